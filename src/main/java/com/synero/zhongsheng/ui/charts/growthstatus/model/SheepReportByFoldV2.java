/*
 * Plain data holder for one fold: identifiers, names, ordering, type, a day value and the sheep
 * report rows under it. Each getter returns its field unchanged.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.model;

import java.util.List;

/**
 * @description 栏舍下的数据
 **/
public class SheepReportByFoldV2 {
    private String foldId;
    /**
     * foldId, foldName, foldOrders and generalName each have a second field with the suffix 2,
     * which is set and read independently of the first.
     */
    private String foldId2;
    private String foldName;
    private String foldName2;
    /**
     * Long rather than long, so these orders stay null when not set instead of defaulting to 0.
     */
    private Long foldOrders;
    private Long foldOrders2;
    private Byte foldType;
    private String generalName;
    private String generalName2;
    /**
     * A primitive, so day reads 0 when never set.
     */
    private int day;

    public int getDay() {
        return day;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldId2() {
        return foldId2;
    }

    public String getFoldName() {
        return foldName;
    }

    public String getFoldName2() {
        return foldName2;
    }

    public Long getFoldOrders() {
        return foldOrders;
    }

    public Long getFoldOrders2() {
        return foldOrders2;
    }

    public Byte getFoldType() {
        return foldType;
    }

    public String getGeneralName() {
        return generalName;
    }

    public String getGeneralName2() {
        return generalName2;
    }

    public List<SheepReportV2> getSheepReportList() {
        return sheepReportList;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldId2(String foldId2) {
        this.foldId2 = foldId2;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setFoldName2(String foldName2) {
        this.foldName2 = foldName2;
    }

    public void setFoldOrders(Long foldOrders) {
        this.foldOrders = foldOrders;
    }

    public void setFoldOrders2(Long foldOrders2) {
        this.foldOrders2 = foldOrders2;
    }

    public void setFoldType(Byte foldType) {
        this.foldType = foldType;
    }

    public void setGeneralName(String generalName) {
        this.generalName = generalName;
    }

    public void setGeneralName2(String generalName2) {
        this.generalName2 = generalName2;
    }

    public void setSheepReportList(List<SheepReportV2> sheepReportList) {
        this.sheepReportList = sheepReportList;
    }

    /**
     * Declared after the accessors but an ordinary field like the rest; null until
     * setSheepReportList runs.
     */
    private List<SheepReportV2> sheepReportList;

}
