/*
 * Plain data holder pairing an area id with a count, filled through setters and read back through
 * getters.
 */
package com.synero.zhongsheng.model;

/**
 * Number of sheep received by one area.
 */
public class AreaNumBean {
    private String areaId;
    /**
     * A plain int, so a count that was never set reads as 0.
     */
    private int count;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
