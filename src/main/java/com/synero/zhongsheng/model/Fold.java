/*
 * Describes one fold in a shed, together with its current batch, stage, counts and selection
 * state, as a serializable object. equals and hashCode rest only on foldId, shedId, foldName and
 * orders, so two folds that differ only in batch, stage, status, counts or selection compare equal
 * and hash alike. toString returns the fold name alone. Changing any of those four fields while
 * the object sits in a hash-based collection leaves it in the wrong bucket.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;

/**
 * @Description 实体类
 */
public class Fold implements Serializable {
    private static final long serialVersionUID = 1L;
    //圈栏ID
    private String foldId;
    //羊舍ID
    private String shedId;
    //圈栏名称
    private String foldName;
    //圈栏顺序
    private Long orders;
    //羊当前批次ID
    private String nowBatchId;
    //羊当前批次名称
    private String batchName;
    //批次ID
    private String batchId;
    //圈栏类型
    private Byte foldType;
    //羊舍名称
    private String shedName;

    /**
     * weaningLambNum, like eweCount and day, is a primitive int and reads 0 when never set.
     */
    private int weaningLambNum;
    //基础母羊数
    private int eweCount;
    //饲喂阶段
    private String stageName;
    //饲喂阶段类型
    private Byte stageType;

    private int day;

    /**
     * foldStatus is boxed, unlike the other counts, so it may be null and unboxing it then throws
     * NullPointerException.
     */
    private Integer foldStatus;

    /**
     * 转群时前圈栏ID
      */
    private String fromFoldId;

    /**
     * isSelect() and setSelect expose this as the bean property select; it starts false and takes
     * no part in equals, so toggling selection never changes a fold's hash.
     */
    private boolean isSelect;

    /**
     * Uses getClass(), so subclass instances never equal a Fold; a null among the four compared
     * fields matches only a null.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        if (getClass() != that.getClass()) {
            return false;
        }
        Fold other = (Fold) that;
        // orders is a Long compared with equals, so two values match by number even outside the
        // small cached range where == would fail.
        return (this.getFoldId() == null ? other.getFoldId() == null : this.getFoldId().equals(other.getFoldId()))
            && (this.getShedId() == null ? other.getShedId() == null : this.getShedId().equals(other.getShedId()))
            && (this.getFoldName() == null ? other.getFoldName() == null : this.getFoldName().equals(other.getFoldName()))
            && (this.getOrders() == null ? other.getOrders() == null : this.getOrders().equals(other.getOrders()));
    }

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public int getDay() {
        return day;
    }

    public int getEweCount() {
        return eweCount;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public Integer getFoldStatus() {
        return foldStatus;
    }

    public Byte getFoldType() {
        return foldType;
    }

    public String getFromFoldId() {
        return fromFoldId;
    }

    public String getNowBatchId() {
        return nowBatchId;
    }

    public Long getOrders() {
        return orders;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    public String getStageName() {
        return stageName;
    }

    public Byte getStageType() {
        return stageType;
    }

    public int getWeaningLambNum() {
        return weaningLambNum;
    }

    /**
     * Reads the same four fields as equals, so equal folds share a hash; with all four null the
     * result is 31^4 = 923521.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getFoldId() == null) ? 0 : getFoldId().hashCode());
        result = prime * result + ((getShedId() == null) ? 0 : getShedId().hashCode());
        result = prime * result + ((getFoldName() == null) ? 0 : getFoldName().hashCode());
        result = prime * result + ((getOrders() == null) ? 0 : getOrders().hashCode());
        return result;
    }

    public boolean isSelect() {
        return isSelect;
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

    public void setEweCount(int eweCount) {
        this.eweCount = eweCount;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setFoldStatus(Integer foldStatus) {
        this.foldStatus = foldStatus;
    }

    public void setFoldType(Byte foldType) {
        this.foldType = foldType;
    }

    public void setFromFoldId(String fromFoldId) {
        this.fromFoldId = fromFoldId;
    }

    public void setNowBatchId(String nowBatchId) {
        this.nowBatchId = nowBatchId;
    }

    public void setOrders(Long orders) {
        this.orders = orders;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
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

    public void setWeaningLambNum(int weaningLambNum) {
        this.weaningLambNum = weaningLambNum;
    }

    /**
     * Returns null when foldName is unset, and two different folds with the same name print
     * identically.
     */
    @Override
    public String toString() {
        return foldName;
    }
}
