/*
 * Carries one nutrition item's ratio entry, with ids, a name and the ratio value, as a mutable
 * bean. NutrientReuestNewParams groups these entries into a list.
 */
package com.synero.zhongsheng.ui.material.model;

public class NuTrientRequestBody {

    private String nutritionId;
    private String nutritionItemId;
    private String nutritionName;
    /**
     * ratio is a boxed Float, so an unset ratio reads null, and unboxing it into a float throws
     * NullPointerException.
     */
    private Float ratio;
    private String ratioId;

    public String getNutritionId() {
        return nutritionId;
    }

    public String getNutritionItemId() {
        return nutritionItemId;
    }

    public String getNutritionName() {
        return nutritionName;
    }

    public Float getRatio() {
        return ratio;
    }

    public String getRatioId() {
        return ratioId;
    }

    public void setNutritionId(String nutritionId) {
        this.nutritionId = nutritionId;
    }

    public void setNutritionItemId(String nutritionItemId) {
        this.nutritionItemId = nutritionItemId;
    }

    public void setNutritionName(String nutritionName) {
        this.nutritionName = nutritionName;
    }

    public void setRatio(Float ratio) {
        this.ratio = ratio;
    }

    public void setRatioId(String ratioId) {
        this.ratioId = ratioId;
    }
}
