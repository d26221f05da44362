/*
 * Groups one company's purchases by farm: each FarmPurchase carries a farm name and its list of
 * PurchaseDate entries. It only stores data and keeps no totals.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class CompanyPurchase {
    //公司Id
    private String companyId;
    //公司名字
    private String companyName;
    /**
     * Null until the setter runs.
     */
    private List<FarmPurchase> farmPurchases;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<FarmPurchase> getFarmPurchases() {
        return farmPurchases;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFarmPurchases(List<FarmPurchase> farmPurchases) {
        this.farmPurchases = farmPurchases;
    }
}
