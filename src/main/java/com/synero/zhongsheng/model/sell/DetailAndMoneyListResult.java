/*
 * Wraps a list of CompanyDetailList, each a company with its farm and type breakdown, under one
 * field.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class DetailAndMoneyListResult {
   private List<CompanyDetailList> companyDetailList;

    public List<CompanyDetailList> getCompanyDetailList() {
        return companyDetailList;
    }

    public void setCompanyDetailList(List<CompanyDetailList> companyDetailList) {
        this.companyDetailList = companyDetailList;
    }
}
