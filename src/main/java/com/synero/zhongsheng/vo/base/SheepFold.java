/*
 * Serializable value holder for one fold's figures: a String id and name plus several Long
 * counters and a time, each read and written through plain accessors with no checks or derived
 * values.
 */
package com.synero.zhongsheng.vo.base;

import java.io.Serializable;

public class SheepFold implements Serializable {

    /**
     * The fields are boxed Long, so they start as null rather than 0, and a caller that unboxes
     * one before its setter has run will get a NullPointerException.
     */
    private Long count;

    private Long exceedCount;

    private String foldId;

    private String foldName;

    private Long orders;

    private Long time;

    private Long todayCount;

    public Long getCount() {
        return count;
    }

    public Long getExceedCount() {
        return exceedCount;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public Long getOrders() {
        return orders;
    }

    public Long getTime() {
        return time;
    }

    public Long getTodayCount() {
        return todayCount;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setExceedCount(Long exceedCount) {
        this.exceedCount = exceedCount;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setOrders(Long orders) {
        this.orders = orders;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTodayCount(Long todayCount) {
        this.todayCount = todayCount;
    }
}
