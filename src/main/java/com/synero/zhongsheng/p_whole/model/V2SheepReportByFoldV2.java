/*
 * Groups SheepReportV2 entries for one period under a fold, recording the fold both before and
 * after a change. The fields without a suffix describe the old fold and those ending in 2 describe
 * the new one. It has no logic: setters store values as given and getters return them.
 * V2SheepReportByShedV2 collects these per shed.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportV2;

import java.util.List;

public class V2SheepReportByFoldV2 {
    /**
     * A primitive int, so an unset period reads as 0 rather than null.
     */
    private int day;//什么月或什么周
    /**
     * Stored by reference; the getter hands back this same list, so edits made through it change
     * this object.
     */
    private List<SheepReportV2> sheepReportList;
    private String foldId;//旧的栏舍id
    private String foldName;//旧的栏舍名称
    /**
     * Long rather than long, so a missing order stays null; sorting code that unboxes it, or
     * foldOrders2, must handle that case.
     */
    private Long foldOrders;//旧的用作排序
    private String foldId2;//新的栏舍id
    private String foldName2;//新的栏舍名称
    private Long foldOrders2;//新的用作排序
    private String generalName;//旧的一级栏舍名称
    private String generalName2;//新的一级栏舍名称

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

    public void setGeneralName(String generalName) {
        this.generalName = generalName;
    }

    public void setGeneralName2(String generalName2) {
        this.generalName2 = generalName2;
    }

    public void setSheepReportList(List<SheepReportV2> sheepReportList) {
        this.sheepReportList = sheepReportList;
    }
}
