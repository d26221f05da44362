/*
 * Links a fold, given by id and name, to a batch, given by id and name. It also carries the
 * batch's stage name and stage type, an orders value and a day count. orders and stageType are
 * boxed and stay null until set. day is a primitive int that defaults to 0, so an unset day cannot
 * be told apart from day 0.
 */
package com.synero.zhongsheng.model.other;

public class FoldWithBatch {
    private String foldId;
    private String foldName;
    private String batchId;
    private String batchName;
    private Long orders;
    private String stageName;
    private Byte stageType;
    private int day;

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public int getDay() {
        return day;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public Long getOrders() {
        return orders;
    }

    public String getStageName() {
        return stageName;
    }

    public Byte getStageType() {
        return stageType;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    /**
     * Accepts null; getOrders then returns null, and unboxing that into a long throws.
     */
    public void setOrders(Long orders) {
        this.orders = orders;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setStageType(Byte stageType) {
        this.stageType = stageType;
    }
}
