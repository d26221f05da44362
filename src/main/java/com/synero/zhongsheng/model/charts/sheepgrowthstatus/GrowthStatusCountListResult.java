/*
 * Wraps one flat list of GrowthStatusCount rows, with no split by gender, fold or shed; the list
 * is kept by reference and is null until set.
 */
package com.synero.zhongsheng.model.charts.sheepgrowthstatus;

import java.util.List;

/**
 * 绵羊生长状态列表接收类
 */
public class GrowthStatusCountListResult {
    /**
     * 绵羊上报对象集合
     */
    private List<GrowthStatusCount> sheepReportList;

    public List<GrowthStatusCount> getSheepReportList() {
        return sheepReportList;
    }

    public void setSheepReportList(List<GrowthStatusCount> sheepReportList) {
        this.sheepReportList = sheepReportList;
    }
}
