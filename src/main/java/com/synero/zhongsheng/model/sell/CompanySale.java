package com.synero.zhongsheng.model.sell;

import java.util.List;

/**
 * Groups one company's farm sale data with a company-wide sales total. The total is a separate
 * float, stored as given and not summed from the list.
 */
public class CompanySale {
    //公司Id
    private String companyId;
    //公司名字
    private String companyName;
    //公司下牧场销售数据
    private List<FarmSaleData> farmSaleDataList;

    //公司所有牧场的销售额
    private float totalCompanyMoney;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<FarmSaleData> getFarmSaleDataList() {
        return farmSaleDataList;
    }

    /**
     * Primitive float, so this returns 0 when never set, and an unset total cannot be told apart
     * from a real zero.
     */
    public float getTotalCompanyMoney() {
        return totalCompanyMoney;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFarmSaleDataList(List<FarmSaleData> farmSaleDataList) {
            this.farmSaleDataList = farmSaleDataList;
    }

    public void setTotalCompanyMoney(float totalCompanyMoney) {
        this.totalCompanyMoney = totalCompanyMoney;
    }
}
