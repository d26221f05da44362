package com.synero.zhongsheng.ui.charts.count.modle;

/**
 * One point of a chart's time series: the time label and the amount at that time.
 */
public class TimeWithAmount {
    private String time;
    private Double amount;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
