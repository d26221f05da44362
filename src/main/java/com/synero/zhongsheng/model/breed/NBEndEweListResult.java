/*
 * Wraps the list of NBEndEwe entries, each a ewe with its shed, fold and lambing timestamp, as one
 * response object.
 */
package com.synero.zhongsheng.model.breed;

import java.util.List;

public class NBEndEweListResult {

    private List<NBEndEwe> breedingEwesWithCategoryList; // 基础群母羊列表

    public List<NBEndEwe> getBreedingEwesWithCategoryList() {
        return breedingEwesWithCategoryList;
    }

    public void setBreedingEwesWithCategoryList(List<NBEndEwe> breedingEwesWithCategoryList) {
        this.breedingEwesWithCategoryList = breedingEwesWithCategoryList;
    }
}
