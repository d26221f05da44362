/*
 * Holds SheepPM entries grouped by shed, using the generic SheepShed container typed to SheepPM;
 * the list is stored by reference.
 */
package com.synero.zhongsheng.model.corelib;

import com.synero.zhongsheng.model.base.SheepShed;

import java.util.List;

/**
 * 按照圈舍分组的羊只评测结果
 */
public class SheepPMListResult {

    private List<SheepShed<SheepPM>> sheepShedList;

    public List<SheepShed<SheepPM>> getSheepShedList() {
        return sheepShedList;
    }

    public void setSheepShedList(List<SheepShed<SheepPM>> sheepShedList) {
        this.sheepShedList = sheepShedList;
    }
}
