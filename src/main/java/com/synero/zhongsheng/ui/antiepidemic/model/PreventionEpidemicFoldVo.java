/*
 * Serializable record for one fold, by id and name, holding the per-sheep PreventionEpidemicVo
 * records placed in it plus an order value and a time. PreventionEpidemicShedVo keeps a list of
 * these, so folds sit between sheds and individual sheep.
 */
package com.synero.zhongsheng.ui.antiepidemic.model;

import java.io.Serializable;
import java.util.List;

public class PreventionEpidemicFoldVo implements Serializable {
    private String foldId;
    private String foldName;
    /**
     * Null until set; the setter keeps the given list reference.
     */
    private List<PreventionEpidemicVo> medicineFoldList;
    /**
     * Boxed Long, so sorting by orders must allow for null.
     */
    private Long orders;
    private Long time;

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public List<PreventionEpidemicVo> getMedicineFoldList() {
        return medicineFoldList;
    }

    public Long getOrders() {
        return orders;
    }

    public Long getTime() {
        return time;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setMedicineFoldList(List<PreventionEpidemicVo> medicineFoldList) {
        this.medicineFoldList = medicineFoldList;
    }

    public void setOrders(Long orders) {
        this.orders = orders;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
