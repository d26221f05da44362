/*
 * Wraps the list of pedigree-code groups, each holding its rams with their breeding and semen
 * dates; the list reference is kept and returned without copying.
 */
package com.synero.zhongsheng.model.breedingram;

import java.util.List;

public class BreedingRamSchedulResult {
    private List<V2BreedingPedigreeCodeVo> v2BreedingPedigreeCodeVoList;

    public List<V2BreedingPedigreeCodeVo> getV2BreedingPedigreeCodeVoList() {
        return v2BreedingPedigreeCodeVoList;
    }

    public void setV2BreedingPedigreeCodeVoList(List<V2BreedingPedigreeCodeVo> v2BreedingPedigreeCodeVoList) {
        this.v2BreedingPedigreeCodeVoList = v2BreedingPedigreeCodeVoList;
    }
}
