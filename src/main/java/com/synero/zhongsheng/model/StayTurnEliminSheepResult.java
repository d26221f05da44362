/*
 * Wraps a list of SheepCheckBean entries, each pairing a sheep id and code with a checked flag;
 * the list is null until set.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class StayTurnEliminSheepResult {
    private List<SheepCheckBean> sheepIdWithSheepCodeList;

    public List<SheepCheckBean> getSheepIdWithSheepCodeList() {
        return sheepIdWithSheepCodeList;
    }

    public void setSheepIdWithSheepCodeList(List<SheepCheckBean> sheepIdWithSheepCodeList) {
        this.sheepIdWithSheepCodeList = sheepIdWithSheepCodeList;
    }
}
