/*
 * Holds one shed's id and names with two lists: sheep report rows for the shed and the batch
 * entries in it.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.model;

import java.util.List;

/**
 * @description 栏舍
 **/
public class V2BatchShedNumberVo {
    private String generalName;
    private String shedId;
    private String shedName;
    /**
     * Both lists are stored and returned by reference and are null until set, so callers that
     * iterate them need a null check.
     */
    private List<SheepReportV2> sheepReportList;
    private List<V2BatchNumber> v2BatchNumberList;

    public String getGeneralName() {
        return generalName;
    }
    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    public List<SheepReportV2> getSheepReportList() {
        return sheepReportList;
    }

    public List<V2BatchNumber> getV2BatchNumberList() {
        return v2BatchNumberList;
    }

    public void setGeneralName(String generalName) {
        this.generalName = generalName;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
    public void setSheepReportList(List<SheepReportV2> sheepReportList) {
        this.sheepReportList = sheepReportList;
    }
    public void setV2BatchNumberList(List<V2BatchNumber> v2BatchNumberList) {
        this.v2BatchNumberList = v2BatchNumberList;
    }
}
