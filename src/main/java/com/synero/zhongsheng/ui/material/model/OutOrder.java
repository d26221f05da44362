/*
 * Mutable record for one line of a stock-out or loss order, exposing each field through a plain
 * getter and setter with no checks or derived values.
 */
package com.synero.zhongsheng.ui.material.model;

/*
类描述：出库/报损单中的一条（物料、数量、单位、领用人或报损原因、备注）
*/
public class OutOrder {
    /**
     * Every String field here starts as null until its setter runs.
     */
    private String id;//物料批次ID
    private String historyId;//已保存记录的ID
    private String name;//物料名称
    private String categoryId;//类别
    private String unit;//单位ID
    private String unitName;//单位名称
    /**
     * One field holds either the recipient or the loss reason, depending on the kind of order;
     * nothing here records which one it holds.
     */
    private String resonsOrPurchuer;//领用人/报损原因
    private String note;//备注
    /**
     * number and smallNumber are separate floats, both 0 until set; nothing here derives one from
     * the other or keeps them equal.
     */
    private float number;//数量
    private float smallNumber;//提交的数量

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getResonsOrPurchuer() {
        return resonsOrPurchuer;
    }

    public void setResonsOrPurchuer(String resonsOrPurchuer) {
        this.resonsOrPurchuer = resonsOrPurchuer;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public float getNumber() {
        return number;
    }

    public void setNumber(float number) {
        this.number = number;
    }

    public float getSmallNumber() {
        return smallNumber;
    }

    public void setSmallNumber(float smallNumber) {
        this.smallNumber = smallNumber;
    }
}
