/*
 * Holds one result: a list of sheep codes, each paired with a time. The list stays null until it
 * is set.
 */
package com.synero.zhongsheng.ui.sanyang.breeding.model;

import java.util.List;

public class SheepCodeWithEndBreedingTimeListResultSan {
    private List<SheepCodeWithTime> sheepCodeWithTimeList;

    public List<SheepCodeWithTime> getSheepCodeWithTimeList() {
        return sheepCodeWithTimeList;
    }

    public void setSheepCodeWithTimeList(List<SheepCodeWithTime> sheepCodeWithTimeList) {
        this.sheepCodeWithTimeList = sheepCodeWithTimeList;
    }
}
