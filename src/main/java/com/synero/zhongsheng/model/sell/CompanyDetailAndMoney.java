/*
 * Holds one company's id and name with a list of per-farm DetailsAndMoney entries and an overall
 * total.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class CompanyDetailAndMoney {
    private String companyId;
    private String companyName;
    private List<DetailsAndMoney> detailsAndMoneyList;
    /**
     * Kept as an int, so it holds whole amounts only, while each DetailsAndMoney total is a
     * double. If the farm totals are summed and cast to int, the fraction is dropped: 10.5 plus
     * 20.25 becomes 30.
     */
    private int totalMoney;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<DetailsAndMoney> getDetailsAndMoneyList() {
        return detailsAndMoneyList;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDetailsAndMoneyList(List<DetailsAndMoney> detailsAndMoneyList) {
        this.detailsAndMoneyList = detailsAndMoneyList;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }
}
