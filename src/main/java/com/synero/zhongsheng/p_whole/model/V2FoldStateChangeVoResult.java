/*
 * Wraps a list of V2DateFoldStateChangeVo in one result object; the list is null until set, and
 * the setter keeps the caller's reference.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2FoldStateChangeVoResult {

    private List<V2DateFoldStateChangeVo> v2DateFoldStateChangeVoList;

    public List<V2DateFoldStateChangeVo> getV2DateFoldStateChangeVoList() {
        return v2DateFoldStateChangeVoList;
    }

    public void setV2DateFoldStateChangeVoList(List<V2DateFoldStateChangeVo> v2DateFoldStateChangeVoList) {
        this.v2DateFoldStateChangeVoList = v2DateFoldStateChangeVoList;
    }
}
