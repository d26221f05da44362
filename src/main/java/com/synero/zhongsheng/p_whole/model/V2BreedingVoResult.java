/*
 * Wraps a list of V2BreedingVo entries in one object; the list reference is stored and returned
 * unchanged, and it is null until set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2BreedingVoResult {

    private List<V2BreedingVo> v2BreedingVoList;

    public List<V2BreedingVo> getV2BreedingVoList() {
        return v2BreedingVoList;
    }

    public void setV2BreedingVoList(List<V2BreedingVo> v2BreedingVoList) {
        this.v2BreedingVoList = v2BreedingVoList;
    }
}
