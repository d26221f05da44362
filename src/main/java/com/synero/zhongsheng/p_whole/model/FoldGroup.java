/*
 * Groups a list of V2foldVo under an int day and a boxed Byte foldStatus, through plain accessors.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class FoldGroup {
    private int day;
    /**
     * May be null; unboxing it to byte before it is set throws NullPointerException.
     */
    private Byte foldStatus;
    private List<V2foldVo> v2FoldVoList;

    public int getDay() {
        return day;
    }

    public Byte getFoldStatus() {
        return foldStatus;
    }

    public List<V2foldVo> getV2FoldVoList() {
        return v2FoldVoList;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setFoldStatus(Byte foldStatus) {
        this.foldStatus = foldStatus;
    }

    public void setV2FoldVoList(List<V2foldVo> v2FoldVoList) {
        this.v2FoldVoList = v2FoldVoList;
    }
}
