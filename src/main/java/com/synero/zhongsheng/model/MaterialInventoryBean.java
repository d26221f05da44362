/*
 * Data holder for one stock-taking record of a material: its id, a note, the unit by both id and
 * name, and two amounts.
 */
package com.synero.zhongsheng.model;

/**
 * One inventory (stock-taking) record of a material. The amounts are boxed and may be null.
 */
public class MaterialInventoryBean {
    private String inventoryLogId;
    private String note;
    private String unitId;
    private String unitName;
    /**
     * A boxed Float, so a missing amount stays null rather than 0. Unboxing a null into a float
     * throws NullPointerException, so check for null before doing arithmetic.
     */
    private Float inventoryAllMoney;
    /**
     * Same null rule as inventoryAllMoney.
     */
    private Float inventoryValue;

    public String getInventoryLogId() {
        return inventoryLogId;
    }

    public void setInventoryLogId(String inventoryLogId) {
        this.inventoryLogId = inventoryLogId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Float getInventoryAllMoney() {
        return inventoryAllMoney;
    }

    public void setInventoryAllMoney(Float inventoryAllMoney) {
        this.inventoryAllMoney = inventoryAllMoney;
    }

    public Float getInventoryValue() {
        return inventoryValue;
    }

    public void setInventoryValue(Float inventoryValue) {
        this.inventoryValue = inventoryValue;
    }
}
