/*
 * Wraps one list of SheepShed entries; the list stays null until setSheepShedList is called.
 */
package com.synero.zhongsheng.vo.base;

import java.util.List;

public class SheepShedListResult {

    private List<SheepShed> sheepShedList;

    public List<SheepShed> getSheepShedList() {
        return sheepShedList;
    }

    public void setSheepShedList(List<SheepShed> sheepShedList) {
        this.sheepShedList = sheepShedList;
    }
}
