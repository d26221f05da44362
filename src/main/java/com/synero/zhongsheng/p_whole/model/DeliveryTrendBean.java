/*
 * Bundles delivery figures: one DayDeliveryOperationReportVo taken as a start, one as an end, and
 * a list of daily entries. All three references are null until set and are stored as given.
 * Nothing checks that the start and end appear in the list or that the list is ordered by
 * dateTime.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class DeliveryTrendBean {
    private DayDeliveryOperationReportVo startDayDeliveryOperationReportVo;
    private DayDeliveryOperationReportVo endProductionDayProductionReport;
    /**
     * May be null or empty; the bean treats both the same and adds nothing to the list.
     */
    private List<DayDeliveryOperationReportVo> dayDeliveryOperationReportVoList;

    public List<DayDeliveryOperationReportVo> getDayDeliveryOperationReportVoList() {
        return dayDeliveryOperationReportVoList;
    }

    public DayDeliveryOperationReportVo getEndProductionDayProductionReport() {
        return endProductionDayProductionReport;
    }

    public DayDeliveryOperationReportVo getStartDayDeliveryOperationReportVo() {
        return startDayDeliveryOperationReportVo;
    }

    public void setDayDeliveryOperationReportVoList(List<DayDeliveryOperationReportVo> dayDeliveryOperationReportVoList) {
        this.dayDeliveryOperationReportVoList = dayDeliveryOperationReportVoList;
    }

    public void setEndProductionDayProductionReport(DayDeliveryOperationReportVo endProductionDayProductionReport) {
        this.endProductionDayProductionReport = endProductionDayProductionReport;
    }

    public void setStartDayDeliveryOperationReportVo(DayDeliveryOperationReportVo startDayDeliveryOperationReportVo) {
        this.startDayDeliveryOperationReportVo = startDayDeliveryOperationReportVo;
    }
}
