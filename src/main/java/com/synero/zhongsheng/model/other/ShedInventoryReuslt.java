/*
 * Wraps the list of per-shed ShedOfSheep results; the list is stored and returned by reference and
 * is null until set.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class ShedInventoryReuslt {
    private List<ShedOfSheep> shedOfSheepList;

    public List<ShedOfSheep> getShedOfSheepList() {
        return shedOfSheepList;
    }

    public void setShedOfSheepList(List<ShedOfSheep> shedOfSheepList) {
        this.shedOfSheepList = shedOfSheepList;
    }
}
