/*
 * Holds a lighter view of one sheep: ids and names for the sheep, its fold and category, a shed
 * name, nullable status bytes, a birth time as a long, delivery and growth-status dates, a produce
 * count, a producing area and a death flag. Every member is a plain stored value with no derived
 * logic. The class has no equals or hashCode of its own, so instances compare by reference, unlike
 * Sheep.
 */
package com.synero.zhongsheng.model;

import java.util.Date;

/**
 * @Description: 表示简单羊编号信息
 */
public class SimpleSheepMessage {
    // 羊Id
    private String sheepId;

    /**
     * Stored alongside sheepId; nothing here requires the two to correspond.
     */
    private String sheepCode;

    // 栏Id
    private String foldId;

    // 栏名
    private String foldName;

    // 羊品种Id
    private String sheepCategoryId;

    // 羊品种名
    private String sheepCategoryName;

    /**
     * Nullable Byte, the same type as Sheep.core.
     */
    private Byte core;

    private String pedigree;

    /**
     * A primitive long, unlike deliveryTime and growthStatusTime, which are Dates. Its unit and
     * epoch are fixed by whatever fills it, and an unset value reads as 0.
     */
    private long birthTime;
    private Date deliveryTime;
    /**
     * Each status is a nullable Byte; null means not set, and unboxing a null one into a byte
     * throws NullPointerException.
     */
    private Byte survivalStatus;
    private Byte eliminateStatus;
    private Byte saleStatus;
    private Byte healthStatus;
    private Byte growthStatus;
    private Byte gender;

    private Date growthStatusTime;

    /**
     * An Integer wrapper, so it can be null; assigning getProduceCount() to an int throws
     * NullPointerException in that case.
     */
    private Integer produceCount;

    private String producingArea;

    /**
     * Another nullable Byte; its getter and setter keep the same birthDfect spelling.
     */
    private Byte birthDfect;

    private String shedName;

    /**
     * Read and written through isDeath and setDeath; it defaults to false. No code here ties it to
     * survivalStatus.
     */
    private boolean isDeath;

    public Byte getBirthDfect() {
        return birthDfect;
    }

    public long getBirthTime() {
        return birthTime;
    }

    public Byte getCore() {
        return core;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public Byte getEliminateStatus() {
        return eliminateStatus;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public Byte getGender() {
        return gender;
    }

    public Byte getGrowthStatus() {
        return growthStatus;
    }

    public Date getGrowthStatusTime() {
        return growthStatusTime;
    }

    public Byte getHealthStatus() {
        return healthStatus;
    }

    public String getPedigree() {
        return pedigree;
    }

    public Integer getProduceCount() {
        return produceCount;
    }

    public String getProducingArea() {
        return producingArea;
    }

    public Byte getSaleStatus() {
        return saleStatus;
    }

    public String getShedName() {
        return shedName;
    }

    public String getSheepCategoryId() {
        return sheepCategoryId;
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

    public Byte getSurvivalStatus() {
        return survivalStatus;
    }

    public boolean isDeath() {
        return isDeath;
    }

    public void setBirthDfect(Byte birthDfect) {
        this.birthDfect = birthDfect;
    }

    public void setBirthTime(long birthTime) {
        this.birthTime = birthTime;
    }

    public void setCore(Byte core) {
        this.core = core;
    }

    public void setDeath(boolean death) {
        isDeath = death;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setEliminateStatus(Byte eliminateStatus) {
        this.eliminateStatus = eliminateStatus;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }

    public void setGrowthStatusTime(Date growthStatusTime) {
        this.growthStatusTime = growthStatusTime;
    }

    public void setHealthStatus(Byte healthStatus) {
        this.healthStatus = healthStatus;
    }

    public void setPedigree(String pedigree) {
        this.pedigree = pedigree;
    }

    public void setProduceCount(Integer produceCount) {
        this.produceCount = produceCount;
    }

    public void setProducingArea(String producingArea) {
        this.producingArea = producingArea;
    }

    public void setSaleStatus(Byte saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepCategoryId(String sheepCategoryId) {
        this.sheepCategoryId = sheepCategoryId;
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

    public void setSurvivalStatus(Byte survivalStatus) {
        this.survivalStatus = survivalStatus;
    }
}
