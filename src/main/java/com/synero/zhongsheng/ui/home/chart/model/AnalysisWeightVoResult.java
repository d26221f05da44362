/*
 * Wraps a list of weight analysis entries under one field; the list is null until
 * setAnalysisWeightVoList is called and is returned as given, not copied.
 */
package com.synero.zhongsheng.ui.home.chart.model;

import java.util.List;

public class AnalysisWeightVoResult {
    private List<AnalysisWeightVo> analysisWeightVoList;

    public List<AnalysisWeightVo> getAnalysisWeightVoList() {
        return analysisWeightVoList;
    }

    public void setAnalysisWeightVoList(List<AnalysisWeightVo> analysisWeightVoList) {
        this.analysisWeightVoList = analysisWeightVoList;
    }
}
