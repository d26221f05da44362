/*
 * Holds one list of V2WeanedNotBreed records, returned as stored and null until set.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.List;

public class ContinuWeaningNoBreedResult {

    private List<V2WeanedNotBreed> v2WeanedNotBreeds;

    public List<V2WeanedNotBreed> getV2WeanedNotBreeds() {
        return v2WeanedNotBreeds;
    }

    public void setV2WeanedNotBreeds(List<V2WeanedNotBreed> v2WeanedNotBreeds) {
        this.v2WeanedNotBreeds = v2WeanedNotBreeds;
    }
}
