/*
 * One farm's entry inside CompanyDetailAndMoney: the farm name and id, a list of MaterialAndDetail
 * entries and a double total. The total is stored as given. Nothing here adds it up from the
 * material list or checks it against the company's int total.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class DetailsAndMoney {
    private  String farmName;
    private  String farmId;
    private  List<MaterialAndDetail> materialAndDetailList;
    private  double totalMoney;

    public String getFarmId() {
        return farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public List<MaterialAndDetail> getMaterialAndDetailList() {
        return materialAndDetailList;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setMaterialAndDetailList(List<MaterialAndDetail> materialAndDetailList) {
        this.materialAndDetailList = materialAndDetailList;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
