/*
 * Serializable record for one shed by name, holding its PreventionEpidemicFoldVo list with an
 * order value and a time. PreventionEpidemicStartVo keeps a list of these, giving the nesting
 * start, shed, fold, sheep.
 */
package com.synero.zhongsheng.ui.antiepidemic.model;

import java.io.Serializable;
import java.util.List;

public class PreventionEpidemicShedVo implements Serializable {
    private Long orders;
    /**
     * Null until set; the setter stores the caller's list, not a copy.
     */
    private List<PreventionEpidemicFoldVo> preventionEpidemicFoldVoList;
    private String shedName;
    /**
     * Boxed Long, may be null.
     */
    private Long time;

    public Long getOrders() {
        return orders;
    }

    public List<PreventionEpidemicFoldVo> getPreventionEpidemicFoldVoList() {
        return preventionEpidemicFoldVoList;
    }

    public String getShedName() {
        return shedName;
    }

    public Long getTime() {
        return time;
    }

    public void setOrders(Long orders) {
        this.orders = orders;
    }

    public void setPreventionEpidemicFoldVoList(List<PreventionEpidemicFoldVo> preventionEpidemicFoldVoList) {
        this.preventionEpidemicFoldVoList = preventionEpidemicFoldVoList;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setTime(Long time) {
        this.time = time;
    }

}
