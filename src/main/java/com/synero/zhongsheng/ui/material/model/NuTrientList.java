/*
 * Holds a list of NutritionItem values as a single bean property that stays null until
 * setNutritionItemList is called.
 */
package com.synero.zhongsheng.ui.material.model;

import java.util.List;

public class NuTrientList {

    private List<NutritionItem>  nutritionItemList;

    public List<NutritionItem> getNutritionItemList() {
        return nutritionItemList;
    }

    public void setNutritionItemList(List<NutritionItem> nutritionItemList) {
        this.nutritionItemList = nutritionItemList;
    }
}
