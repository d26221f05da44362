/*
 * Holds the figures for one batch: id and name, a count, a day value, three pregnancy tallies, and
 * remaining and total numbers. It also holds the sheds involved and the sheep codes in two forms,
 * a plain code list and codes paired with times. Two boolean flags, isShow and isCheck, sit
 * alongside the data. Every accessor stores or returns the value directly, so numbers default to
 * 0, flags to false and lists to null until set.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.model.sheepinfo.ShedMessageVo;

import java.util.List;

public class BatchMessageWithSheepCode {

    private String batchId;
    private String batchName;
    private int count;
    private int day;
    private int pregnancyOne;
    private int pregnancyReturn;
    private int pregnancyTwo;
    /**
     * Under JavaBean naming, isShow and setShow describe a property called show, while the field
     * itself is isShow. Code that maps by field name and code that maps by accessor will therefore
     * use different keys.
     */
    private boolean isShow;
    private int surplusNumber;
    private int totalNumber;
    private List<ShedMessageVo> shedMessageVos;
    private List<String> sheepCodeList;
    private List<SheepCodeWithTime> sheepCodeWithTimeList;

    /**
     * Same naming split as isShow: the accessors isCheck and setCheck describe a bean property
     * named check.
     */
    private boolean isCheck;

    public List<String> getSheepCodeList() {
        return sheepCodeList;
    }

    public void setSheepCodeList(List<String> sheepCodeList) {
        this.sheepCodeList = sheepCodeList;
    }

    public int getSurplusNumber() {
        return surplusNumber;
    }

    public void setSurplusNumber(int surplusNumber) {
        this.surplusNumber = surplusNumber;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<SheepCodeWithTime> getSheepCodeWithTimeList() {
        return sheepCodeWithTimeList;
    }

    public void setSheepCodeWithTimeList(List<SheepCodeWithTime> sheepCodeWithTimeList) {
        this.sheepCodeWithTimeList = sheepCodeWithTimeList;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getPregnancyOne() {
        return pregnancyOne;
    }

    public void setPregnancyOne(int pregnancyOne) {
        this.pregnancyOne = pregnancyOne;
    }

    public int getPregnancyReturn() {
        return pregnancyReturn;
    }

    public void setPregnancyReturn(int pregnancyReturn) {
        this.pregnancyReturn = pregnancyReturn;
    }

    public int getPregnancyTwo() {
        return pregnancyTwo;
    }

    public void setPregnancyTwo(int pregnancyTwo) {
        this.pregnancyTwo = pregnancyTwo;
    }

    public List<ShedMessageVo> getShedMessageVos() {
        return shedMessageVos;
    }

    public void setShedMessageVos(List<ShedMessageVo> shedMessageVos) {
        this.shedMessageVos = shedMessageVos;
    }
}
