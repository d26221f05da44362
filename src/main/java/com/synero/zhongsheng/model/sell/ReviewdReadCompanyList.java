/*
 * Keeps two lists of DateFarm, purchaseList and saleList; the element type is shared, so only the
 * field tells purchases apart from sales.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class ReviewdReadCompanyList {
    private List<DateFarm> purchaseList;

    private List<DateFarm> saleList;

    public List<DateFarm> getPurchaseList() {
        return purchaseList;
    }

    public List<DateFarm> getSaleList() {
        return saleList;
    }

    public void setPurchaseList(List<DateFarm> purchaseList) {
        this.purchaseList = purchaseList;
    }

    public void setSaleList(List<DateFarm> saleList) {
        this.saleList = saleList;
    }
}
