/*
 * Middle level of the company breakdown: a farm id and name, its list of TypeDetailList entries
 * and a farm total. The double total is stored as given and not summed from the type lists. A sum
 * of doubles can carry rounding error, for example 0.1 plus 0.2 gives 0.30000000000000004.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

//牧场返回数据
public class FarmDetailList {
   private String farmId;
   private String farmName;
   private double totalFarmMoney;
   private List<TypeDetailList> typeDetailLists;

    public String getFarmId() {
        return farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public double getTotalFarmMoney() {
        return totalFarmMoney;
    }

    public List<TypeDetailList> getTypeDetailLists() {
        return typeDetailLists;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setTotalFarmMoney(double totalFarmMoney) {
        this.totalFarmMoney = totalFarmMoney;
    }

    public void setTypeDetailLists(List<TypeDetailList> typeDetailLists) {
        this.typeDetailLists = typeDetailLists;
    }
}
