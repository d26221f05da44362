/*
 * Describes one sheep in a list of exception results: its id, code, breed text, type codes, growth
 * state and weaning time, a count, a time-difference text, two per-item boolean flags, and the
 * ExceptionInData records that belong to it. Every accessor reads or writes one field with no
 * checks. The record list is stored by reference, so later changes to the caller's list show
 * through.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.Date;
import java.util.List;

public class ExceptionOutData {


    /**
     * This is a Byte, unlike the int type codes below, so it can be null when no growth state was
     * given. Unboxing a null value to byte throws a NullPointerException.
     */
    private Byte growthState;

    private int count;

    private String varieties;

    private String sheepCode;

    /**
     * It is held as text rather than a number or Date, so any arithmetic on it must parse it
     * first.
     */
    private String diffTime;

    private int sheepGrowthType;

    private String sheepId;

    private int sheepBigType;

    /**
     * Both flags start false. setCheck and isCheck give a bean property named check rather than
     * isCheck.
     */
    private boolean showState;

    private boolean isCheck;

    private Date weaningTime;

    public List<ExceptionInData> getExceptionInData() {
        return exceptionInData;
    }

    private List<ExceptionInData> exceptionInData;

    public int getCount() {
        return count;
    }

    public String getDiffTime() {
        return diffTime;
    }

    public Byte getGrowthState() {
        return growthState;
    }

    public int getSheepBigType() {
        return sheepBigType;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    public String getSheepId() {
        return sheepId;
    }

    public String getVarieties() {
        return varieties;
    }

    public Date getWeaningTime() {
        return weaningTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isShowState() {
        return showState;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDiffTime(String diffTime) {
        this.diffTime = diffTime;
    }

    public void setExceptionInData(List<ExceptionInData> exceptionInData) {
        this.exceptionInData = exceptionInData;
    }

    public void setGrowthState(Byte growthState) {
        this.growthState = growthState;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setShowState(boolean showState) {
        this.showState = showState;
    }

    public void setVarieties(String varieties) {
        this.varieties = varieties;
    }

    public void setWeaningTime(Date weaningTime) {
        this.weaningTime = weaningTime;
    }
}
