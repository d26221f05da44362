/*
 * Gathers this month's sale records and this and next month's sale plans, all as V3LastSaleData
 * lists, plus one RestockSheep value, into a single result. Each list is kept by reference and is
 * null until its setter runs.
 */
package com.synero.zhongsheng.model.sell;

import com.synero.zhongsheng.model.other.RestockSheep;

import java.util.List;

public class MayBeSellResult {
    /**
     * The three lists share one element type, so only the field a list is stored in tells plans
     * apart from actual sales.
     */
    private List<V3LastSaleData> nextMonthSalePlans;

    private RestockSheep restockSheep;

    private List<V3LastSaleData> thisMonthSaleDatas;

    private List<V3LastSaleData> thisMonthSalePlans;

    public List<V3LastSaleData> getNextMonthSalePlans() {
        return nextMonthSalePlans;
    }

    public RestockSheep getRestockSheep() {
        return restockSheep;
    }

    public List<V3LastSaleData> getThisMonthSaleDatas() {
        return thisMonthSaleDatas;
    }

    public List<V3LastSaleData> getThisMonthSalePlans() {
        return thisMonthSalePlans;
    }

    public void setNextMonthSalePlans(List<V3LastSaleData> nextMonthSalePlans) {
        this.nextMonthSalePlans = nextMonthSalePlans;
    }

    public void setRestockSheep(RestockSheep restockSheep) {
        this.restockSheep = restockSheep;
    }

    public void setThisMonthSaleDatas(List<V3LastSaleData> thisMonthSaleDatas) {
        this.thisMonthSaleDatas = thisMonthSaleDatas;
    }

    public void setThisMonthSalePlans(List<V3LastSaleData> thisMonthSalePlans) {
        this.thisMonthSalePlans = thisMonthSalePlans;
    }
}
