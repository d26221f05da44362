/*
 * Holds one batch's pregnancy tallies: a batch name plus the unpregnant, pregnancyOne,
 * pregnancyTwo and pregnancyTurn counts and a total. Every count is a boxed Integer, so each
 * getter returns null until its setter runs. totalCount is stored as given and is not summed from
 * the other counts.
 */
package com.synero.zhongsheng.model.pregnancydiagnosis;

public class PregnancyBatchAnalyse {
    //批次
    private String batchName;
    //未孕只数
    private Integer unPregnancyCount;
    //一次怀孕只数
    private Integer pregnancyOne;
    //二次怀孕只数
    private Integer pregnancyTwo;
    //返回怀孕只数
    private Integer pregnancyTurn;
    //总只数
    private Integer totalCount;

    public String getBatchName() {
        return batchName;
    }

    public Integer getPregnancyOne() {
        return pregnancyOne;
    }

    public Integer getPregnancyTurn() {
        return pregnancyTurn;
    }

    public Integer getPregnancyTwo() {
        return pregnancyTwo;
    }

    /**
     * Callers that add to or divide by this must check for null first, because unboxing an unset
     * total throws NullPointerException.
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getUnPregnancyCount() {
        return unPregnancyCount;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setPregnancyOne(Integer pregnancyOne) {
        this.pregnancyOne = pregnancyOne;
    }

    public void setPregnancyTurn(Integer pregnancyTurn) {
        this.pregnancyTurn = pregnancyTurn;
    }

    public void setPregnancyTwo(Integer pregnancyTwo) {
        this.pregnancyTwo = pregnancyTwo;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setUnPregnancyCount(Integer unPregnancyCount) {
        this.unPregnancyCount = unPregnancyCount;
    }
}
