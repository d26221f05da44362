/*
 * Wraps a single staged weight summary under one field, which stays null until the setter is
 * called and is handed back as given.
 */
package com.synero.zhongsheng.ui.home.chart.model;

/**
 * 阶段体重对象
 */
public class ReportOutWeightResult {
    private ReportOutWeightVo reportOutWeightVo;

    public ReportOutWeightVo getReportOutWeightVo() {
        return reportOutWeightVo;
    }

    public void setReportOutWeightVo(ReportOutWeightVo reportOutWeightVo) {
        this.reportOutWeightVo = reportOutWeightVo;
    }
}
