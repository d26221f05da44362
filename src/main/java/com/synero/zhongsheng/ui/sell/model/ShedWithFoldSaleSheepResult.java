/*
 * Holds the full list of sheds, each with its folds and their sale sheep, as one result object
 * with no logic of its own.
 */
package com.synero.zhongsheng.ui.sell.model;

import java.util.List;

public class ShedWithFoldSaleSheepResult {
    private List<ShedWithFoldSaleSheep> shedWithFoldSaleSheepList;

    public List<ShedWithFoldSaleSheep> getShedWithFoldSaleSheepList() {
        return shedWithFoldSaleSheepList;
    }

    public void setShedWithFoldSaleSheepList(List<ShedWithFoldSaleSheep> shedWithFoldSaleSheepList) {
        this.shedWithFoldSaleSheepList = shedWithFoldSaleSheepList;
    }
}
