/*
 * Wraps a list of V2FoldDefinitionVo as one object; the list is null until set, and the setter
 * keeps the caller's reference.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2FoldDefinitionVoList {

    private List<V2FoldDefinitionVo> v2FoldDefinitionVoList;

    public List<V2FoldDefinitionVo> getV2FoldDefinitionVoList() {
        return v2FoldDefinitionVoList;
    }

    public void setV2FoldDefinitionVoList(List<V2FoldDefinitionVo> v2FoldDefinitionVoList) {
        this.v2FoldDefinitionVoList = v2FoldDefinitionVoList;
    }
}
