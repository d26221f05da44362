/*
 * Wraps one list of V2TimeVo entries, which stays null until setV2TimeVoList is called.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2TimeVoResult {
    private List<V2TimeVo>v2TimeVoList;

    public List<V2TimeVo> getV2TimeVoList() {
        return v2TimeVoList;
    }

    public void setV2TimeVoList(List<V2TimeVo> v2TimeVoList) {
        this.v2TimeVoList = v2TimeVoList;
    }
}
