/*
 * Wrapper around a list of per-shed reports; the getter returns the list as set, or null before
 * any set.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.model;

import java.util.List;

/**
 * @description  栏舍
 **/
public class ShedDistribution {

    private List<SheepReportByShedV2> sheepReportByShedV2List;

    public List<SheepReportByShedV2> getSheepReportByShedV2List() {
        return sheepReportByShedV2List;
    }

    public void setSheepReportByShedV2List(List<SheepReportByShedV2> sheepReportByShedV2List) {
        this.sheepReportByShedV2List = sheepReportByShedV2List;
    }
}
