/*
 * Holds six zoom-range settings as a bean: start and end ints, realtime and show flags, and a
 * height and y position.
 */
package com.synero.zhongsheng.p_whole.model;

public class EchartDataZoom {
    private boolean realtime;
    /**
     * No range is enforced, so start may exceed end or go negative. The ints default to 0 and the
     * two booleans to false.
     */
    private int start;
    private int end;
    private boolean show;
    private int height;
    private int y;

    public int getEnd() {
        return end;
    }

    public int getHeight() {
        return height;
    }

    public int getStart() {
        return start;
    }

    public int getY() {
        return y;
    }

    public boolean isRealtime() {
        return realtime;
    }

    public boolean isShow() {
        return show;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRealtime(boolean realtime) {
        this.realtime = realtime;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setY(int y) {
        this.y = y;
    }
}
