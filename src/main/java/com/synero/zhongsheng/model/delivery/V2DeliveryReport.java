/*
 * Holds one delivery report row: the delivery time, the dead fetus and compatriot counts, the
 * codes of a lamb, a sheep and pRamSheepCode, a realName, and the shed and fold names. Every field
 * is read and written through a plain getter and setter with no checks.
 */
package com.synero.zhongsheng.model.delivery;

import java.util.Date;

public class V2DeliveryReport {
    /**
     * Stored by reference, so later changes to the passed Date show in this row.
     */
    private Date deliveryTime;
    /**
     * Both counts are boxed Integers, so an unset count reads as null, and unboxing it into an int
     * throws NullPointerException.
     */
    private Integer deadFetusCount;
    private Integer compatriotCount;
    private String lambSheepCode;
    private String sheepCode;
    private String realName;
    private String shedName;
    private String foldName;
    /**
     * Its accessors are getpRamSheepCode and setpRamSheepCode, with the letter after get and set
     * left lowercase.
     */
    private String pRamSheepCode;

    public Integer getCompatriotCount() {
        return compatriotCount;
    }

    public Integer getDeadFetusCount() {
        return deadFetusCount;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public String getFoldName() {
        return foldName;
    }

    public String getLambSheepCode() {
        return lambSheepCode;
    }

    public String getRealName() {
        return realName;
    }

    public String getShedName() {
        return shedName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setCompatriotCount(Integer compatriotCount) {
        this.compatriotCount = compatriotCount;
    }

    public void setDeadFetusCount(Integer deadFetusCount) {
        this.deadFetusCount = deadFetusCount;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setLambSheepCode(String lambSheepCode) {
        this.lambSheepCode = lambSheepCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public String getpRamSheepCode() {
        return pRamSheepCode;
    }

    public void setpRamSheepCode(String pRamSheepCode) {
        this.pRamSheepCode = pRamSheepCode;
    }
}
