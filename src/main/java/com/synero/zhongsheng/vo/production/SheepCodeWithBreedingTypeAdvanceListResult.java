/*
 * Wraps the advance list of SheepCodeWithBreedingType entries. The late list lives in a separate
 * class with the same shape.
 */
package com.synero.zhongsheng.vo.production;

import java.util.List;

public class SheepCodeWithBreedingTypeAdvanceListResult {

    private List<SheepCodeWithBreedingType> advanceList;

    public List<SheepCodeWithBreedingType> getAdvanceList() {
        return advanceList;
    }

    public void setAdvanceList(List<SheepCodeWithBreedingType> advanceList) {
        this.advanceList = advanceList;
    }
}
