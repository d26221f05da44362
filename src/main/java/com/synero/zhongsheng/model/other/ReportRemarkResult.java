/*
 * Pairs one ReportRemark with one ReportSaleRemark in a single holder. Either may be null, and
 * each setter stores the given reference unchanged.
 */
package com.synero.zhongsheng.model.other;

public class ReportRemarkResult {

    private ReportRemark reportRemark;
    private ReportSaleRemark saleRemark;
    public ReportRemark getReportRemark() {
        return reportRemark;
    }

    public ReportSaleRemark getSaleRemark() {
        return saleRemark;
    }

    public void setReportRemark(ReportRemark reportRemark) {
        this.reportRemark = reportRemark;
    }

    public void setSaleRemark(ReportSaleRemark saleRemark) {
        this.saleRemark = saleRemark;
    }
}
