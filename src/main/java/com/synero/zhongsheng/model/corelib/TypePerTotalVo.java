/*
 * Inner level of the count tree: one type string with its UserPerTotalVo list, held inside
 * DatePerTotalVo.
 */
package com.synero.zhongsheng.model.corelib;

import java.util.List;

public class TypePerTotalVo {

    /**
     * type is a String kept apart from the int determinationType; nothing here keeps the two in
     * step.
     */
    private String type;
    private List<UserPerTotalVo> userPerTotalVoList;
    //测定类型
    private int determinationType;

    public String getType() {
        return type;
    }

    /**
     * determinationType is a primitive int, so unlike the other fields it is never null and reads
     * 0 until it is set.
     */
    public int getDeterminationType() {
        return determinationType;
    }

    public List<UserPerTotalVo> getUserPerTotalVoList() {
        return userPerTotalVoList;
    }

    public void setDeterminationType(int determinationType) {
        this.determinationType = determinationType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserPerTotalVoList(List<UserPerTotalVo> userPerTotalVoList) {
        this.userPerTotalVoList = userPerTotalVoList;
    }
}
