/*
 * Plain holder for a farm name, a purchase type, and purchase and sale amounts. The amounts are
 * kept as strings, so any arithmetic must parse them and handle null or non-numeric text.
 */
package com.synero.zhongsheng.model.other;

public class PurchaseNumber {
    private String purchaseMoney;

    /**
     * This is a boxed Byte, so an unset type stays null rather than 0. Unboxing it while it is
     * null throws NullPointerException.
     */
    private Byte purchaseType;

    private String saleMoney;

    private String farmName;

    public String getFarmName() {
        return farmName;
    }

    public String getPurchaseMoney() {
        return purchaseMoney;
    }

    public Byte getPurchaseType() {
        return purchaseType;
    }

    public String getSaleMoney() {
        return saleMoney;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setPurchaseMoney(String purchaseMoney) {
        this.purchaseMoney = purchaseMoney;
    }

    public void setPurchaseType(Byte purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setSaleMoney(String saleMoney) {
        this.saleMoney = saleMoney;
    }
}
