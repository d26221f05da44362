/*
 * Plain holder for one sheep's code, category name, gender and growth status, with getters and
 * setters that do no checks.
 */
package com.synero.zhongsheng.ui.sanyang.breeding.model;

public class SheepCodeWithMessage {
    /**
     * Gender and growth status are boxed Byte values, so either may be null when not set, and
     * callers must check before unboxing.
     */
    private Byte gender;
    private Byte growthStatus;
    private String sheepCategoryName;
    private String sheepCode;

    public Byte getGender() {
        return gender;
    }

    public Byte getGrowthStatus() {
        return growthStatus;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
