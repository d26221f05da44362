/*
 * Ties one date to two lists: farm detail lists and farm sale data. The Date passed to setDate is
 * stored as the same object, so later changes to that object show through getDate.
 */
package com.synero.zhongsheng.model.sell;

import java.util.Date;
import java.util.List;

public class DateFarm {
    private Date date;
    private List<FarmDetailList> farmDetailLists;
    private List<FarmSaleData> farmSaleDataList;

    public Date getDate() {
        return date;
    }

    public List<FarmDetailList> getFarmDetailLists() {
        return farmDetailLists;
    }

    public List<FarmSaleData> getFarmSaleDataList() {
        return farmSaleDataList;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFarmDetailLists(List<FarmDetailList> farmDetailLists) {
        this.farmDetailLists = farmDetailLists;
    }

    public void setFarmSaleDataList(List<FarmSaleData> farmSaleDataList) {
        this.farmSaleDataList = farmSaleDataList;
    }
}
