/*
 * Pairs a date and a source and target status code with a list of V2ShedFoldStateChangeVo entries,
 * as a mutable bean with no behaviour.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;
import java.util.List;

public class V2StateFoldStateChangeVo {
    /**
     * java.util.Date is mutable and is stored as passed, so altering the caller's Date after
     * setDate also changes this object's value.
     */
    private Date date;
    private Byte soutceStatus;
    private Byte targetStatus;
    private List<V2ShedFoldStateChangeVo> v2ShedFoldStateChangeVoList;

    public Date getDate() {
        return date;
    }

    public Byte getSoutceStatus() {
        return soutceStatus;
    }

    public Byte getTargetStatus() {
        return targetStatus;
    }

    public List<V2ShedFoldStateChangeVo> getV2ShedFoldStateChangeVoList() {
        return v2ShedFoldStateChangeVoList;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setSoutceStatus(Byte soutceStatus) {
        this.soutceStatus = soutceStatus;
    }

    public void setTargetStatus(Byte targetStatus) {
        this.targetStatus = targetStatus;
    }

    public void setV2ShedFoldStateChangeVoList(List<V2ShedFoldStateChangeVo> v2ShedFoldStateChangeVoList) {
        this.v2ShedFoldStateChangeVoList = v2ShedFoldStateChangeVoList;
    }
}
