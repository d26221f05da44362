/*
 * Batch record with names, a day value, per-sex counts and a batch count. The day and batch count
 * are boxed, so they can be null.
 */
package com.synero.zhongsheng.model.util;

public class StageVo{

    private String batchName;
    private String customName;
    /**
     * Integer rather than int, so an absent day stays null instead of 0; unboxing it without a
     * check throws NullPointerException.
     */
    private Integer day;
    private int ramCount;
    private int eweCount;
    private String batchId;

    /**
     * Also an Integer that stays null until set, unlike ramCount and eweCount, which default to 0.
     */
    private Integer batchCount;

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public int getRamCount() {
        return ramCount;
    }

    public void setRamCount(int ramCount) {
        this.ramCount = ramCount;
    }

    public int getEweCount() {
        return eweCount;
    }

    public void setEweCount(int eweCount) {
        this.eweCount = eweCount;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * Returns null when batchCount was never set.
     */
    public Integer getBatchCount() {
        return batchCount;
    }

    public void setBatchCount(Integer batchCount) {
        this.batchCount = batchCount;
    }
}
