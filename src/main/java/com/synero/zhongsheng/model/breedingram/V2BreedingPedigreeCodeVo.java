/*
 * Groups ram schedule entries under one pedigree code with a show flag; BreedingRamSchedulResult
 * holds a list of these groups.
 */
package com.synero.zhongsheng.model.breedingram;

import java.util.List;

public class V2BreedingPedigreeCodeVo {
     private String pedigreeCode;

    private List<V2BreedingRamVo> v2BreedingRamVoList;
    /**
     * The accessors isShow() and setShow() make the bean property show while the field is isShow,
     * so field-based and accessor-based serialisers name it differently; it starts as false.
     */
    private boolean isShow;

    public String getPedigreeCode() {
        return pedigreeCode;
    }

    public List<V2BreedingRamVo> getV2BreedingRamVoList() {
        return v2BreedingRamVoList;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setPedigreeCode(String pedigreeCode) {
        this.pedigreeCode = pedigreeCode;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setV2BreedingRamVoList(List<V2BreedingRamVo> v2BreedingRamVoList) {
        this.v2BreedingRamVoList = v2BreedingRamVoList;
    }
}
