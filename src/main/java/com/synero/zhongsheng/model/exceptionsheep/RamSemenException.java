/*
 * Groups a ram's semen exception results: the ram's code, its category name, two Byte type codes
 * and a list of SemenException entries, each with its own date, code and value.
 */
package com.synero.zhongsheng.model.exceptionsheep;

import java.util.List;

/**
 * 公羊精液异常信息实体类
 */
public class RamSemenException {

    private String ramSheepCode;
    private String sheepCategoryName;
    /**
     * bigType and smallType are nullable Byte codes; the class does not check their range or how
     * they relate to each other.
     */
    private Byte bigType;
    private Byte smallType;
    /**
     * Stays null until set; the setter stores the caller's list itself, so adding to that list
     * later changes what this object returns.
     */
    private List<SemenException> semenExceptionList;

    public Byte getBigType() {
        return bigType;
    }

    public String getRamSheepCode() {
        return ramSheepCode;
    }

    public List<SemenException> getSemenExceptionList() {
        return semenExceptionList;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public Byte getSmallType() {
        return smallType;
    }

    public void setBigType(Byte bigType) {
        this.bigType = bigType;
    }

    public void setRamSheepCode(String ramSheepCode) {
        this.ramSheepCode = ramSheepCode;
    }

    public void setSemenExceptionList(List<SemenException> semenExceptionList) {
        this.semenExceptionList = semenExceptionList;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setSmallType(Byte smallType) {
        this.smallType = smallType;
    }
}
