/*
 * Models one nutrient with an id, a name, a percent, a boolean state and a position, plus its list
 * of NutritionItem entries. All five scalar values must be passed to the only constructor, since
 * there is no no-argument one.
 */
package com.synero.zhongsheng.ui.material.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 营养元素
 */
public class Nutrient {
    private String id;

    private String name;

    private float percent;

    private boolean state;

    private int namePosition;

    /**
     * Starts as an empty list, so getNutritionItemList is non-null for a new object, but
     * setNutritionItemList can replace it with null. The getter returns the live list, so adding
     * to it changes this Nutrient.
     */
    List<NutritionItem> nutritionItemList = new ArrayList<>();

    public Nutrient(String id , String name , float percent , boolean state , int namePosition){
        this.id = id;
        this.name = name;
        this.percent = percent;
        this.state = state;
        this.namePosition = namePosition;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPercent() {
        return percent;
    }

    public boolean isState() {
        return state;
    }

    public int getNamePosition() {
        return namePosition;
    }

    public void setNamePosition(int namePosition) {
        this.namePosition = namePosition;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNutritionItemList(List<NutritionItem> nutritionItemList) {
        this.nutritionItemList = nutritionItemList;
    }
    public void setName(String name) {
        this.name = name;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public List<NutritionItem> getNutritionItemList() {
        return nutritionItemList;
    }
}
