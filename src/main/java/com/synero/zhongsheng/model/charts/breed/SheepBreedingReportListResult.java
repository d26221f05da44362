/*
 * Wraps a list of SheepBreedingReport entries as a single result; the getter returns the list
 * itself, which is null until set.
 */
package com.synero.zhongsheng.model.charts.breed;

import java.util.List;

public class SheepBreedingReportListResult {
    private List<SheepBreedingReport> breedingReportList;

    public List<SheepBreedingReport> getBreedingReportList() {
        return breedingReportList;
    }

    public void setBreedingReportList(List<SheepBreedingReport> breedingReportList) {
        this.breedingReportList = breedingReportList;
    }
}
