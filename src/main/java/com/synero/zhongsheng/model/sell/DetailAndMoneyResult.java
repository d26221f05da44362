/*
 * The single-company counterpart of DetailAndMoneyListResult: it wraps one CompanyDetailList
 * instead of a list.
 */
package com.synero.zhongsheng.model.sell;

public class DetailAndMoneyResult {
    private CompanyDetailList companyDetailList;


    public CompanyDetailList getCompanyDetailList() {
        return companyDetailList;
    }

    public void setCompanyDetailList(CompanyDetailList companyDetailList) {
        this.companyDetailList = companyDetailList;
    }
}
