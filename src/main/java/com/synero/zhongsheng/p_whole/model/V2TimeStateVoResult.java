/*
 * Wraps a single list of V2TimeStateVo entries; the list is null until set and is stored and
 * returned by reference.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2TimeStateVoResult {
    private List<V2TimeStateVo>v2TimeStateVoList;

    public List<V2TimeStateVo> getV2TimeStateVoList() {
        return v2TimeStateVoList;
    }

    public void setV2TimeStateVoList(List<V2TimeStateVo> v2TimeStateVoList) {
        this.v2TimeStateVoList = v2TimeStateVoList;
    }
}
