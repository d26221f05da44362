/*
 * Wraps a list of EliminateReport records under one field; the list reference is stored and
 * returned as given, and stays null until set.
 */
package com.synero.zhongsheng.model.charts.eliminate;

import java.util.List;

/**
 * 淘汰绵羊上报列表接口接收类
 */
public class EliminateReportListResult {
    /**
     * 淘汰绵羊上报集合
     */
    private List<EliminateReport> eliminateReports;

    public List<EliminateReport> getEliminateReports() {
        return eliminateReports;
    }

    public void setEliminateReports(List<EliminateReport> eliminateReports) {
        this.eliminateReports = eliminateReports;
    }
}
