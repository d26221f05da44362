/*
 * Carries three abortion-report values of type DayAbortionOperationReportVo: one single report and
 * two lists. They pass through plain getters and setters with no checking or copying. Nothing is
 * initialised, so each getter returns null until its setter runs. The lists are stored and
 * returned as the same references the caller passed in.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class AbortionContrastBean {

    /**
     * 截止生产日数据
     */
    private DayAbortionOperationReportVo endProductionDayProductionReport;

    /**
     * 按时间段统计出来的日数据
     */
    private List<DayAbortionOperationReportVo> rangeAbortionList;

    /**
     * 按月统计出来的日数据
     */
    private List<DayAbortionOperationReportVo> yearByMonthAbortionList;

    public DayAbortionOperationReportVo getEndProductionDayProductionReport() {
        return endProductionDayProductionReport;
    }

    public List<DayAbortionOperationReportVo> getRangeAbortionList() {
        return rangeAbortionList;
    }

    public List<DayAbortionOperationReportVo> getYearByMonthAbortionList() {
        return yearByMonthAbortionList;
    }

    public void setEndProductionDayProductionReport(DayAbortionOperationReportVo endProductionDayProductionReport) {
        this.endProductionDayProductionReport = endProductionDayProductionReport;
    }

    public void setRangeAbortionList(List<DayAbortionOperationReportVo> rangeAbortionList) {
        this.rangeAbortionList = rangeAbortionList;
    }

    public void setYearByMonthAbortionList(List<DayAbortionOperationReportVo> yearByMonthAbortionList) {
        this.yearByMonthAbortionList = yearByMonthAbortionList;
    }
}
