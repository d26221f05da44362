/*
 * Holds one material record: in, product and invalidate times; supplier and buyer; a category
 * byte; material name; quantity with its unit name; money with its name; price text; reason; note;
 * and two user names. It only stores and returns fields. Nothing checks that the dates are in
 * order or that num, price and money agree.
 */
package com.synero.zhongsheng.model.analysis;

import java.util.Date;

public class ExpendForm {

    private Date inTime;
    private String supplier;
    /**
     * categoryType is a primitive byte, so it defaults to 0 and can never be null, unlike the
     * String and Date fields.
     */
    private byte categoryType;
    private String materialName;
    private double num;
    private String numUnitName;
    private Date productTime;
    private Date invalidateTime;
    private String buyer;
    /**
     * price is kept as text while num and money are doubles, so any arithmetic on price needs
     * parsing first, and money is not derived from num and price here.
     */
    private String price;
    private double money;
    private String moneyName;
    private String reason;
    private String note;
    private String actionUser;
    private String userName;

    public String getActionUser() {
        return actionUser;
    }

    public String getBuyer() {
        return buyer;
    }

    public byte getCategoryType() {
        return categoryType;
    }

    /**
     * Date getters return the stored object itself, so calling setTime on the result changes this
     * record too; likewise, setters keep the caller's Date object rather than a copy.
     */
    public Date getInTime() {
        return inTime;
    }

    public Date getInvalidateTime() {
        return invalidateTime;
    }

    public String getMaterialName() {
        return materialName;
    }

    public double getMoney() {
        return money;
    }

    public String getMoneyName() {
        return moneyName;
    }

    public String getNote() {
        return note;
    }

    public double getNum() {
        return num;
    }

    public String getNumUnitName() {
        return numUnitName;
    }

    public String getPrice() {
        return price;
    }

    public Date getProductTime() {
        return productTime;
    }

    public String getReason() {
        return reason;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getUserName() {
        return userName;
    }

    public void setActionUser(String actionUser) {
        this.actionUser = actionUser;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public void setCategoryType(byte categoryType) {
        this.categoryType = categoryType;
    }

    public void setInTime(Date inTime) {
        this.inTime = inTime;
    }

    public void setInvalidateTime(Date invalidateTime) {
        this.invalidateTime = invalidateTime;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public void setNumUnitName(String numUnitName) {
        this.numUnitName = numUnitName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductTime(Date productTime) {
        this.productTime = productTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
