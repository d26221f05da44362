/*
 * Response wrapper for selectCostAnalysis; IncomeFragment copies its list into its own incomeList.
 */
package com.synero.zhongsheng.ui.charts.costanalysis.model;

import java.util.List;

public class IncomeAnalysisVoList {
    private List<IncomeAnalysisVo> incomeAnalysisVoList;

    public List<IncomeAnalysisVo> getIncomeAnalysisVos() {
        return incomeAnalysisVoList;
    }

    public void setIncomeAnalysisVos(List<IncomeAnalysisVo> incomeAnalysisVoList) {
        this.incomeAnalysisVoList = incomeAnalysisVoList;
    }
}
