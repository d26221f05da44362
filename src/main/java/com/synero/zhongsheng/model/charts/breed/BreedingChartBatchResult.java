/*
 * Wraps a list of V2BreedingDataVo entries as a single batch breeding chart result; the list is
 * null until set.
 */
package com.synero.zhongsheng.model.charts.breed;

import java.util.List;

public class BreedingChartBatchResult {
    private List<V2BreedingDataVo> v2BreedingDataVos;

    public List<V2BreedingDataVo> getV2BreedingDataVos() {
        return v2BreedingDataVos;
    }

    public void setV2BreedingDataVos(List<V2BreedingDataVo> v2BreedingDataVos) {
        this.v2BreedingDataVos = v2BreedingDataVos;
    }
}
