/*
 * Wraps a list of V2OtherFarm entries. The getter returns the stored list reference itself, not a
 * copy.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class OtherFarmResult {

    private List<V2OtherFarm> v2OtherFarmList;

    public List<V2OtherFarm> getV2OtherFarmList() {
        return v2OtherFarmList;
    }

    public void setV2OtherFarmList(List<V2OtherFarm> v2OtherFarmList) {
        this.v2OtherFarmList = v2OtherFarmList;
    }

}
