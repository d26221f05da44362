/*
 * Serializable wrapper around a list of WaitSellSheep entries. Java serialization succeeds only if
 * those elements are serializable too.
 */
package com.synero.zhongsheng.ui.sell.model;

import com.synero.zhongsheng.model.sell.WaitSellSheep;

import java.io.Serializable;
import java.util.List;

public class WaitSellSheepBean implements Serializable {

    private List<WaitSellSheep> sellSheepList;

    public List<WaitSellSheep> getSellSheepList() {
        return sellSheepList;
    }

    public void setSellSheepList(List<WaitSellSheep> sellSheepList) {
        this.sellSheepList = sellSheepList;
    }
}
