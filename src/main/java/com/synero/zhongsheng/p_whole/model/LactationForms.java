/*
 * Holds one lactation record: a Date, morning and afternoon counts and measures, a maximum count,
 * a measure sum and a one-average measure. All values are stored as given. The sum is not computed
 * from the morning and afternoon measures, and the average is not computed from anything.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class LactationForms {

    /**
     * Every numeric field is a boxed Integer or Float, so each can be null. Unboxing an unset one,
     * for example in getMorningLactationCount() + getAfternoonLactationCount(), throws
     * NullPointerException.
     */
    private Integer afternoonLactationCount;
    private Float afternoonLactationMeasure;
    private Integer lactationCountMax;
    private Float lactationMeasureSum;
    /**
     * java.util.Date is mutable and the reference is stored and returned directly, so changing the
     * Date after setting it also changes this record.
     */
    private Date lactationTime;
    private Integer morningLactationCount;
    private Float morningLactationMeasure;
    private Float oneAvgLactationMeasure;

    public Integer getAfternoonLactationCount() {
        return afternoonLactationCount;
    }

    public Float getAfternoonLactationMeasure() {
        return afternoonLactationMeasure;
    }

    public Integer getLactationCountMax() {
        return lactationCountMax;
    }

    public Float getLactationMeasureSum() {
        return lactationMeasureSum;
    }

    public Date getLactationTime() {
        return lactationTime;
    }

    public Integer getMorningLactationCount() {
        return morningLactationCount;
    }

    public Float getMorningLactationMeasure() {
        return morningLactationMeasure;
    }

    public Float getOneAvgLactationMeasure() {
        return oneAvgLactationMeasure;
    }

    public void setAfternoonLactationCount(Integer afternoonLactationCount) {
        this.afternoonLactationCount = afternoonLactationCount;
    }

    public void setAfternoonLactationMeasure(Float afternoonLactationMeasure) {
        this.afternoonLactationMeasure = afternoonLactationMeasure;
    }

    public void setLactationCountMax(Integer lactationCountMax) {
        this.lactationCountMax = lactationCountMax;
    }

    public void setLactationMeasureSum(Float lactationMeasureSum) {
        this.lactationMeasureSum = lactationMeasureSum;
    }

    public void setLactationTime(Date lactationTime) {
        this.lactationTime = lactationTime;
    }

    public void setMorningLactationCount(Integer morningLactationCount) {
        this.morningLactationCount = morningLactationCount;
    }

    public void setMorningLactationMeasure(Float morningLactationMeasure) {
        this.morningLactationMeasure = morningLactationMeasure;
    }

    public void setOneAvgLactationMeasure(Float oneAvgLactationMeasure) {
        this.oneAvgLactationMeasure = oneAvgLactationMeasure;
    }
}
