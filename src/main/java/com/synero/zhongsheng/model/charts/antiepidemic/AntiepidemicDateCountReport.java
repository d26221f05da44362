/*
 * Pairs a date with a count for an anti-epidemic report; count is a primitive int, so an unset
 * count reads as 0.
 */
package com.synero.zhongsheng.model.charts.antiepidemic;

import java.util.Date;

public class AntiepidemicDateCountReport {
    // 数量
    private int count;
    // 日期
    private Date day;

    public int getCount() {
        return count;
    }

    public Date getDay() {
        return day;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDay(Date day) {
        this.day = day;
    }
}
