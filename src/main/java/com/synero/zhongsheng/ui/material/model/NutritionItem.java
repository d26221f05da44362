/*
 * Represents a nutrition item by id and name. Equality is by value over both fields, and toString
 * gives the name so the item can be displayed directly.
 */
package com.synero.zhongsheng.ui.material.model;

import java.io.Serializable;

public class NutritionItem implements Serializable {
    /**
     * A fixed serialVersionUID means Java serialization does not compute one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String nutritionItemId;

    private String itemName;


    public String getItemName() {
        return itemName;
    }

    public String getNutritionItemId() {
        return nutritionItemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setNutritionItemId(String nutritionItemId) {
        this.nutritionItemId = nutritionItemId;
    }

    @Override
    public String toString() {
        // Returns itemName unchanged, which may be null.
        return itemName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) {
            return false;
        }
        // Compares exact runtime classes, so an instance of any subclass is never equal to a
        // NutritionItem.
        Class clazz = o.getClass();
        if (NutritionItem.class != clazz) {
            return false;
        }
        NutritionItem npg = (NutritionItem)o;
        // Two items are equal only when nutritionItemId and itemName both match, with two nulls
        // counting as a match. For example, id "a" with name null equals another id "a" with name
        // null, but not id "a" with name "x".
        return !((this.getNutritionItemId() == null ? npg.getNutritionItemId() != null : !this.getNutritionItemId().equals(npg.getNutritionItemId()))
        ||  (this.getItemName() == null ? npg.getItemName() != null : !this.getItemName().equals(npg.getItemName())));
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal items always get equal
        // hashes. With both fields null, the result is 31 * (31 * 1 + 0) + 0 = 961.
        int hash = 1;
        hash = 31 * hash + (this.getNutritionItemId() == null ? 0 : this.getNutritionItemId().hashCode());
        hash = 31 * hash + (this.getItemName() != null ? this.getItemName().hashCode() : 0);
        return hash;

    }
}
