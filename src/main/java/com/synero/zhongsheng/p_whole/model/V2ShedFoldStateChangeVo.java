/*
 * Groups V2NameFoldStateChangeVo entries under one shed name; each entry also carries its own
 * shedName, and nothing here keeps the two in agreement.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2ShedFoldStateChangeVo {

    private String shedName; //栏舍名称

    private List<V2NameFoldStateChangeVo> v2NameFoldStateChangeVoList;

    public List<V2NameFoldStateChangeVo> getV2NameFoldStateChangeVoList() {
        return v2NameFoldStateChangeVoList;
    }

    public void setV2NameFoldStateChangeVoList(List<V2NameFoldStateChangeVo> v2NameFoldStateChangeVoList) {
        this.v2NameFoldStateChangeVoList = v2NameFoldStateChangeVoList;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public String getShedName() {
        return shedName;
    }
}
