/*
 * Wraps a list of Farm entries from the same package, null until set.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class FarmInfoListResult {
    private List<Farm> farmList;

    public List<Farm> getFarmList() {
        return farmList;
    }

    public void setFarmList(List<Farm> farmList) {
        this.farmList = farmList;
    }
}
