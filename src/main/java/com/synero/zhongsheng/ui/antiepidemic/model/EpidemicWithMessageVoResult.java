/*
 * Holds a list of EpidemicWithMessageVo records; unlike most classes beside it, it does not
 * implement Serializable.
 */
package com.synero.zhongsheng.ui.antiepidemic.model;

import java.util.List;

public class EpidemicWithMessageVoResult {
    /**
     * Null until set.
     */
    private List<EpidemicWithMessageVo> epidemicWithMessageVoList;

    public List<EpidemicWithMessageVo> getEpidemicWithMessageVoList() {
        return epidemicWithMessageVoList;
    }

    public void setEpidemicWithMessageVoList(List<EpidemicWithMessageVo> epidemicWithMessageVoList) {
        this.epidemicWithMessageVoList = epidemicWithMessageVoList;
    }
}
