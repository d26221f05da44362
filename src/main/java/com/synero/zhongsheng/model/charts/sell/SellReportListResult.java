/*
 * Wraps a list of SellReport entries; the list is stored and returned by reference and is null
 * until set.
 */
package com.synero.zhongsheng.model.charts.sell;

import java.util.List;

/**
 * 绵羊销售上报列表接收类
 */
public class SellReportListResult {
    /**
     * 绵羊销售上报对象集合
     */
    private List<SellReport> sellReports;

    public List<SellReport> getSellReports() {
        return sellReports;
    }

    public void setSellReports(List<SellReport> sellReports) {
        this.sellReports = sellReports;
    }
}
