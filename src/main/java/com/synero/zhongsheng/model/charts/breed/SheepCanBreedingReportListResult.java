/*
 * Wraps a list of SheepCanBreedingReport rows as one result; nothing here sorts the rows by their
 * order field, so the list keeps whatever order it was given.
 */
package com.synero.zhongsheng.model.charts.breed;

import java.util.List;

public class SheepCanBreedingReportListResult {
    private List<SheepCanBreedingReport> sheepCanBreedingReportList;

    public List<SheepCanBreedingReport> getSheepCanBreedingReportList() {
        return sheepCanBreedingReportList;
    }

    public void setSheepCanBreedingReportList(List<SheepCanBreedingReport> sheepCanBreedingReportList) {
        this.sheepCanBreedingReportList = sheepCanBreedingReportList;
    }
}
