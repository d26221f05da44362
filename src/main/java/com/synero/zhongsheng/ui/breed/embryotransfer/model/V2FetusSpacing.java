/*
 * Summarises one sheep's fetus spacing: parity numbers, an abortion flag, identifying codes,
 * growth fields, the list of V2FetusAndBreed entries behind them and two UI flags.
 * FetalDistanceExceptionReuslt carries a list of these. The class mixes primitives, which default
 * to 0 or false, with boxed types, which stay null until set. Only for the boxed fields can a
 * caller tell an unset value from zero.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer.model;

import java.util.List;

public class V2FetusSpacing {

    private int abnormalParity;
    private int averagesSpacingParity;
    /**
     * Null until set. The getter returns this same list, so edits made through it change this
     * record.
     */
    private List<V2FetusAndBreed> deliveryAndBreeding;
    /**
     * Integer rather than int, so null marks an unset value, unlike firstParity and
     * abnormalParity, which read 0.
     */
    private Integer fetusTimes;
    private int firstParity;
    /**
     * Boxed Boolean reached through getAbortion and setAbortion, with three states: null, true and
     * false. A test such as if (getAbortion()) throws NullPointerException while it is unset.
     */
    private Boolean isAbortion;
    /**
     * Accessed as isCheck() and setCheck(), so the bean property name is "check".
     */
    private boolean isCheck;
    /**
     * Accessed as isShowState() and setShowState(). It is private, unlike the public showState
     * field in ProductionSpacingAnalysisVo.
     */
    private boolean isShowState;
    /**
     * The three Byte fields follow the same rule: null when unset, otherwise -128 to 127, with no
     * mapping of values defined here.
     */
    private Byte sheepBigType;
    private String sheepCategory;
    private String sheepCode;
    private Byte sheepGrowthStatus;
    private Byte sheepGrowthType;
    private String sheepId;

    public int getAbnormalParity() {
        return abnormalParity;
    }

    public Boolean getAbortion() {
        return isAbortion;
    }

    public int getAveragesSpacingParity() {
        return averagesSpacingParity;
    }

    public List<V2FetusAndBreed> getDeliveryAndBreeding() {
        return deliveryAndBreeding;
    }

    public Integer getFetusTimes() {
        return fetusTimes;
    }

    public int getFirstParity() {
        return firstParity;
    }

    public Byte getSheepBigType() {
        return sheepBigType;
    }

    public String getSheepCategory() {
        return sheepCategory;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public Byte getSheepGrowthStatus() {
        return sheepGrowthStatus;
    }

    public Byte getSheepGrowthType() {
        return sheepGrowthType;
    }

    public String getSheepId() {
        return sheepId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isShowState() {
        return isShowState;
    }

    public void setAbnormalParity(int abnormalParity) {
        this.abnormalParity = abnormalParity;
    }

    public void setAbortion(Boolean abortion) {
        isAbortion = abortion;
    }

    public void setAveragesSpacingParity(int averagesSpacingParity) {
        this.averagesSpacingParity = averagesSpacingParity;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDeliveryAndBreeding(List<V2FetusAndBreed> deliveryAndBreeding) {
        this.deliveryAndBreeding = deliveryAndBreeding;
    }

    public void setFetusTimes(Integer fetusTimes) {
        this.fetusTimes = fetusTimes;
    }

    public void setFirstParity(int firstParity) {
        this.firstParity = firstParity;
    }

    public void setSheepBigType(Byte sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepCategory(String sheepCategory) {
        this.sheepCategory = sheepCategory;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepGrowthStatus(Byte sheepGrowthStatus) {
        this.sheepGrowthStatus = sheepGrowthStatus;
    }

    public void setSheepGrowthType(Byte sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setShowState(boolean showState) {
        isShowState = showState;
    }

}
