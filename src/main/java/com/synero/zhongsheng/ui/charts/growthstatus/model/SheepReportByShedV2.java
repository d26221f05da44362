/*
 * Plain data holder for one shed: id, names, ordering, a start and end day, lactation and feeding
 * counts, and the sheep report rows under it.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.model;

import java.util.List;

/**
 * @description  栏舍
 **/
public class SheepReportByShedV2 {
    private String shedId;
    private String generalName;
    private String shedName;
    /**
     * Long, so an unset order stays null, and unboxing it throws NullPointerException.
     */
    private Long shedOrders;
    /**
     * startDay, endDay, lactationCount and feedingCount are primitives and read 0 when never set,
     * so a real 0 cannot be told apart from a missing value.
     */
    private int startDay;
    private int endDay;
    private int lactationCount;
    private int feedingCount;

    public int getEndDay() {
        return endDay;
    }

    public int getFeedingCount() {
        return feedingCount;
    }

    public String getGeneralName() {
        return generalName;
    }

    public int getLactationCount() {
        return lactationCount;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    public Long getShedOrders() {
        return shedOrders;
    }

    public List<SheepReportV2> getSheepReportList() {
        return sheepReportList;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public void setFeedingCount(int feedingCount) {
        this.feedingCount = feedingCount;
    }

    public void setGeneralName(String generalName) {
        this.generalName = generalName;
    }

    public void setLactationCount(int lactationCount) {
        this.lactationCount = lactationCount;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setShedOrders(Long shedOrders) {
        this.shedOrders = shedOrders;
    }

    public void setSheepReportList(List<SheepReportV2> sheepReportList) {
        this.sheepReportList = sheepReportList;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    /**
     * Declared last but an ordinary field; null until its setter is called.
     */
    private List<SheepReportV2> sheepReportList;
}
