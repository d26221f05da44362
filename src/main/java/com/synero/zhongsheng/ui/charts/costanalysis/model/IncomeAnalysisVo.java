/*
 * One sale category with its income amount, read by IncomeFragment.showIncomeData, which charts a
 * null price as 0 and an empty category as "未知".
 */
package com.synero.zhongsheng.ui.charts.costanalysis.model;

public class IncomeAnalysisVo {
    private Float price;
    private String saleCategory;
    public Float getPrice() {
        return price;
    }

    public String getSaleCategory() {
        return saleCategory;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setSaleCategory(String saleCategory) {
        this.saleCategory = saleCategory;
    }
}
