/*
 * Extends the Eliminate record with per-sheep view data: a selection flag, the sheep code, type
 * and growth codes, shed and fold placement, a birth date with day, month and year differences,
 * and reason text. Every member is a plain getter or setter and no value is derived inside the
 * class, so whoever builds the object must fill each field.
 */
package com.synero.zhongsheng.model.eliminate;

import com.synero.zhongsheng.model.Eliminate;

import java.util.Date;

public class EliminateSheepVo extends Eliminate {
    /**
     * The accessors are isCheck and setCheck, so bean-based tools see a property named check, not
     * isCheck.
     */
    private boolean isCheck;
    private String sheepCode;
    /**
     * The int codes default to 0 when unset, so a 0 cannot be told apart from a missing value,
     * unlike the nullable Byte growthStatus below.
     */
    private int type;

    private int sheepGrowthType;

    private int sheepBigType;

    private Byte growthStatus;

    private String shedName;

    private String foldId;

    private String foldName;

    private String reasonType;

    private Date birthDate;

    /**
     * The three differences are stored independently; the class never computes them from
     * birthDate, so they stay 0 until set and can disagree with birthDate if only one side is
     * updated.
     */
    private int differDay;

    private int differMonth;

    private int differYear;

    private String sysReason;

    public String getSysReason() {
        return sysReason;
    }

    public void setSysReason(String sysReason) {
        this.sysReason = sysReason;
    }

    public int getDifferDay() {
        return differDay;
    }

    public void setDifferDay(int differDay) {
        this.differDay = differDay;
    }

    public int getDifferMonth() {
        return differMonth;
    }

    public void setDifferMonth(int differMonth) {
        this.differMonth = differMonth;
    }

    public int getDifferYear() {
        return differYear;
    }

    public void setDifferYear(int differYear) {
        this.differYear = differYear;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public String getReasonType() {
        return reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    public String getFoldId() {
        return foldId;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public Byte getGrowthStatus() {
        return growthStatus;
    }

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }

    public String getShedName() {
        return shedName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public int getSheepBigType() {
        return sheepBigType;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
