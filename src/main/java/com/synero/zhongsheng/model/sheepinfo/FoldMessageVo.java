/*
 * Describes one fold for a selection list: its id and name, its stage type and stage name, the
 * batch it belongs to, a day count, an order value, its shed name and a flag saying whether it is
 * used. ShedMessageVo groups these entries per shed. Every accessor assigns or returns its field
 * directly.
 */
package com.synero.zhongsheng.model.sheepinfo;

public class FoldMessageVo {

    //当前的圈舍id
    private String foldId;

    //圈舍名字
    private String foldName;

    //圈舍种类
    private Byte stageType;

    //圈舍种类名称
    private String stageName;

    //圈舍所属的批次名称
    private String batchName;

    //圈舍所属的批次gid
    private String batchId;

    //对应的天数
    private int day;

    //所属批次id
    private String nowBatchId;

    /**
     * This is a boxed Long, so it can be null when no order is set; unboxing a null value, for
     * example by calling longValue() while sorting, throws NullPointerException.
     */
    private Long orders;

    private String shedName;

    //该选项中是否使用
    private boolean use;

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    /**
     * day is a primitive int, so a fold that was never set reports 0 days rather than null.
     */
    public int getDay() {
        return day;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public String getNowBatchId() {
        return nowBatchId;
    }

    public Long getOrders() {
        return orders;
    }

    public String getShedName() {
        return shedName;
    }

    public String getStageName() {
        return stageName;
    }

    /**
     * Returns the boxed Byte, which is null until setStageType is called; comparing two Byte
     * objects with == tests identity, while equals compares their values.
     */
    public Byte getStageType() {
        return stageType;
    }

    /**
     * Defaults to false; only setUse changes it.
     */
    public boolean isUse() {
        return use;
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

    public void setNowBatchId(String nowBatchId) {
        this.nowBatchId = nowBatchId;
    }

    public void setOrders(Long orders) {
        this.orders = orders;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setStageType(Byte stageType) {
        this.stageType = stageType;
    }

    public void setUse(boolean use) {
        this.use = use;
    }
}
