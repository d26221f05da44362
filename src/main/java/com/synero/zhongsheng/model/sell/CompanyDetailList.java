/*
 * Top of a three-level breakdown. A company holds FarmDetailList entries, and each of those holds
 * TypeDetailList entries and its own farm total. totalMoney here is a separate double that the
 * class does not compute from the farms.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class CompanyDetailList {
    private String companyId;
    private String companyName;
    /**
     * Stored apart from companyId, and nothing here links the two values.
     */
    private String companyDetailId;
    private List<FarmDetailList> farmDetailLists;
    private double totalMoney;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public List<FarmDetailList> getFarmDetailLists() {
        return farmDetailLists;
    }

    public String getCompanyDetailId() {
        return companyDetailId;
    }

    public void setCompanyDetailId(String companyDetailId) {
        this.companyDetailId = companyDetailId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFarmDetailLists(List<FarmDetailList> farmDetailLists) {
        this.farmDetailLists = farmDetailLists;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
