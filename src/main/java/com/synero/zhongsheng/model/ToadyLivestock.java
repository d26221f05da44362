/*
 * Wraps one DayLivestockReportVo. That object holds a RestockSheep summary and a list of
 * ReportEliminateRestockSheep rows for the day.
 */
package com.synero.zhongsheng.model;

import com.synero.zhongsheng.model.other.ReportEliminateRestockSheep;
import com.synero.zhongsheng.model.other.RestockSheep;

import java.util.List;

/**
 * The livestock report of one day: the stock counts and the sheep eliminated or restocked.
 */
public class ToadyLivestock {
    private DayLivestockReportVo dayLivestockReportVo;

    public DayLivestockReportVo getDayLivestockReportVo() {
        return dayLivestockReportVo;
    }

    public void setDayLivestockReportVo(DayLivestockReportVo dayLivestockReportVo) {
        this.dayLivestockReportVo = dayLivestockReportVo;
    }

    /**
     * Static nested, so it can be created without an outer ToadyLivestock. Both of its fields are
     * null until set.
     */
    public static class DayLivestockReportVo {
        private RestockSheep restockSheep;

        /**
         * The list is returned as stored, so edits through the getter change this report.
         */
        private List<ReportEliminateRestockSheep> reportEliminateRestockSheepList;

        public RestockSheep getRestockSheep() {
            return restockSheep;
        }

        public void setRestockSheep(RestockSheep restockSheep) {
            this.restockSheep = restockSheep;
        }

        public List<ReportEliminateRestockSheep> getReportEliminateRestockSheepList() {
            return reportEliminateRestockSheepList;
        }

        public void setReportEliminateRestockSheepList(List<ReportEliminateRestockSheep> reportEliminateRestockSheepList) {
            this.reportEliminateRestockSheepList = reportEliminateRestockSheepList;
        }
    }
}
