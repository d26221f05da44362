/*
 * Wraps a list of V2BreedingBatchVo entries in one object. It holds the caller's list as given,
 * and the list is null until set.
 */
package com.synero.zhongsheng.model.breed;

import java.util.List;

public class V2BreedingBatchVoResult {


    /**
     * V2BreedingBatchVo列表
     */
    private List<V2BreedingBatchVo> v2BreedingBatchVoList;

    public List<V2BreedingBatchVo> getV2BreedingBatchVoList() {
        return this.v2BreedingBatchVoList;
    }

    public void setV2BreedingBatchVoList(List<V2BreedingBatchVo> v2BreedingBatchVoList) {
        this.v2BreedingBatchVoList = v2BreedingBatchVoList;
    }

}
