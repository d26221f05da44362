/*
 * Holds one row of a ram breeding analysis: the ram's code, its delivery and pregnancy rates, the
 * number of ewes it can serve, and the shed, fold and time of breeding.
 */
package com.synero.zhongsheng.model.breed;

import java.util.Date;

public class BreedingRamAnalyse {
    //公羊号
    private String sheepCode;

    //分娩率
    private float deliveryLambRate;

    //可配羊数
    private int eweSheepNum;

    //配种圈舍
    private String breedShedName;

    //配种栏舍
    private String breedFoldName;

    //配种时间
    private Date breedingTime;

    //受胎率
    private float pregnancyRate;

    public String getSheepCode() {
        return sheepCode;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    /**
     * The rates are primitive floats, so an unset rate reads 0.0 and cannot be told apart from a
     * real zero.
     */
    public float getDeliveryLambRate() {
        return deliveryLambRate;
    }

    public void setDeliveryLambRate(float deliveryLambRate) {
        this.deliveryLambRate = deliveryLambRate;
    }

    /**
     * Also primitive, so it reads 0 when never set.
     */
    public int getEweSheepNum() {
        return eweSheepNum;
    }

    public void setEweSheepNum(int eweSheepNum) {
        this.eweSheepNum = eweSheepNum;
    }

    /**
     * Shed and fold are kept as plain names here, not as Shed or Fold objects, so no IDs are held.
     */
    public String getBreedShedName() {
        return breedShedName;
    }

    public void setBreedShedName(String breedShedName) {
        this.breedShedName = breedShedName;
    }

    public String getBreedFoldName() {
        return breedFoldName;
    }

    public void setBreedFoldName(String breedFoldName) {
        this.breedFoldName = breedFoldName;
    }

    /**
     * The Date is stored and returned by reference, so a later change to that object also changes
     * this row.
     */
    public Date getBreedingTime() {
        return breedingTime;
    }

    public void setBreedingTime(Date breedingTime) {
        this.breedingTime = breedingTime;
    }

    public float getPregnancyRate() {
        return pregnancyRate;
    }

    public void setPregnancyRate(float pregnancyRate) {
        this.pregnancyRate = pregnancyRate;
    }
}
