/*
 * Wraps the late list of SheepCodeWithBreedingType entries, stored as passed to setLateList.
 */
package com.synero.zhongsheng.vo.production;

import java.util.List;

public class SheepCodeWithBreedingTypeLateListResult {

    private List<SheepCodeWithBreedingType> lateList;

    public List<SheepCodeWithBreedingType> getLateList() {
        return lateList;
    }

    public void setLateList(List<SheepCodeWithBreedingType> lateList) {
        this.lateList = lateList;
    }
}
