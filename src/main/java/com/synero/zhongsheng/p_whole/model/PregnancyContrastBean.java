/*
 * Bundles pregnancy operation reports: a list plus two single reports held as start and end, all
 * of type DayPregnancyOperationReportVo. The three fields are set independently, and nothing here
 * checks that start and end appear in the list or are in order.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class PregnancyContrastBean {

    private List<DayPregnancyOperationReportVo> dayPregnancyOperationReportVoList;
    /**
     * Typed as DayPregnancyOperationReportVo, the same element type as the list above, despite the
     * name.
     */
    private DayPregnancyOperationReportVo endProductionDayProductionReport;
    private DayPregnancyOperationReportVo startProductionDayProductionReport;

    public List<DayPregnancyOperationReportVo> getDayPregnancyOperationReportVoList() {
        return dayPregnancyOperationReportVoList;
    }

    public DayPregnancyOperationReportVo getEndProductionDayProductionReport() {
        return endProductionDayProductionReport;
    }

    public DayPregnancyOperationReportVo getStartProductionDayProductionReport() {
        return startProductionDayProductionReport;
    }

    public void setDayPregnancyOperationReportVoList(List<DayPregnancyOperationReportVo> dayPregnancyOperationReportVoList) {
        this.dayPregnancyOperationReportVoList = dayPregnancyOperationReportVoList;
    }

    public void setEndProductionDayProductionReport(DayPregnancyOperationReportVo endProductionDayProductionReport) {
        this.endProductionDayProductionReport = endProductionDayProductionReport;
    }

    public void setStartProductionDayProductionReport(DayPregnancyOperationReportVo startProductionDayProductionReport) {
        this.startProductionDayProductionReport = startProductionDayProductionReport;
    }

}
