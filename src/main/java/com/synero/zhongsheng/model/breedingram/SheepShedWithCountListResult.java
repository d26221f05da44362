/*
 * Carries a list of SheepShed entries parameterised with Integer, storing and returning the list
 * reference without copying or checks.
 */
package com.synero.zhongsheng.model.breedingram;

import com.synero.zhongsheng.model.base.SheepShed;

import java.util.List;

public class SheepShedWithCountListResult {
    private List<SheepShed<Integer>> sheepShedList;

    public List<SheepShed<Integer>> getSheepShedList() {
        return sheepShedList;
    }

    public void setSheepShedList(List<SheepShed<Integer>> sheepShedList) {
        this.sheepShedList = sheepShedList;
    }

}
