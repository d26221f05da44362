/*
 * Mutable holder for one fold: its id, name, ordering value, a boolean state and the SaleSheep
 * entries listed under it. ShedWithFoldSaleSheep nests these objects in its list, so it forms the
 * middle level of the shed, fold and sheep tree.
 */
package com.synero.zhongsheng.ui.sell.model;

import java.util.List;

public class FoldWithSaleSheep {
    private String foldId;
    private String foldName;
    /**
     * Boxed, so it is null until set; unboxing it into a long at that point throws
     * NullPointerException, unlike the primitive orders on the shed level.
     */
    private Long orders;
    private List<SaleSheep> saleSheepList;
    private boolean state;

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public Long getOrders() {
        return orders;
    }

    /**
     * Hands back the stored list reference itself and null if no list was set, so changes made
     * through it show up in this fold.
     */
    public List<SaleSheep> getSaleSheepList() {
        return saleSheepList;
    }

    public boolean isState() {
        return state;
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

    public void setSaleSheepList(List<SaleSheep> saleSheepList) {
        this.saleSheepList = saleSheepList;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
