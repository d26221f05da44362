/*
 * Wraps a single list of ewes, each with its shed, fold and assigned ram, as one result object.
 */
package com.synero.zhongsheng.model.breed;

import java.util.List;

public class AiSecondEweAndRamListResult {

    /**
     * Each element is a Sheep subclass, so it also carries the inherited Sheep fields.
     */
    private List<AiSecondEweAndRamWithShedFold> breedingEweAndRamWithCategoryList;

    public List<AiSecondEweAndRamWithShedFold> getBreedingEweAndRamWithCategoryList() {
        return breedingEweAndRamWithCategoryList;
    }

    public void setBreedingEweAndRamWithCategoryList(List<AiSecondEweAndRamWithShedFold> breedingEweAndRamWithCategoryList) {
        this.breedingEweAndRamWithCategoryList = breedingEweAndRamWithCategoryList;
    }
}
