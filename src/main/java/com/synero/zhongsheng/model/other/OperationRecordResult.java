/*
 * Bundles the result of an entry query: the ReportRestockSheep records for today and for
 * yesterday, one ReportSheep, sale remarks, remark types, and two ReportRemark lists held in
 * deathEliminates and reportRemarks. It only stores what it is given, and any part missing from
 * the result stays null.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

/**
 * 录入查询
 */
public class OperationRecordResult {
    private ReportRestockSheep todayRestock;
    private ReportRestockSheep yesterdayRestock;
    private ReportSheep reportSheep;
    /**
     * Shares its element type with reportRemarks; only the field they are stored in separates one
     * group from the other.
     */
    private List<ReportRemark> deathEliminates;
    private List<ReportSaleRemark> saleRemarks;
    private List<ReportRemarkType> remarkTypeList;
    private List<ReportRemark> reportRemarks;

    public List<ReportRemark> getDeathEliminates() {
        return deathEliminates;
    }

    public void setDeathEliminates(List<ReportRemark> deathEliminates) {
        this.deathEliminates = deathEliminates;
    }

    public List<ReportSaleRemark> getSaleRemarks() {
        return saleRemarks;
    }

    public void setSaleRemarks(List<ReportSaleRemark> saleRemarks) {
        this.saleRemarks = saleRemarks;
    }

    public List<ReportRemarkType> getRemarkTypeList() {
        return remarkTypeList;
    }

    public void setRemarkTypeList(List<ReportRemarkType> remarkTypeList) {
        this.remarkTypeList = remarkTypeList;
    }

    public List<ReportRemark> getReportRemarks() {
        return reportRemarks;
    }

    public void setReportRemarks(List<ReportRemark> reportRemarks) {
        this.reportRemarks = reportRemarks;
    }

    public ReportRestockSheep getTodayRestock() {
        return todayRestock;
    }

    public void setTodayRestock(ReportRestockSheep todayRestock) {
        this.todayRestock = todayRestock;
    }

    public ReportRestockSheep getYesterdayRestock() {
        return yesterdayRestock;
    }

    public void setYesterdayRestock(ReportRestockSheep yesterdayRestock) {
        this.yesterdayRestock = yesterdayRestock;
    }

    public ReportSheep getReportSheep() {
        return reportSheep;
    }

    public void setReportSheep(ReportSheep reportSheep) {
        this.reportSheep = reportSheep;
    }
}
