/*
 * Holds one farm's name, a list of V3SaleDataList rows and a float money total, set and read
 * through plain accessors that store and return values unchanged.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class FarmSaleData {
    private String farmName;
    private List<V3SaleDataList> saleDataLists;
    /**
     * The total is kept exactly as given and nothing here sums the rows, so the caller must keep
     * it in step with saleDataLists.
     */
    private float totalFarmMoney;

    public String getFarmName() {
        return farmName;
    }

    public List<V3SaleDataList> getSaleDataLists() {
        return saleDataLists;
    }

    public float getTotalFarmMoney() {
        return totalFarmMoney;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setSaleDataLists(List<V3SaleDataList> saleDataLists) {
        this.saleDataLists = saleDataLists;
    }

    public void setTotalFarmMoney(float totalFarmMoney) {
        this.totalFarmMoney = totalFarmMoney;
    }
}
