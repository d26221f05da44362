/*
 * Totals for one fold status: ewe, ram and fold counts as ints plus a list of V2ShedStatusVo
 * entries, with plain getters and setters only.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2StatusWithShedStatusVo {
    private int eweCount;
    private int ramCount;
    private Byte foldStatus;
    private int foldCount;
    /**
     * Package-private, unlike the other fields, so classes in this package can read or replace the
     * list without going through the accessors.
     */
    List<V2ShedStatusVo> v2ShedStatusVoList;

    public int getEweCount() {
        return eweCount;
    }

    public int getFoldCount() {
        return foldCount;
    }

    public Byte getFoldStatus() {
        return foldStatus;
    }

    public int getRamCount() {
        return ramCount;
    }

    public List<V2ShedStatusVo> getV2ShedStatusVoList() {
        return v2ShedStatusVoList;
    }

    public void setEweCount(int eweCount) {
        this.eweCount = eweCount;
    }

    public void setFoldCount(int foldCount) {
        this.foldCount = foldCount;
    }

    public void setFoldStatus(Byte foldStatus) {
        this.foldStatus = foldStatus;
    }

    public void setRamCount(int ramCount) {
        this.ramCount = ramCount;
    }

    public void setV2ShedStatusVoList(List<V2ShedStatusVo> v2ShedStatusVoList) {
        this.v2ShedStatusVoList = v2ShedStatusVoList;
    }
}
