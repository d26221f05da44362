/*
 * Groups NuTrientRequestBody entries into one list property, which reads null until
 * setNutritionItemRatioList stores a list.
 */
package com.synero.zhongsheng.ui.material.model;

import java.util.List;

public class NutrientReuestNewParams {

    private List<NuTrientRequestBody> nutritionItemRatioList;

    public List<NuTrientRequestBody> getNutritionItemRatioList() {
        return nutritionItemRatioList;
    }

    public void setNutritionItemRatioList(List<NuTrientRequestBody> nutritionItemRatioList) {
        this.nutritionItemRatioList = nutritionItemRatioList;
    }
}
