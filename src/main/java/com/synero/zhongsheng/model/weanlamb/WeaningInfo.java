/*
 * Plain data holder for one weaning step: the old batch with its count and id, the number of
 * weaning days, the new batch number and a stage id. The counts are boxed Integers, so they can be
 * null and must be checked before unboxing.
 */
package com.synero.zhongsheng.model.weanlamb;

public class WeaningInfo {
    /**
     * 原始批次
     */
    private String oldBatch;

    /**
     * 原批次数量
     */
    private Integer oldBatchCount;

    /**
     * 断奶天数
     */
    private Integer weanedDay;

    /**
     * 新批次
     */
    private String newBatchNumber;

    /**
     * 原批次标识
     */
    private String oldBatchId;

    /**
     * 阶段标识
     */
    private String stageId;

    /**
     * Leaves every field null; the fields are then filled through the setters.
     */
    public WeaningInfo() {
    }

    /**
     * Sets only the four fields it takes; oldBatchId and stageId stay null until their setters
     * run.
     */
    public WeaningInfo(String oldBatch, Integer oldBatchCount, Integer weanedDay, String newBatchNumber) {
        this.oldBatch = oldBatch;
        this.oldBatchCount = oldBatchCount;
        this.weanedDay = weanedDay;
        this.newBatchNumber = newBatchNumber;
    }

    public String getNewBatchNumber() {
        return newBatchNumber;
    }

    public String getOldBatch() {
        return oldBatch;
    }

    public Integer getOldBatchCount() {
        return oldBatchCount;
    }

    public String getOldBatchId() {
        return oldBatchId;
    }

    public String getStageId() {
        return stageId;
    }

    public Integer getWeanedDay() {
        return weanedDay;
    }

    public void setNewBatchNumber(String newBatchNumber) {
        this.newBatchNumber = newBatchNumber;
    }

    public void setOldBatch(String oldBatch) {
        this.oldBatch = oldBatch;
    }

    public void setOldBatchCount(Integer oldBatchCount) {
        this.oldBatchCount = oldBatchCount;
    }

    public void setOldBatchId(String oldBatchId) {
        this.oldBatchId = oldBatchId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setWeanedDay(Integer weanedDay) {
        this.weanedDay = weanedDay;
    }
}
