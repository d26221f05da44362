/*
 * Pairs one Date with a list of V2StateFoldStateChangeVo entries. Both are stored and returned by
 * reference, and nothing checks that the entries belong to that date.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;
import java.util.List;

public class V2DateFoldStateChangeVo {

    private Date date;

    private List<V2StateFoldStateChangeVo> v2StateFoldStateChangeVoList;

    public Date getDate() {
        return date;
    }

    public List<V2StateFoldStateChangeVo> getV2StateFoldStateChangeVoList() {
        return v2StateFoldStateChangeVoList;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setV2StateFoldStateChangeVoList(List<V2StateFoldStateChangeVo> v2StateFoldStateChangeVoList) {
        this.v2StateFoldStateChangeVoList = v2StateFoldStateChangeVoList;
    }
}
