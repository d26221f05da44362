/*
 * Holds one farm name and a Date together with a list of TypeDetailList entries, which is null
 * until set.
 */
package com.synero.zhongsheng.model.sell;

import java.util.Date;
import java.util.List;

public class PurchaseDate {
    private String farmName;
    /**
     * date is a mutable java.util.Date kept and returned by reference, so changes made through any
     * holder show through here.
     */
    private Date date;

    private List<TypeDetailList> detailLists;

    public Date getDate() {
        return date;
    }

    public List<TypeDetailList> getDetailLists() {
        return detailLists;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDetailLists(List<TypeDetailList> detailLists) {
        this.detailLists = detailLists;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }
}
