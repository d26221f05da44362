/*
 * Pairs a Date and an interval label with a not-checked count and a checked count; both counts
 * start at 0 and are independent of each other.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class V2PregnancyTimeWithCountVo {

    /**
     * Kept as a String, not a number, so arithmetic or numeric sorting needs parsing first, and
     * the value is null until set.
     */
    private String count; //间隔天数
    private int notPregnantCount = 0; //未妊检数量
    private int pregnantCount = 0; //已妊检数量
    private Date date; //日期

    public String getCount() {
        return count;
    }

    public Date getDate() {
        return date;
    }

    public int getNotPregnantCount() {
        return notPregnantCount;
    }

    public int getPregnantCount() {
        return pregnantCount;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setNotPregnantCount(int notPregnantCount) {
        this.notPregnantCount = notPregnantCount;
    }

    public void setPregnantCount(int pregnantCount) {
        this.pregnantCount = pregnantCount;
    }
}
