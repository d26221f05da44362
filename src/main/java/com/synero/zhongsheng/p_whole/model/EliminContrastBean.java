/*
 * Bundles elimination figures for comparison: one DayEliminateOperationReportVo taken as the
 * start, one as the end, and a list of daily entries of the same type. All three are null until
 * set and are stored as given, without copying.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class EliminContrastBean {
    private DayEliminateOperationReportVo startProductionDayProductionReport;
    private DayEliminateOperationReportVo endProductionDayProductionReport;
    /**
     * The elements are DayEliminateOperationReportVo, read and written through
     * getDayAbortionOperationReportVoList and setDayAbortionOperationReportVoList. No ordering by
     * dateTime is enforced.
     */
    private List<DayEliminateOperationReportVo> dayAbortionOperationReportVoList;

    public List<DayEliminateOperationReportVo> getDayAbortionOperationReportVoList() {
        return dayAbortionOperationReportVoList;
    }

    public DayEliminateOperationReportVo getEndProductionDayProductionReport() {
        return endProductionDayProductionReport;
    }

    public DayEliminateOperationReportVo getStartProductionDayProductionReport() {
        return startProductionDayProductionReport;
    }

    public void setDayAbortionOperationReportVoList(List<DayEliminateOperationReportVo> dayAbortionOperationReportVoList) {
        this.dayAbortionOperationReportVoList = dayAbortionOperationReportVoList;
    }

    public void setEndProductionDayProductionReport(DayEliminateOperationReportVo endProductionDayProductionReport) {
        this.endProductionDayProductionReport = endProductionDayProductionReport;
    }

    public void setStartProductionDayProductionReport(DayEliminateOperationReportVo startProductionDayProductionReport) {
        this.startProductionDayProductionReport = startProductionDayProductionReport;
    }
}
