/*
 * Pairs a month, kept as a string, with an integer count.
 */
package com.synero.zhongsheng.model;

public class MonthWithNum {
    private String month;
    /**
     * A plain int, so an unset count reads as 0.
     */
    private int num;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
