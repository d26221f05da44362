/*
 * Holds the list of BreedingReport records that come back together as one breeding form result,
 * read and replaced through a plain getter and setter.
 */
package com.synero.zhongsheng.ui.breed.model;

import java.util.List;

public class BreedingFormResult {
    private List<BreedingReport> breedingReports;

    public List<BreedingReport> getBreedingReports() {
        return breedingReports;
    }

    public void setBreedingReports(List<BreedingReport> breedingReports) {
        this.breedingReports = breedingReports;
    }
}
