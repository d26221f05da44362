/*
 * Ties a time value and two status codes, the fold state and an adjusted fold state, to a list of
 * V2ShedVo entries; V2TimeStateVoResult wraps a list of these.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2TimeStateVo {

    /**
     * Boxed Long that stays null until set; the unit of the value is not fixed here.
     */
    private Long time;
    private List<V2ShedVo>v2ShedVoList;
    private Byte foldState;
    private Byte adjustmentFoldState;

    public Byte getAdjustmentFoldState() {
        return adjustmentFoldState;
    }

    public Byte getFoldState() {
        return foldState;
    }

    public Long getTime() {
        return time;
    }

    public List<V2ShedVo> getV2ShedVoList() {
        return v2ShedVoList;
    }

    public void setAdjustmentFoldState(Byte adjustmentFoldState) {
        this.adjustmentFoldState = adjustmentFoldState;
    }

    public void setFoldState(Byte foldState) {
        this.foldState = foldState;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setV2ShedVoList(List<V2ShedVo> v2ShedVoList) {
        this.v2ShedVoList = v2ShedVoList;
    }
}
