/*
 * Holds one expenditure category label with three separate amounts: loss, price and user price.
 */
package com.synero.zhongsheng.ui.charts.costanalysis.model;

public class ExpenditureAnalysisVo {
    private String expenditureCategory;
    /**
     * Boxed Float, so an amount that was never set stays null instead of 0; callers must check
     * before unboxing.
     */
    private Float lossPrice;
    private Float price;
    private Float userPrice;

    public String getExpenditureCategory() {
        return expenditureCategory;
    }

    public Float getLossPrice() {
        return lossPrice;
    }

    public Float getPrice() {
        return price;
    }

    public Float getUserPrice() {
        return userPrice;
    }

    public void setExpenditureCategory(String expenditureCategory) {
        this.expenditureCategory = expenditureCategory;
    }

    public void setLossPrice(Float lossPrice) {
        this.lossPrice = lossPrice;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setUserPrice(Float userPrice) {
        this.userPrice = userPrice;
    }
}
