/*
 * Wraps a list of V2DateVo entries as one result; the field is null until set, and the getter
 * returns the same list.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2DateVoResult {

    private List<V2DateVo> v2DateVoList;

    public List<V2DateVo> getV2DateVoList() {
        return v2DateVoList;
    }

    public void setV2DateVoList(List<V2DateVo> v2DateVoList) {
        this.v2DateVoList = v2DateVoList;
    }
}
