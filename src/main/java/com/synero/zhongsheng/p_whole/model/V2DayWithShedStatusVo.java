/*
 * Holds a day number, a shedForFoldCount and a list of V2ShedStatusVo entries, with plain
 * accessors.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2DayWithShedStatusVo {

    /**
     * The list has no access modifier, so other classes in this package can read or replace it
     * directly without going through the setter.
     */
    List<V2ShedStatusVo> v2ShedStatusVoList;

    private int day;

    private int shedForFoldCount;

    public int getDay() {
        return day;
    }

    public int getShedForFoldCount() {
        return shedForFoldCount;
    }

    public List<V2ShedStatusVo> getV2ShedStatusVoList() {
        return v2ShedStatusVoList;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setShedForFoldCount(int shedForFoldCount) {
        this.shedForFoldCount = shedForFoldCount;
    }

    public void setV2ShedStatusVoList(List<V2ShedStatusVo> v2ShedStatusVoList) {
        this.v2ShedStatusVoList = v2ShedStatusVoList;
    }
}
