/*
 * Wraps a list of V2FetusAndBreed entries. The list is null until set, and the getter returns the
 * stored list itself rather than a copy.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer.model;

import java.util.List;

public class V2FetusAndBreedResult {
    private List<V2FetusAndBreed> v2FetusAndBreedList;

    public List<V2FetusAndBreed> getV2FetusAndBreedList() {
        return v2FetusAndBreedList;
    }

    public void setV2FetusAndBreedList(List<V2FetusAndBreed> v2FetusAndBreedList) {
        this.v2FetusAndBreedList = v2FetusAndBreedList;
    }
}
