/*
 * Holds one production target for a sheep type. Day, month and year figures come in three float
 * groups: a total, a live count and a dead-fetus count. Alongside them sit ewe and lamb delivery
 * counts as long, a standard target, a target type and a list of ProduceReasonRate entries. Every
 * member is a plain getter or setter, so no figure here is computed from another, and callers must
 * keep related values consistent themselves.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class ProduceTarget {
    private float dayDeadFetusNum;
    private float dayLiveNum;
    /**
     * As a float, whole values above 16,777,216 (2^24) are no longer all exact, e.g. 16,777,217 is
     * stored as 16,777,216. The same holds for the other float counts.
     */
    private float dayNum;
    private long deliveryEweNum;
    private long deliveryLambNum;
    private float monthDeadFetusNum;
    private float monthLiveNum;
    private float monthNum;
    /**
     * Null until set. The getter returns the stored reference, so changes a caller makes to that
     * list are visible through this object.
     */
    private List<ProduceReasonRate> reasonList;
    private int sheepType;
    /**
     * Nothing here compares this with the day, month or year figures.
     */
    private float standardTarget;
    private int targetType;
    private float yearDeadFetusNum;
    private float yearLiveNum;
    private float yearNum;

    /**
     * The explicit 0 matches Java's default for long, so a new instance reports 0 until
     * setBeyondStandardDay is called. The value is stored as given, not derived.
     */
    private long beyondStandardDay = 0;

    public long getBeyondStandardDay() {
        return beyondStandardDay;
    }

    public float getDayDeadFetusNum() {
        return this.dayDeadFetusNum;
    }

    public float getDayLiveNum() {
        return this.dayLiveNum;
    }

    public float getDayNum() {
        return this.dayNum;
    }

    public long getDeliveryEweNum() {
        return this.deliveryEweNum;
    }

    public long getDeliveryLambNum() {
        return this.deliveryLambNum;
    }

    public float getMonthDeadFetusNum() {
        return this.monthDeadFetusNum;
    }

    public float getMonthLiveNum() {
        return this.monthLiveNum;
    }

    public float getMonthNum() {
        return this.monthNum;
    }

    public List<ProduceReasonRate> getReasonList() {
        return this.reasonList;
    }

    public int getSheepType() {
        return this.sheepType;
    }

    public float getStandardTarget() {
        return this.standardTarget;
    }

    public int getTargetType() {
        return this.targetType;
    }

    public float getYearDeadFetusNum() {
        return this.yearDeadFetusNum;
    }

    public float getYearLiveNum() {
        return this.yearLiveNum;
    }

    public float getYearNum() {
        return this.yearNum;
    }

    public void setBeyondStandardDay(long beyondStandardDay) {
        this.beyondStandardDay = beyondStandardDay;
    }

    public void setDayDeadFetusNum(float dayDeadFetusNum) {
        this.dayDeadFetusNum = dayDeadFetusNum;
    }

    public void setDayLiveNum(float dayLiveNum) {
        this.dayLiveNum = dayLiveNum;
    }

    public void setDayNum(float dayNum) {
        this.dayNum = dayNum;
    }

    public void setDeliveryEweNum(long deliveryEweNum) {
        this.deliveryEweNum = deliveryEweNum;
    }

    public void setDeliveryLambNum(long deliveryLambNum) {
        this.deliveryLambNum = deliveryLambNum;
    }

    public void setMonthDeadFetusNum(float monthDeadFetusNum) {
        this.monthDeadFetusNum = monthDeadFetusNum;
    }

    public void setMonthLiveNum(float monthLiveNum) {
        this.monthLiveNum = monthLiveNum;
    }

    public void setMonthNum(float monthNum) {
        this.monthNum = monthNum;
    }

    /**
     * Keeps the caller's list without copying; passing null clears it.
     */
    public void setReasonList(List<ProduceReasonRate> reasonList) {
        this.reasonList = reasonList;
    }

    public void setSheepType(int sheepType) {
        this.sheepType = sheepType;
    }

    public void setStandardTarget(float standardTarget) {
        this.standardTarget = standardTarget;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setYearDeadFetusNum(float yearDeadFetusNum) {
        this.yearDeadFetusNum = yearDeadFetusNum;
    }

    public void setYearLiveNum(float yearLiveNum) {
        this.yearLiveNum = yearLiveNum;
    }

    public void setYearNum(float yearNum) {
        this.yearNum = yearNum;
    }
}
