/*
 * Plain holder pairing a float amount with a long time value, read and written through its getters
 * and setters.
 */
package com.synero.zhongsheng.ui.newfuction.model;

public class EstimatedBean {

    private float num;
    private long time;

    public float getNum() {
        return num;
    }

    public long getTime() {
        return time;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
