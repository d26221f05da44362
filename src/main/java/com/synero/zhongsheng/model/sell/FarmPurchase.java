/*
 * Holds one farm's name with its list of PurchaseDate entries. CompanyPurchase and
 * CompanyBusinessDetailByGroup each hold a list of these for one company.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class FarmPurchase {
    //牧场名字
    private String farmName;
    private List<PurchaseDate> purchaseList;

    public String getFarmName() {
        return farmName;
    }

    public List<PurchaseDate> getPurchaseList() {
        return purchaseList;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setPurchaseList(List<PurchaseDate> purchaseList) {
        this.purchaseList = purchaseList;
    }
}
