/*
 * Wraps a single list of V2TravelOestrusVo entries; the getter returns the stored list itself, so
 * edits made through it change this object.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2TravelOestrusVoResult {
    private List<V2TravelOestrusVo>v2TravelOestrusVoList;

    public List<V2TravelOestrusVo> getV2TravelOestrusVoList() {
        return v2TravelOestrusVoList;
    }

    public void setV2TravelOestrusVoList(List<V2TravelOestrusVo> v2TravelOestrusVoList) {
        this.v2TravelOestrusVoList = v2TravelOestrusVoList;
    }
}
