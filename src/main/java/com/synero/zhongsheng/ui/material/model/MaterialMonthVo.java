/*
 * Holds one row of per-material monthly figures as a plain mutable bean: opening, incoming, loss,
 * outgoing and inventory quantities, several money amounts as BigDecimal, and a String companion
 * for most amounts. Every field starts null. Each getter returns exactly what its setter last
 * stored, with no calculation, rounding or cross-field check, so the caller must fill the whole
 * row.
 */
package com.synero.zhongsheng.ui.material.model;

import java.math.BigDecimal;

/**
 * 月份 VO
 */
public class MaterialMonthVo {
    private String materialName;
    private String categoryName;
    /**
     * Quantity and amount fields use BigDecimal so values keep their exact decimal scale. Reading
     * one that was never set gives null, so arithmetic on a getter result must check for null
     * first.
     */
    private BigDecimal firstCurrentNum;
    private BigDecimal firstCurrentPrice;
    /**
     * Each ...Name String sits beside the BigDecimal with the same prefix, but nothing here ties
     * the two together. Setting firstCurrentPrice leaves firstCurrentPriceName unchanged, so both
     * must be set for the pair to agree.
     */
    private String firstCurrentPriceName;
    /**
     * Unlike firstCurrentNum, this quantity has no price or price-name partner in the class.
     */
    private BigDecimal lastCurrentNum;
    private BigDecimal inNum;
    private BigDecimal monthInNumPrice;
    private String monthInNumPriceName;
    private BigDecimal lossNum;
    private BigDecimal monthLossNumPrice;
    private String monthLossNumPriceName;
    private BigDecimal outNum;
    private BigDecimal monthOutNumPrice;
    private String monthOutNumPriceName;
    /**
     * inventoryNum and inventoryPrice are independent fields. The class does not derive either one
     * from the in, loss and out figures, and it does not check that they add up.
     */
    private BigDecimal inventoryNum;
    private BigDecimal endCurrentPrice;
    private String endCurrentPriceName;
    private BigDecimal inventoryPrice;
    private String inventoryPriceName;
    /**
     * Only the unit's name is kept in this bean; no unit id field exists alongside it.
     */
    private String unitName;
    /**
     * Accessors follow JavaBean naming, so each field is exposed as a property under its own name,
     * for example materialName through getMaterialName and setMaterialName.
     */
    public String getMaterialName() {
        return materialName;
    }
    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }
    public String getCategoryName() {
        return categoryName;
    }
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
    public BigDecimal getFirstCurrentNum() {
        return firstCurrentNum;
    }
    public void setFirstCurrentNum(BigDecimal firstCurrentNum) {
        this.firstCurrentNum = firstCurrentNum;
    }
    public BigDecimal getFirstCurrentPrice() {
        return firstCurrentPrice;
    }
    public void setFirstCurrentPrice(BigDecimal firstCurrentPrice) {
        this.firstCurrentPrice = firstCurrentPrice;
    }
    public String getFirstCurrentPriceName() {
        return firstCurrentPriceName;
    }
    public void setFirstCurrentPriceName(String firstCurrentPriceName) {
        this.firstCurrentPriceName = firstCurrentPriceName;
    }
    public BigDecimal getLastCurrentNum() {
        return lastCurrentNum;
    }
    public void setLastCurrentNum(BigDecimal lastCurrentNum) {
        this.lastCurrentNum = lastCurrentNum;
    }
    public BigDecimal getInNum() {
        return inNum;
    }
    public void setInNum(BigDecimal inNum) {
        this.inNum = inNum;
    }
    public BigDecimal getMonthInNumPrice() {
        return monthInNumPrice;
    }
    public void setMonthInNumPrice(BigDecimal monthInNumPrice) {
        this.monthInNumPrice = monthInNumPrice;
    }
    public String getMonthInNumPriceName() {
        return monthInNumPriceName;
    }
    public void setMonthInNumPriceName(String monthInNumPriceName) {
        this.monthInNumPriceName = monthInNumPriceName;
    }
    public BigDecimal getLossNum() {
        return lossNum;
    }
    public void setLossNum(BigDecimal lossNum) {
        this.lossNum = lossNum;
    }
    public BigDecimal getMonthLossNumPrice() {
        return monthLossNumPrice;
    }
    public void setMonthLossNumPrice(BigDecimal monthLossNumPrice) {
        this.monthLossNumPrice = monthLossNumPrice;
    }
    public String getMonthLossNumPriceName() {
        return monthLossNumPriceName;
    }
    public void setMonthLossNumPriceName(String monthLossNumPriceName) {
        this.monthLossNumPriceName = monthLossNumPriceName;
    }
    public BigDecimal getOutNum() {
        return outNum;
    }
    public void setOutNum(BigDecimal outNum) {
        this.outNum = outNum;
    }
    public BigDecimal getMonthOutNumPrice() {
        return monthOutNumPrice;
    }
    public void setMonthOutNumPrice(BigDecimal monthOutNumPrice) {
        this.monthOutNumPrice = monthOutNumPrice;
    }
    public String getMonthOutNumPriceName() {
        return monthOutNumPriceName;
    }
    public void setMonthOutNumPriceName(String monthOutNumPriceName) {
        this.monthOutNumPriceName = monthOutNumPriceName;
    }
    public BigDecimal getInventoryNum() {
        return inventoryNum;
    }
    public void setInventoryNum(BigDecimal inventoryNum) {
        this.inventoryNum = inventoryNum;
    }
    public BigDecimal getEndCurrentPrice() {
        return endCurrentPrice;
    }
    public void setEndCurrentPrice(BigDecimal endCurrentPrice) {
        this.endCurrentPrice = endCurrentPrice;
    }
    public String getEndCurrentPriceName() {
        return endCurrentPriceName;
    }
    public void setEndCurrentPriceName(String endCurrentPriceName) {
        this.endCurrentPriceName = endCurrentPriceName;
    }
    public BigDecimal getInventoryPrice() {
        return inventoryPrice;
    }
    public void setInventoryPrice(BigDecimal inventoryPrice) {
        this.inventoryPrice = inventoryPrice;
    }
    public String getInventoryPriceName() {
        return inventoryPriceName;
    }
    public void setInventoryPriceName(String inventoryPriceName) {
        this.inventoryPriceName = inventoryPriceName;
    }
    public String getUnitName() {
        return unitName;
    }
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
    
}
