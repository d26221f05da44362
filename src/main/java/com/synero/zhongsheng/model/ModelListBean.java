/*
 * Wraps the V2CustomVo list of one reply; the list is returned as stored and is null until set.
 */
package com.synero.zhongsheng.model;

import java.util.List;

/**
 * The custom measurement templates of the farm.
 */
public class ModelListBean {
    private List<V2CustomVo> v2CustomVoList;

    public List<V2CustomVo> getV2CustomVoList() {
        return v2CustomVoList;
    }

    public void setV2CustomVoList(List<V2CustomVo> v2CustomVoList) {
        this.v2CustomVoList = v2CustomVoList;
    }
}
