/*
 * Holds one farm's weaning figures: the number of weaned sheep and their average weaning weight,
 * for this month and for today. The counts are ints that default to 0. The averages are boxed
 * Double values that stay null until set, so readers must check for null before unboxing them.
 */
package com.synero.zhongsheng.model.other;

/**
 * 断奶统计传送实体.
 *
 */
public class FarmWean {
    /**
    * 场id
    **/
    private String farmId;

    /**
    * 场名称
    **/
    private String farmName;

    /**
    * 本月场断奶羊只平均断奶重量
    **/
    private Double monthAverageWeight;

    /**
    * 本月场断奶羊只数量
    **/
    private int monthSheepNumber;

    /**
    * 今日当前场断奶羊只平均断奶重量
    **/
    private Double todayAverageWeight;

    /**
    * 今日当前场断奶羊只数量
    **/
    private int todaySheepNumber;

    public String getFarmId() {
        return farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    /**
     * Returns the boxed value; assigning a null result to a primitive double throws
     * NullPointerException, and the same holds for getTodayAverageWeight.
     */
    public Double getMonthAverageWeight() {
        return monthAverageWeight;
    }

    public int getMonthSheepNumber() {
        return monthSheepNumber;
    }

    public Double getTodayAverageWeight() {
        return todayAverageWeight;
    }

    public int getTodaySheepNumber() {
        return todaySheepNumber;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setMonthAverageWeight(Double monthAverageWeight) {
        this.monthAverageWeight = monthAverageWeight;
    }

    public void setMonthSheepNumber(int monthSheepNumber) {
        this.monthSheepNumber = monthSheepNumber;
    }

    public void setTodayAverageWeight(Double todayAverageWeight) {
        this.todayAverageWeight = todayAverageWeight;
    }

    public void setTodaySheepNumber(int todaySheepNumber) {
        this.todaySheepNumber = todaySheepNumber;
    }
}
