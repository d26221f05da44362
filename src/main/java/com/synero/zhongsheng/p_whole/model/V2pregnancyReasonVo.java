/*
 * Describes one sheep for a pregnancy-reason view: its id, code and breed, fold and shed names,
 * growth and elimination status codes, mating days and ratio, ram and ewe counts, and a reason
 * text. It also holds a list of V2pregnancyReasonBreedingMessageVo mating records, plus a flag for
 * whether that list is shown. It is a plain bean whose accessors read and write the fields with no
 * checks or derived values.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2pregnancyReasonVo {

    /**
     * 羊只id
     */
    private String sheepId;

    /**
     * 羊只品种名
     */
    private String sheepCategoryName;

    /**
     * 羊只码
     */
    private String sheepCode;

    /**
     * 圈舍id
     */
    private String foldId;

    /**
     * 圈舍名
     */
    private String foldName;

    /**
     * 栏舍名
     */
    private String shedName;

    /**
     * 生长状态
     */
    private Byte growthStatus;

    /**
     * 淘汰状态
     */
    private Byte eliminateStatus;

    /**
     * 配种天数
     */
    private int breedingDay;

    /**
     * 配种率
     */
    private Float breedingRatio;

    /**
     * 公羊数量
     */
    private int ramCount;

    /**
     * 母羊数量
     */
    private int eweCount;

    /**
     * 原因
     */
    private String reason;

    /**
     * 是否显示配种信息列表
     */
    private boolean isShowListView;

    /**
     * 羊配种信息集合
     */
    private List<V2pregnancyReasonBreedingMessageVo> v2pregnancyReasonBreedingMessageVoList;

    /**
     * The primitive fields breedingDay, ramCount and eweCount read as 0 when never set. The boxed
     * breedingRatio, the two status codes and the strings read as null instead, so callers must
     * handle both kinds of empty value.
     */
    public int getBreedingDay() {
        return breedingDay;
    }

    public Float getBreedingRatio() {
        return breedingRatio;
    }

    public Byte getEliminateStatus() {
        return eliminateStatus;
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

    public Byte getGrowthStatus() {
        return growthStatus;
    }

    public int getRamCount() {
        return ramCount;
    }

    public String getReason() {
        return reason;
    }

    public String getShedName() {
        return shedName;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    /**
     * Returns the stored list itself, which is null until set, so items a caller adds or removes
     * change this object's mating records directly.
     */
    public List<V2pregnancyReasonBreedingMessageVo> getV2pregnancyReasonBreedingMessageVoList() {
        return v2pregnancyReasonBreedingMessageVoList;
    }

    /**
     * The field is named isShowListView, but the accessor pair is isShowListView() and
     * setShowListView(). Bean-style tools that go by accessors therefore see a boolean property
     * named showListView.
     */
    public boolean isShowListView() {
        return isShowListView;
    }

    public void setBreedingDay(int breedingDay) {
        this.breedingDay = breedingDay;
    }

    public void setBreedingRatio(Float breedingRatio) {
        this.breedingRatio = breedingRatio;
    }

    public void setEliminateStatus(Byte eliminateStatus) {
        this.eliminateStatus = eliminateStatus;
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

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }

    public void setRamCount(int ramCount) {
        this.ramCount = ramCount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setShowListView(boolean showListView) {
        isShowListView = showListView;
    }

    /**
     * Keeps the caller's list reference as is; nothing checks it for null or copies it.
     */
    public void setV2pregnancyReasonBreedingMessageVoList(List<V2pregnancyReasonBreedingMessageVo> v2pregnancyReasonBreedingMessageVoList) {
        this.v2pregnancyReasonBreedingMessageVoList = v2pregnancyReasonBreedingMessageVoList;
    }
}
