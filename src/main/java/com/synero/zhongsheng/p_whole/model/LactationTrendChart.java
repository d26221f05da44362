/*
 * Collects figures for a lactation trend: three lists of LactationForms, one each for counts,
 * measures and one-day measures, plus Float summaries for average daily count, average daily
 * measure, measure sum and one-average daily measure. The summaries are stored, not derived from
 * the lists. They stay whatever the setter last wrote even if the lists change.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class LactationTrendChart {

    /**
     * Boxed Float summaries may be null; unboxing an unset one throws NullPointerException.
     */
    private Float lactationAvgDayCount;
    private Float lactationAvgDayMeasure;
    /**
     * The three lists share one element type but are kept separately; each starts null and is held
     * by reference.
     */
    private List<LactationForms> lactationFormsCountList;
    private List<LactationForms> lactationFormsMeasureList;
    private List<LactationForms> lactationFormsOneDayMeasureList;
    private Float lactationMeasureSum;
    private Float lactationOneAvgDayMeasure;

    public Float getLactationAvgDayCount() {
        return lactationAvgDayCount;
    }

    public Float getLactationAvgDayMeasure() {
        return lactationAvgDayMeasure;
    }

    public List<LactationForms> getLactationFormsCountList() {
        return lactationFormsCountList;
    }

    public List<LactationForms> getLactationFormsMeasureList() {
        return lactationFormsMeasureList;
    }

    public List<LactationForms> getLactationFormsOneDayMeasureList() {
        return lactationFormsOneDayMeasureList;
    }

    public Float getLactationMeasureSum() {
        return lactationMeasureSum;
    }

    public Float getLactationOneAvgDayMeasure() {
        return lactationOneAvgDayMeasure;
    }

    public void setLactationAvgDayCount(Float lactationAvgDayCount) {
        this.lactationAvgDayCount = lactationAvgDayCount;
    }

    public void setLactationAvgDayMeasure(Float lactationAvgDayMeasure) {
        this.lactationAvgDayMeasure = lactationAvgDayMeasure;
    }

    public void setLactationFormsCountList(List<LactationForms> lactationFormsCountList) {
        this.lactationFormsCountList = lactationFormsCountList;
    }

    public void setLactationFormsMeasureList(List<LactationForms> lactationFormsMeasureList) {
        this.lactationFormsMeasureList = lactationFormsMeasureList;
    }

    public void setLactationFormsOneDayMeasureList(List<LactationForms> lactationFormsOneDayMeasureList) {
        this.lactationFormsOneDayMeasureList = lactationFormsOneDayMeasureList;
    }

    public void setLactationMeasureSum(Float lactationMeasureSum) {
        this.lactationMeasureSum = lactationMeasureSum;
    }

    public void setLactationOneAvgDayMeasure(Float lactationOneAvgDayMeasure) {
        this.lactationOneAvgDayMeasure = lactationOneAvgDayMeasure;
    }
}
