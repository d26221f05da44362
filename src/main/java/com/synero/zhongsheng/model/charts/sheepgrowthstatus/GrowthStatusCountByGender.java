/*
 * Splits growth status counts into two lists, one for rams and one for ewes; SheepCountChartResult
 * holds three of these, for live sheep waiting for sale, other live sheep and dead sheep.
 */
package com.synero.zhongsheng.model.charts.sheepgrowthstatus;

import java.util.List;

/**
 * 根据性别区分的绵羊上报统计类
 */
public class GrowthStatusCountByGender {
    /**
     * 公羊的统计
     */
    private List<GrowthStatusCount> ramReportList;

    /**
     * 母羊的统计
     */
    private List<GrowthStatusCount> eweReportList;

    public List<GrowthStatusCount> getEweReportList() {
        return eweReportList;
    }

    public List<GrowthStatusCount> getRamReportList() {
        return ramReportList;
    }

    public void setEweReportList(List<GrowthStatusCount> eweReportList) {
        this.eweReportList = eweReportList;
    }

    public void setRamReportList(List<GrowthStatusCount> ramReportList) {
        this.ramReportList = ramReportList;
    }
}
