/*
 * Collects six V3LastSaleData lists for sale statistics: next and this month's plans, this
 * month's, last month's and the year's sale records, and one more under lastSaleDataList. Each
 * list is independent, and nothing here derives one from another or checks that they cover
 * consistent periods.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class SalePlanDataStatisticResult {
    private List<V3LastSaleData> nextMonthSalePlans;

    private List<V3LastSaleData> thisMonthSalePlans;

    private List<V3LastSaleData> thisMonthSaleDatas;
    /**
     * 上个月
     */
    private List<V3LastSaleData> LastMonthSaleDatas;

    private List<V3LastSaleData> yearSaleDatas;

    private List<V3LastSaleData> lastSaleDataList;

    public List<V3LastSaleData> getLastMonthSaleDatas() {
        return LastMonthSaleDatas;
    }

    public List<V3LastSaleData> getLastSaleDataList() {
        return lastSaleDataList;
    }

    public List<V3LastSaleData> getNextMonthSalePlans() {
        return nextMonthSalePlans;
    }

    public List<V3LastSaleData> getThisMonthSaleDatas() {
        return thisMonthSaleDatas;
    }

    public List<V3LastSaleData> getThisMonthSalePlans() {
        return thisMonthSalePlans;
    }

    public List<V3LastSaleData> getYearSaleDatas() {
        return yearSaleDatas;
    }

    /**
     * The field name starts with a capital letter and so differs from the parameter, which lets
     * the plain assignment reach the field without this; giving both the same name would make the
     * line assign the parameter to itself.
     */
    public void setLastMonthSaleDatas(List<V3LastSaleData> lastMonthSaleDatas) {
        LastMonthSaleDatas = lastMonthSaleDatas;
    }

    public void setLastSaleDataList(List<V3LastSaleData> lastSaleDataList) {
        this.lastSaleDataList = lastSaleDataList;
    }

    public void setNextMonthSalePlans(List<V3LastSaleData> nextMonthSalePlans) {
        this.nextMonthSalePlans = nextMonthSalePlans;
    }

    public void setThisMonthSaleDatas(List<V3LastSaleData> thisMonthSaleDatas) {
        this.thisMonthSaleDatas = thisMonthSaleDatas;
    }

    public void setThisMonthSalePlans(List<V3LastSaleData> thisMonthSalePlans) {
        this.thisMonthSalePlans = thisMonthSalePlans;
    }

    public void setYearSaleDatas(List<V3LastSaleData> yearSaleDatas) {
        this.yearSaleDatas = yearSaleDatas;
    }
}
