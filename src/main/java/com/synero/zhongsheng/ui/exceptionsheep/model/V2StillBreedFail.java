/*
 * Describes one sheep with repeated failed breedings: fold id and name, shed name, ear tag, a
 * repeat count, one breeding time, breeding status and breed. Unlike V2StillBreedFailOrAbortion,
 * it keeps a single Date rather than a list of events. Fields and accessors are plain stores with
 * no checks.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.Date;

public class V2StillBreedFail {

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
    private Integer breedFailTimes;

    /**
     * 查询出的某个流产记录时间
     */
    private Date breedTime;

    /**
     * 繁殖信息 0未配种，1已配种未复查，2妊娠，3一次复查空怀 4两次复查空怀 5已流产,
     */
    private Byte sheepGrowthStatus;


    public Integer getBreedFailTimes() {
        return breedFailTimes;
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

    /**
     * Returns the stored Date object itself, so a caller that modifies it changes this record's
     * time.
     */
    public Date getBreedTime() {
        return breedTime;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    /**
     * Takes an int that is boxed into the Integer field, so once set the count is never null.
     * Before any call, the getter returns null.
     */
    public void setBreedFailTimes(int breedFailTimes) {
        this.breedFailTimes = breedFailTimes;
    }

    public void setBreedTime(Date breedTime) {
        this.breedTime = breedTime;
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
