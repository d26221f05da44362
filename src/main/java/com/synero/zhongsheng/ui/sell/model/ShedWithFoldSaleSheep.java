/*
 * Top level of the sale sheep tree: one shed name, an ordering value, a boolean state and the list
 * of FoldWithSaleSheep entries under it. ShedWithFoldSaleSheepResult holds a list of these
 * objects.
 */
package com.synero.zhongsheng.ui.sell.model;

import java.util.List;

public class ShedWithFoldSaleSheep {
    private List<FoldWithSaleSheep> foldWithSaleSheep;
    /**
     * A primitive long defaulting to 0, unlike the nullable Long orders on each fold.
     */
    private long orders;
    private String shedName;
    private boolean state;

    public List<FoldWithSaleSheep> getFoldWithSaleSheep() {
        return foldWithSaleSheep;
    }

    public long getOrders() {
        return orders;
    }

    public String getShedName() {
        return shedName;
    }

    public boolean isState() {
        return state;
    }

    public void setFoldWithSaleSheep(List<FoldWithSaleSheep> foldWithSaleSheep) {
        this.foldWithSaleSheep = foldWithSaleSheep;
    }

    public void setOrders(long orders) {
        this.orders = orders;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
