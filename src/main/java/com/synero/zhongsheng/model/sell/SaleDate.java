/*
 * Mirrors PurchaseDate for sales, pairing a farm name and a Date with a list of V3SaleDataList
 * rows. The Date is mutable and shared by reference with whoever set it.
 */
package com.synero.zhongsheng.model.sell;

import java.util.Date;
import java.util.List;

public class SaleDate {
    private String farmName;
    private Date date;

    private List<V3SaleDataList> saleDataLists;

    public Date getDate() {
        return date;
    }

    public String getFarmName() {
        return farmName;
    }

    public List<V3SaleDataList> getSaleDataLists() {
        return saleDataLists;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setSaleDataLists(List<V3SaleDataList> saleDataLists) {
        this.saleDataLists = saleDataLists;
    }
}
