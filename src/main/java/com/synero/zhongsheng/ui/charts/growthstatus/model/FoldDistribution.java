/*
 * Wrapper around a flat list of per-fold sheep reports; the getter returns whatever was set, or
 * null before that.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.model;

import java.util.List;

public class FoldDistribution {
    private List<SheepReportByFoldV2> sheepReportByFoldV2List;

    public List<SheepReportByFoldV2> getSheepReportByFoldV2List() {
        return sheepReportByFoldV2List;
    }

    public void setSheepReportByFoldV2List(List<SheepReportByFoldV2> sheepReportByFoldV2List) {
        this.sheepReportByFoldV2List = sheepReportByFoldV2List;
    }
}
