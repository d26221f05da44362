/*
 * Pairs a list of CompanyPurchase records with a list of CompanySale records so both can be
 * returned together; both start null, and the setters keep the passed reference, so later changes
 * to a list show through the getters.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class GroupBusinessSatuation {
    private List<CompanyPurchase> companyPurchases;
    private List<CompanySale> companySales;

    public List<CompanyPurchase> getCompanyPurchases() {
        return companyPurchases;
    }

    public List<CompanySale> getCompanySales() {
        return companySales;
    }

    public void setCompanyPurchases(List<CompanyPurchase> companyPurchases) {
        this.companyPurchases = companyPurchases;
    }

    public void setCompanySales(List<CompanySale> companySales) {
        this.companySales = companySales;
    }
}
