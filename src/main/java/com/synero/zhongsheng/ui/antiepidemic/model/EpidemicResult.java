/*
 * Groups PreventionEpidemicStartVo records into three serializable lists: an exceed list, a left
 * list and a general list. The class does no filtering itself, so whoever fills it decides which
 * records go where.
 */
package com.synero.zhongsheng.ui.antiepidemic.model;

import java.io.Serializable;
import java.util.List;

public class EpidemicResult implements Serializable {
    /**
     * Each list is null until its setter runs. Each setter keeps the caller's list reference
     * rather than a copy, so later changes to that list show through the getter.
     */
    private List<PreventionEpidemicStartVo> exceedPreventionEpidemicStartVoList;
    private List<PreventionEpidemicStartVo> leftPreventionEpidemicStartVoList;
    private List<PreventionEpidemicStartVo> preventionEpidemicStartVoList;

    public List<PreventionEpidemicStartVo> getExceedPreventionEpidemicStartVoList() {
        return exceedPreventionEpidemicStartVoList;
    }

    public List<PreventionEpidemicStartVo> getLeftPreventionEpidemicStartVoList() {
        return leftPreventionEpidemicStartVoList;
    }

    public List<PreventionEpidemicStartVo> getPreventionEpidemicStartVoList() {
        return preventionEpidemicStartVoList;
    }

    public void setExceedPreventionEpidemicStartVoList(List<PreventionEpidemicStartVo> preventionEpidemicStartVoList) {
        this.exceedPreventionEpidemicStartVoList = preventionEpidemicStartVoList;
    }

    public void setLeftPreventionEpidemicStartVoList(List<PreventionEpidemicStartVo> preventionEpidemicStartVoList) {
        this.leftPreventionEpidemicStartVoList = preventionEpidemicStartVoList;
    }

    public void setPreventionEpidemicStartVoList(List<PreventionEpidemicStartVo> preventionEpidemicStartVoList) {
        this.preventionEpidemicStartVoList = preventionEpidemicStartVoList;
    }

}
