/*
 * Wraps a list of ExpenditureAnalysisVo entries. The accessor names differ from the field name.
 */
package com.synero.zhongsheng.ui.charts.costanalysis.model;

import java.util.List;

public class ExpenditureAnalysisList {
    private List<ExpenditureAnalysisVo> expenditureAnalysisVoList;

    public List<ExpenditureAnalysisVo> getExpenditureAnalysisVos() {
        // Returns the stored reference itself, which is null until set.
        return expenditureAnalysisVoList;
    }

    public void setExpenditureAnalysisVos(List<ExpenditureAnalysisVo> expenditureAnalysisVoList) {
        this.expenditureAnalysisVoList = expenditureAnalysisVoList;
    }
}
