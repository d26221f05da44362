/*
 * Wraps a list of V2WeakSheepVo entries in one result object; the list is stored and returned as
 * given and is null until set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class WeakLambResult {
    private List<V2WeakSheepVo> v2WeakSheepVoArrayList;

    public List<V2WeakSheepVo> getV2WeakSheepVoArrayList() {
        return v2WeakSheepVoArrayList;
    }

    public void setV2WeakSheepVoArrayList(List<V2WeakSheepVo> v2WeakSheepVoArrayList) {
        this.v2WeakSheepVoArrayList = v2WeakSheepVoArrayList;
    }
}
