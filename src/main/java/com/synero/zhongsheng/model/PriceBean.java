/*
 * Holds one stock-in price record: the material id, its unit price as a float, the unit text for
 * that price, and the stock-in date as a long. Nothing is checked or converted; values are stored
 * and returned as given.
 */
package com.synero.zhongsheng.model;

public class PriceBean {

    private String materialId;//物资ID
    private float unitPrice;//单价
    private String unitPriceUnit;//单价单位
    private long inDate;//入库日期

    public long getInDate() {
        return inDate;
    }

    public String getMaterialId() {
        return materialId;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public String getUnitPriceUnit() {
        return unitPriceUnit;
    }

    public void setInDate(long inDate) {
        this.inDate = inDate;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnitPriceUnit(String unitPriceUnit) {
        this.unitPriceUnit = unitPriceUnit;
    }
}
