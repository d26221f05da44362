/*
 * Wraps a RestockSheep list; the getter returns the same reference the setter stored, or null
 * before any set.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class InitLiveStockResult {
    private List<RestockSheep> restockSheep;

    public List<RestockSheep> getRestockSheep() {
        return restockSheep;
    }

    public void setRestockSheep(List<RestockSheep> restockSheep) {
        this.restockSheep = restockSheep;
    }
}
