/*
 * Links an old batch, given by id, name and count, to a stage, given by id, prefix and type. It
 * also holds a new batch number and a weaned day count. The eight fields are independent mutable
 * properties.
 */
package com.synero.zhongsheng.model.weanlamb;

public class StageInfo {

    /**
     * Stored as given; nothing here builds it from stagePrefix or oldBatch.
     */
    private String  newBatchNumber ;

    private String  oldBatch ;

    /**
     * Boxed Integer and null until set, so code that unboxes it must handle null first.
     */
    private Integer oldBatchCount ;

    private String  oldBatchId ;

    private String  stageId;

    private String stagePrefix ;

    /**
     * Primitive byte, so it defaults to 0 and can never be null, unlike the boxed Integer fields
     * here.
     */
    private byte  stageType ;

    private Integer weanedDay ;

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

    public String getStagePrefix() {
        return stagePrefix;
    }

    public byte getStageType() {
        return stageType;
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

    public void setStagePrefix(String stagePrefix) {
        this.stagePrefix = stagePrefix;
    }

    public void setStageType(byte stageType) {
        this.stageType = stageType;
    }

    public void setWeanedDay(Integer weanedDay) {
        this.weanedDay = weanedDay;
    }
}
