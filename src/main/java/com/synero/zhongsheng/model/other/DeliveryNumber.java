/*
 * Holds one farm's delivery and lamb counts for three spans: this month, the plan and today. The
 * class has no logic of its own; callers set the values and a view reads them back. Each int count
 * starts at 0 and the farm name starts at null until a setter runs. Nothing here checks that
 * today's figures stay within the month's or the plan's.
 */
package com.synero.zhongsheng.model.other;

/**
 * 怀孕统计传送实体.
 *
 */
public class DeliveryNumber {
    /**
    * 场名称
    **/
    private String farmName;

    /**
    * 月羔羊数
    **/
    private int monthLambNumber;

    /**
    * 月产仔数
    **/
    private int monthDeliveryNumber;

    /**
    * 计划产仔数
    **/
    private int planDeliveryNumber;

    /**
    * 计划羔羊数
    **/
    private int planLambNumber;

    /**
    * 今日产仔数
    **/
    private int todayDeliveryNumber;

    /**
    * 今日羔羊数
    **/
    private int todayLambNumber;

    public String getFarmName() {
        return farmName;
    }

    public int getMonthDeliveryNumber() {
        return monthDeliveryNumber;
    }

    public int getMonthLambNumber() {
        return monthLambNumber;
    }

    public int getPlanDeliveryNumber() {
        return planDeliveryNumber;
    }

    public int getPlanLambNumber() {
        return planLambNumber;
    }

    public int getTodayDeliveryNumber() {
        return todayDeliveryNumber;
    }

    public int getTodayLambNumber() {
        return todayLambNumber;
    }

    /**
     * Stores any string unchanged, null included, and getFarmName returns exactly what was last
     * set.
     */
    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setMonthDeliveryNumber(int monthDeliveryNumber) {
        this.monthDeliveryNumber = monthDeliveryNumber;
    }

    public void setMonthLambNumber(int monthLambNumber) {
        this.monthLambNumber = monthLambNumber;
    }

    public void setPlanDeliveryNumber(int planDeliveryNumber) {
        this.planDeliveryNumber = planDeliveryNumber;
    }

    public void setPlanLambNumber(int planLambNumber) {
        this.planLambNumber = planLambNumber;
    }

    public void setTodayDeliveryNumber(int todayDeliveryNumber) {
        this.todayDeliveryNumber = todayDeliveryNumber;
    }

    public void setTodayLambNumber(int todayLambNumber) {
        this.todayLambNumber = todayLambNumber;
    }
}
