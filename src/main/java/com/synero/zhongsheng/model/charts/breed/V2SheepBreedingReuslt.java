/*
 * Wraps a list of V2SheepBreedingReportVo pairings as one result; the getter returns the list it
 * was given, which is null until set.
 */
package com.synero.zhongsheng.model.charts.breed;

import java.util.List;

public class V2SheepBreedingReuslt {
    private List<V2SheepBreedingReportVo> v2SheepBreedingReportVoList;

    public List<V2SheepBreedingReportVo> getV2SheepBreedingReportVoList() {
        return v2SheepBreedingReportVoList;
    }

    public void setV2SheepBreedingReportVoList(List<V2SheepBreedingReportVo> v2SheepBreedingReportVoList) {
        this.v2SheepBreedingReportVoList = v2SheepBreedingReportVoList;
    }
}
