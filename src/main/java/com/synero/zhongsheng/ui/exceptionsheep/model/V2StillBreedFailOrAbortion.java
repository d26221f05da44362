/*
 * Describes one sheep with repeated failed breedings or abortions: fold id and name, shed name,
 * ear tag, a repeat count, the list of V2BreedFailOrAbortionTimeList events, breeding status and
 * breed. The count and the event list are set separately, and nothing here keeps the count equal
 * to the list size.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.List;

public class V2StillBreedFailOrAbortion {
    /**
     * 羊群id
     */
    private String foldId;


    /**
     * 圈舍名
     */
    private String shedName;

    /**
     * 羊群名,升级后
     */
    private String foldName;

    /**
     * 耳标号
     */
    private String sheepCode;

    /**
     * 持续次数
     */
    private Integer breedFailOrAbortionTimes;

    /**
     * 流产、配失时间记录
     */
    private List<V2BreedFailOrAbortionTimeList> breedOrAbortionTime;

    /**
     * 繁殖信息 0未配种，1已配种未复查，2妊娠，3一次复查空怀 4两次复查空怀 5已流产,
     */
    private Byte sheepGrowthStatus;


    public Integer getBreedFailOrAbortionTimes() {
        return breedFailOrAbortionTimes;
    }

    public Byte getSheepGrowthStatus() {
        return sheepGrowthStatus;
    }

    public String getShedName() {
        return shedName;
    }

    public String getSheepCategory() {
        return sheepCategory;
    }

    public List<V2BreedFailOrAbortionTimeList> getBreedOrAbortionTime() {
        return breedOrAbortionTime;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    /**
     * There are two overloads. A call such as setBreedFailOrAbortionTimes(3) binds to this int
     * version by exact match and boxes 3 into the field, so this version cannot store null.
     */
    public void setBreedFailOrAbortionTimes(int breedFailOrAbortionTimes) {
        this.breedFailOrAbortionTimes = breedFailOrAbortionTimes;
    }

    /**
     * An Integer argument binds here and is stored as is, so passing a null Integer leaves the
     * count null. A bare null literal also resolves here, because it cannot match the int version.
     */
    public void setBreedFailOrAbortionTimes(Integer breedFailOrAbortionTimes) {
        this.breedFailOrAbortionTimes = breedFailOrAbortionTimes;
    }

    public void setBreedOrAbortionTime(List<V2BreedFailOrAbortionTimeList> breedOrAbortionTime) {
        this.breedOrAbortionTime = breedOrAbortionTime;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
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

    /**
     * 羊品种
     */
    private String sheepCategory;
}
