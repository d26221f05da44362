/*
 * Groups the data for an area's livestock view. It holds today's and yesterday's line-chart data,
 * each kept in two forms: as RestockSheep lists and as ReportEliminateRestockSheep lists. It also
 * holds all remarks, the icon data for the current area's stock, and an operation log of plain
 * strings. Each list is held by reference and is null until its setter runs. Nothing here requires
 * the today and yesterday lists to have equal lengths.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class FormAreaLiveStockResult {

    /**
     * 今日的折线数据
     */
    private List<RestockSheep> today;

    /**
     * 今日的折线数据
     */
    private List<ReportEliminateRestockSheep> todayList;

    /**
     * 昨日的折线数据
     */
    private List<RestockSheep> yesterday;

    /**
     * 昨日的折线数据
     */
    private List<ReportEliminateRestockSheep> yesList;

    public List<RestockSheep> getToday() {
        return today;
    }

    public void setToday(List<RestockSheep> today) {
        this.today = today;
    }

    /**
     * todayList pairs with yesList just as today pairs with yesterday; each getter and setter
     * works on its own field, so setting one list never updates its partner.
     */
    public List<ReportEliminateRestockSheep> getTodayList() {
        return todayList;
    }

    public void setTodayList(List<ReportEliminateRestockSheep> todayList) {
        this.todayList = todayList;
    }

    public List<RestockSheep> getYesterday() {
        return yesterday;
    }

    public void setYesterday(List<RestockSheep> yesterday) {
        this.yesterday = yesterday;
    }

    public List<ReportEliminateRestockSheep> getYesList() {
        return yesList;
    }

    public void setYesList(List<ReportEliminateRestockSheep> yesList) {
        this.yesList = yesList;
    }

    /**
     * 备注
     */
    private List<RemarkClass> allRemarks;

    public List<RemarkClass> getAllRemarks() {
        return allRemarks;
    }

    public void setAllRemarks(List<RemarkClass> allRemarks) {
        this.allRemarks = allRemarks;
    }

    /**
     * 当前场区存栏对应的icon数据
     */
    private List<ReportSheep> reportSheepList;

    public List<ReportSheep> getReportSheepList() {
        return reportSheepList;
    }

    public void setReportSheepList(List<ReportSheep> reportSheepList) {
        this.reportSheepList = reportSheepList;
    }

    /**
     * 操作日志
     */
    private List<String> operateLogList;

    /**
     * The log entries are plain strings, so any structure inside a log line is up to the code that
     * builds the list.
     */
    public List<String> getOperateLogList() {
        return operateLogList;
    }

    public void setOperateLogList(List<String> operateLogList) {
        this.operateLogList = operateLogList;
    }
}
