/*
 * Holds two category lists for one response. The first list holds plain sheep categories and the
 * second holds farm categories. Each list is stored and returned exactly as given, and both stay
 * null until their setters run.
 */
package com.synero.zhongsheng.vo.category;

import java.util.List;

public class AllCategoryListResult {
    private List<CategoryIdAndName> categoryIdAndNames;
    /**
     * Farm entries carry a code prefix where the plain entries carry an ordering value.
     */
    private List<FarmCategoryIdAndName> farmCategoryIdAndNames;

    public List<CategoryIdAndName> getCategoryIdAndNames() {
        return categoryIdAndNames;
    }

    public List<FarmCategoryIdAndName> getFarmCategoryIdAndNames() {
        return farmCategoryIdAndNames;
    }

    public void setCategoryIdAndNames(List<CategoryIdAndName> categoryIdAndNames) {
        this.categoryIdAndNames = categoryIdAndNames;
    }

    public void setFarmCategoryIdAndNames(List<FarmCategoryIdAndName> farmCategoryIdAndNames) {
        this.farmCategoryIdAndNames = farmCategoryIdAndNames;
    }
}
