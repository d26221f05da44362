/*
 * Holds per-fold reports grouped as a list of lists, unlike FoldDistribution's flat list; each
 * inner list is one group of entries, and the outer list is null until set.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.model;

import java.util.List;

/**
 * @description 返回栏舍及栏舍下的数据
 **/
public class NewFoldDistribution {
    private List<List<SheepReportByFoldV2>> sheepReportByFoldV2List;

    public List<List<SheepReportByFoldV2>> getSheepReportByFoldV2List() {
        return sheepReportByFoldV2List;
    }

    public void setSheepReportByFoldV2List(List<List<SheepReportByFoldV2>> sheepReportByFoldV2List) {
        this.sheepReportByFoldV2List = sheepReportByFoldV2List;
    }
}
