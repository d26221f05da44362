package com.synero.zhongsheng.model;

/**
 * One point of a month trend chart: the month (epoch milliseconds), its value and its series tag.
 */
public class MonthTrendChartBean {
    private long dateTime;
    private String num;
    private String typeTagStr;

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTypeTagStr() {
        return typeTagStr;
    }

    public void setTypeTagStr(String typeTagStr) {
        this.typeTagStr = typeTagStr;
    }
}
