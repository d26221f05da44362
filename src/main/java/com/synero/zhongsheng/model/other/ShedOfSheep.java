/*
 * Groups one shed's id, name and ordering value with its list of ReportRestockSheep rows as a
 * plain bean whose setters and getters store and return fields as given.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class ShedOfSheep {
    private String shedId;
    private String shedName;
    private int orders;
    /**
     * Returned by reference and null until set, so callers must check it before iterating.
     */
    private List<ReportRestockSheep> restockSheepList;

    public int getOrders() {
        return orders;
    }

    public List<ReportRestockSheep> getRestockSheepList() {
        return restockSheepList;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public void setRestockSheepList(List<ReportRestockSheep> restockSheepList) {
        this.restockSheepList = restockSheepList;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
