/*
 * Flat record pairing a stage with a batch: stage name and id, batch id, name and custom name, a
 * day value, and four integer counts. Every setter stores its argument without checks, so negative
 * or inconsistent counts pass through unchanged.
 */
package com.synero.zhongsheng.model.util;

public class StageBatchVo {


    //阶段名称
    private String stageName;
    //阶段id
    private String stageId;

    private String batchId;

    private String batchName;

    private String customName;

    /**
     * A primitive int, so an unset day reads as 0; StageVo uses Integer, which instead stays null.
     */
    private int day;

    private int ramCount;

    private int eweCount;

    /**
     * Stored as given; this class neither sorts by it nor checks it.
     */
    private int orders;

    /**
     * Set on its own; nothing here keeps count equal to ramCount plus eweCount.
     */
    private int count;

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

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

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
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

    public int getOrders() {
        return orders;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
