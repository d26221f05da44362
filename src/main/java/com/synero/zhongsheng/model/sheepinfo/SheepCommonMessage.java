/*
 * Carries the common fields shown for one sheep: id and code, gender, a compatriot count, birth
 * time, two weights, a day count, a core code, six status codes with a next status time, pedigree
 * text, an isTrue code and a performance flag. SheepCommonMessageResult pairs it with a CoreLib
 * and a SheepPerformance. Every accessor reads or assigns its field directly, with no validation
 * or conversion.
 */
package com.synero.zhongsheng.model.sheepinfo;

import java.util.Date;

public class SheepCommonMessage {

    private String sheepId;

    private String sheepCode;

    /**
     * This is a boxed Byte, so an unset gender reads as null, and unboxing it then throws
     * NullPointerException.
     */
    private Byte gender;

    /**
     * This is a primitive long, so an unset count reads as 0 and cannot be told apart from a real
     * zero.
     */
    private long compatriotCount;

    private Date birthTime;

    /**
     * Both weights are primitive floats. Unset values read as 0.0f, and float sums can round; for
     * example, 0.1f + 0.2f is not exactly 0.3f.
     */
    private float turnOutWeight;

    private float weaningWeight;

    private int day;

    private Byte core;

    /**
     * The status fields from here to survivalStatus are boxed Bytes and stay null until set,
     * unlike the primitive fields above, which default to 0.
     */
    private Byte eliminateStatus;

    private Byte estrusStatus;

    private Byte growthStatus;

    private Byte healthStatus;

    /**
     * The Date is stored by reference, so changing that object after setNextStatusTime also
     * changes what getNextStatusTime returns.
     */
    private Date nextStatusTime;

    private Byte saleStatus;

    private Byte survivalStatus;

    //血统
    private String pedigree;

    //是否真实
    private Byte isTrue;

    /**
     * This flag defaults to false; its accessors, isPerformanceIs and setPerformanceIs, carry the
     * names that bean tools derive for a boolean property called performanceIs.
     */
    private boolean performanceIs;

    public Date getBirthTime() {
        return birthTime;
    }

    public long getCompatriotCount() {
        return compatriotCount;
    }

    public Byte getCore() {
        return core;
    }

    public int getDay() {
        return day;
    }

    public Byte getEliminateStatus() {
        return eliminateStatus;
    }

    public Byte getEstrusStatus() {
        return estrusStatus;
    }

    public Byte getGender() {
        return gender;
    }

    public Byte getGrowthStatus() {
        return growthStatus;
    }

    public Byte getHealthStatus() {
        return healthStatus;
    }

    public Byte getIsTrue() {
        return isTrue;
    }

    public Date getNextStatusTime() {
        return nextStatusTime;
    }

    public String getPedigree() {
        return pedigree;
    }

    public Byte getSaleStatus() {
        return saleStatus;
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

    public float getTurnOutWeight() {
        return turnOutWeight;
    }

    public float getWeaningWeight() {
        return weaningWeight;
    }

    public boolean isPerformanceIs() {
        return performanceIs;
    }

    public void setBirthTime(Date birthTime) {
        this.birthTime = birthTime;
    }

    public void setCompatriotCount(long compatriotCount) {
        this.compatriotCount = compatriotCount;
    }

    public void setCore(Byte core) {
        this.core = core;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setEliminateStatus(Byte eliminateStatus) {
        this.eliminateStatus = eliminateStatus;
    }

    public void setEstrusStatus(Byte estrusStatus) {
        this.estrusStatus = estrusStatus;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }

    public void setHealthStatus(Byte healthStatus) {
        this.healthStatus = healthStatus;
    }

    public void setIsTrue(Byte isTrue) {
        this.isTrue = isTrue;
    }

    public void setNextStatusTime(Date nextStatusTime) {
        this.nextStatusTime = nextStatusTime;
    }

    public void setPedigree(String pedigree) {
        this.pedigree = pedigree;
    }

    public void setPerformanceIs(boolean performanceIs) {
        this.performanceIs = performanceIs;
    }

    public void setSaleStatus(Byte saleStatus) {
        this.saleStatus = saleStatus;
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

    public void setTurnOutWeight(float turnOutWeight) {
        this.turnOutWeight = turnOutWeight;
    }

    public void setWeaningWeight(float weaningWeight) {
        this.weaningWeight = weaningWeight;
    }


}
