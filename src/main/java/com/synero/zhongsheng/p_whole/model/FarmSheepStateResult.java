/*
 * Wraps one list of V2ShedSheepNumberVo behind a getter and setter; it is null until set and is
 * shared by reference, not copied.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class FarmSheepStateResult {
    private List<V2ShedSheepNumberVo> v2ShedSheepNumberVoList;

    public List<V2ShedSheepNumberVo> getV2ShedSheepNumberVoList() {
        return v2ShedSheepNumberVoList;
    }

    public void setV2ShedSheepNumberVoList(List<V2ShedSheepNumberVo> v2ShedSheepNumberVoList) {
        this.v2ShedSheepNumberVoList = v2ShedSheepNumberVoList;
    }
}
