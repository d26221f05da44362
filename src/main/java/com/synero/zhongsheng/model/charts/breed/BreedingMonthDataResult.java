/*
 * Wraps a list of V2SheepBreedingMonthReportVo entries, each giving one month's breeding counts,
 * as a single result; the list is null until set and is returned as is.
 */
package com.synero.zhongsheng.model.charts.breed;

import java.util.List;

public class BreedingMonthDataResult {
    private List<V2SheepBreedingMonthReportVo> v2SheepBreedingMonthReportVoList;

    public List<V2SheepBreedingMonthReportVo> getV2SheepBreedingMonthReportVoList() {
        return v2SheepBreedingMonthReportVoList;
    }

    public void setV2SheepBreedingMonthReportVoList(List<V2SheepBreedingMonthReportVo> v2SheepBreedingMonthReportVoList) {
        this.v2SheepBreedingMonthReportVoList = v2SheepBreedingMonthReportVoList;
    }
}
