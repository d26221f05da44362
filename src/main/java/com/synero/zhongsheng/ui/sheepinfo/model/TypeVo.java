/*
 * Holds a map name, a float number that starts at 0.0f and a less-than flag. The flag's accessors
 * are named isLessThan() and setLessThan().
 */
package com.synero.zhongsheng.ui.sheepinfo.model;

public class TypeVo {

    private String mapName;
    private float num;
    private boolean isLessThan;

    public String getMapName() {
        return mapName;
    }

    public float getNum() {
        return num;
    }

    public boolean isLessThan() {
        return isLessThan;
    }

    public void setLessThan(boolean lessThan) {
        isLessThan = lessThan;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public void setNum(float num) {
        this.num = num;
    }
}
