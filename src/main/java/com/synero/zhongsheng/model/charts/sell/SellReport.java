/*
 * One sales report entry: a sheep count paired with a Date for its month, both stored as given
 * with no rounding of the Date to the start of a month.
 */
package com.synero.zhongsheng.model.charts.sell;

import java.util.Date;

/**
 * 绵羊销售上报对象
 */
public class SellReport {
    /**
     * 绵羊个数
     */
    private int count;

    /**
     * 月份
     */
    private Date months;

    public int getCount() {
        return count;
    }

    public Date getMonths() {
        return months;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMonths(Date months) {
        this.months = months;
    }
}
