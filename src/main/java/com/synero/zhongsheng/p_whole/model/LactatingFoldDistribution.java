/*
 * Wraps one list of SheepReportByFoldV2, a type from the growth-status charts package. The list is
 * null until set and is not copied.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportByFoldV2;

import java.util.List;

public class LactatingFoldDistribution {
    private List<SheepReportByFoldV2> v2sheepReportByFoldV2List;

    public List<SheepReportByFoldV2> getV2sheepReportByFoldV2List() {
        return v2sheepReportByFoldV2List;
    }

    public void setV2sheepReportByFoldV2List(List<SheepReportByFoldV2> v2sheepReportByFoldV2List) {
        this.v2sheepReportByFoldV2List = v2sheepReportByFoldV2List;
    }
}
