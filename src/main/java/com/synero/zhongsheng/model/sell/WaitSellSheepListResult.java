/*
 * Wraps a list of WaitSellSheep. The getter returns the stored list directly, and it stays null
 * until set.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class WaitSellSheepListResult {

    private List<WaitSellSheep> saleSheepWithSheep;

    public List<WaitSellSheep> getSaleSheepWithSheep() {
        return saleSheepWithSheep;
    }

    public void setSaleSheepWithSheep(List<WaitSellSheep> saleSheepWithSheep) {
        this.saleSheepWithSheep = saleSheepWithSheep;
    }
}
