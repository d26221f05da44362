/*
 * Carries only next month's plans and this month's sale records, both as V3LastSaleData lists that
 * are kept by reference and null until set.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class SalePlanResult {
    private List<V3LastSaleData> nextMonthSalePlans;

    private List<V3LastSaleData> thisMonthSaleDatas;

    public List<V3LastSaleData> getNextMonthSalePlans() {
        return nextMonthSalePlans;
    }

    public List<V3LastSaleData> getThisMonthSaleDatas() {
        return thisMonthSaleDatas;
    }

    public void setNextMonthSalePlans(List<V3LastSaleData> nextMonthSalePlans) {
        this.nextMonthSalePlans = nextMonthSalePlans;
    }

    public void setThisMonthSaleDatas(List<V3LastSaleData> thisMonthSaleDatas) {
        this.thisMonthSaleDatas = thisMonthSaleDatas;
    }
}
