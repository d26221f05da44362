/*
 * Pairs two DayLivestockReportVo snapshots, one for a start and one for an end, so they travel
 * together. Both references are null until their setters run, and each is stored as given, so the
 * pair shares those objects with the caller.
 */
package com.synero.zhongsheng.p_whole.model;

public class DayLivestockWithOperationReportVo {
    private DayLivestockReportVo startDayLivestockReportVo;
    private DayLivestockReportVo endDayLivestockReportVo;

    public DayLivestockReportVo getEndDayLivestockReportVo() {
        return endDayLivestockReportVo;
    }

    public DayLivestockReportVo getStartDayLivestockReportVo() {
        return startDayLivestockReportVo;
    }

    public void setEndDayLivestockReportVo(DayLivestockReportVo endDayLivestockReportVo) {
        this.endDayLivestockReportVo = endDayLivestockReportVo;
    }

    public void setStartDayLivestockReportVo(DayLivestockReportVo startDayLivestockReportVo) {
        this.startDayLivestockReportVo = startDayLivestockReportVo;
    }
}
