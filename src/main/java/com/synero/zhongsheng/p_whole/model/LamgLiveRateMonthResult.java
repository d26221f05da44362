/*
 * Wraps one list of V2DeathMonthAnalysis behind a getter and setter; it starts null, and the list
 * passed to the setter is kept, not copied.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class LamgLiveRateMonthResult {
    private List<V2DeathMonthAnalysis> v2DeathMonthAnalysisList;

    public List<V2DeathMonthAnalysis> getV2DeathMonthAnalysisList() {
        return v2DeathMonthAnalysisList;
    }

    public void setV2DeathMonthAnalysisList(List<V2DeathMonthAnalysis> v2DeathMonthAnalysisList) {
        this.v2DeathMonthAnalysisList = v2DeathMonthAnalysisList;
    }
}
