/*
 * Plain data holder for one weaned-lamb record: every field is set and read through its own setter
 * and getter, and no method checks or derives any value.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.Date;

/**
 * 羔羊断奶未进入配种栏
 */
public class V2WeanedNotBreed {
    private int count;
    /**
     * The day, month and year differences are three separate ints that no code here links or
     * computes, so each must be set on its own; unset int fields read as 0.
     */
    private int differDay;
    private int differMonth;
    private int differYear;
    private int sheepBigType;
    private String sheepCategoryName;
    private String sheepCode;
    /**
     * The growth status is a boxed Byte, so unlike the int fields it can be null when never set.
     */
    private Byte sheepGrowthStatus;
    private int sheepGrowthType;
    private String sheepId;
    /**
     * The setter stores the Date reference it is given and the getter returns that same object, so
     * changing it outside also changes this record.
     */
    private Date weanTime;

    public int getCount() {
        return count;
    }

    public int getDifferDay() {
        return differDay;
    }

    public int getDifferMonth() {
        return differMonth;
    }

    public int getDifferYear() {
        return differYear;
    }

    public int getSheepBigType() {
        return sheepBigType;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public Byte getSheepGrowthStatus() {
        return sheepGrowthStatus;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    public String getSheepId() {
        return sheepId;
    }

    public Date getWeanTime() {
        return weanTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDifferDay(int differDay) {
        this.differDay = differDay;
    }

    public void setDifferMonth(int differMonth) {
        this.differMonth = differMonth;
    }

    public void setDifferYear(int differYear) {
        this.differYear = differYear;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepGrowthStatus(Byte sheepGrowthStatus) {
        this.sheepGrowthStatus = sheepGrowthStatus;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setWeanTime(Date weanTime) {
        this.weanTime = weanTime;
    }
}
