/*
 * Wraps a single GrowthStatusCountByFold, one fold's details and counts, rather than a list; the
 * reference is null until set.
 */
package com.synero.zhongsheng.model.charts.sheepgrowthstatus.withshed;

public class GrowthStatusCountByFoldResult {
    /**
     * 返回结果
     */
    private GrowthStatusCountByFold sheepReportByFold;

    public GrowthStatusCountByFold getSheepReportByFold() {
        return sheepReportByFold;
    }

    public void setSheepReportByFold(GrowthStatusCountByFold sheepReportByFold) {
        this.sheepReportByFold = sheepReportByFold;
    }
}
