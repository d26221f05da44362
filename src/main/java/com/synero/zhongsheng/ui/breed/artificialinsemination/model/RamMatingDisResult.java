/*
 * Carries two lists of PedigreeBreeding entries, kept apart only by which field holds them.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.model;

import java.util.List;

public class RamMatingDisResult {

    /**
     * Each list stays null until its setter runs, and the getters return the stored list itself.
     */
    private List<PedigreeBreeding> breedingNumberList;
    private List<PedigreeBreeding> pedigreeNumberList;

    public List<PedigreeBreeding> getBreedingNumberList() {
        return breedingNumberList;
    }

    public List<PedigreeBreeding> getPedigreeNumberList() {
        return pedigreeNumberList;
    }

    public void setBreedingNumberList(List<PedigreeBreeding> breedingNumberList) {
        this.breedingNumberList = breedingNumberList;
    }

    public void setPedigreeNumberList(List<PedigreeBreeding> pedigreeNumberList) {
        this.pedigreeNumberList = pedigreeNumberList;
    }
}
