/*
 * Serializable wrapper around one list of PreventionEpidemicVo records; the list is null until
 * setEpidemicVos is called, and the setter stores the given reference.
 */
package com.synero.zhongsheng.ui.antiepidemic.model;

import java.io.Serializable;
import java.util.List;

public class EpidemicVosBean implements Serializable {
    private List<PreventionEpidemicVo> epidemicVos;

    public List<PreventionEpidemicVo> getEpidemicVos() {
        return epidemicVos;
    }

    public void setEpidemicVos(List<PreventionEpidemicVo> epidemicVos) {
        this.epidemicVos = epidemicVos;
    }
}
