/*
 * Bundles per-fold report groups (V2SheepReportByFoldV2) under one shed, together with the shed's
 * id, name, ordering value and general name. It is a pure data holder, and the list is stored and
 * returned by reference.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2SheepReportByShedV2 {
    private String shedName;
    private String shedId;
    /**
     * Boxed Long, null until set, so comparisons by order must guard against null before unboxing.
     */
    private Long shedOrders;
    private String generalName;
    private List<V2SheepReportByFoldV2> sheepReportList;

    public String getGeneralName() {
        return generalName;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    public Long getShedOrders() {
        return shedOrders;
    }

    public List<V2SheepReportByFoldV2> getSheepReportList() {
        return sheepReportList;
    }

    public void setGeneralName(String generalName) {
        this.generalName = generalName;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setShedOrders(Long shedOrders) {
        this.shedOrders = shedOrders;
    }

    public void setSheepReportList(List<V2SheepReportByFoldV2> sheepReportList) {
        this.sheepReportList = sheepReportList;
    }
}
