/*
 * Wraps a list of SheepWithBreedingType entries as one response. The list is stored and returned
 * as passed, without copying.
 */
package com.synero.zhongsheng.vo.pregnancy;

import java.util.List;

public class SheepWithBreedingTypeListResult {

    private List<SheepWithBreedingType> sheepWithBreedingTypeList;

    public List<SheepWithBreedingType> getSheepWithBreedingTypeList() {
        return sheepWithBreedingTypeList;
    }

    public void setSheepWithBreedingTypeList(List<SheepWithBreedingType> sheepWithBreedingTypeList) {
        this.sheepWithBreedingTypeList = sheepWithBreedingTypeList;
    }
}
