/*
 * Pairs sale entries grouped as SaleDate with purchase entries grouped as PurchaseDate; the sale
 * list is named v3SaleDataLists but holds SaleDate objects, not V3SaleDataList.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class ReviewdReadList {
    private List<SaleDate> v3SaleDataLists;

    private List<PurchaseDate> purchaseList;

    public List<PurchaseDate> getPurchaseList() {
        return purchaseList;
    }

    public List<SaleDate> getV3SaleDataLists() {
        return v3SaleDataLists;
    }

    public void setPurchaseList(List<PurchaseDate> purchaseList) {
        this.purchaseList = purchaseList;
    }

    public void setV3SaleDataLists(List<SaleDate> v3SaleDataLists) {
        this.v3SaleDataLists = v3SaleDataLists;
    }
}
