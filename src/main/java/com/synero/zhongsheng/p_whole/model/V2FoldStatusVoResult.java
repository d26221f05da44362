/*
 * Result wrapper around a list of V2StatusWithShedStatusVo; its accessors are named
 * getV2FoldStatusVoList and setV2FoldStatusVoList, so bean-style property access sees
 * v2FoldStatusVoList, not the field name.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2FoldStatusVoResult {

    private List<V2StatusWithShedStatusVo> v2StatusWithShedStatusVoList;

    public List<V2StatusWithShedStatusVo> getV2FoldStatusVoList() {
        return v2StatusWithShedStatusVoList;
    }

    public void setV2FoldStatusVoList(List<V2StatusWithShedStatusVo> v2StatusWithShedStatusVoList) {
        this.v2StatusWithShedStatusVoList = v2StatusWithShedStatusVoList;
    }
}
