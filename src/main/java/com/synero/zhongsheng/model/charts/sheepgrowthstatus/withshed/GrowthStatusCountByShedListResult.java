/*
 * Wraps the list of per-shed growth status summaries; the field has package access, so code in the
 * same package can read or replace it without the accessors.
 */
package com.synero.zhongsheng.model.charts.sheepgrowthstatus.withshed;

import java.util.List;

public class GrowthStatusCountByShedListResult {
    //根据羊舍来返回的生长状态统计列表
    List<GrowthStatusCountByShed> sheepReportByShedList;

    public List<GrowthStatusCountByShed> getSheepReportByShedList() {
        return sheepReportByShedList;
    }

    public void setSheepReportByShedList(List<GrowthStatusCountByShed> sheepReportByShedList) {
        this.sheepReportByShedList = sheepReportByShedList;
    }
}
