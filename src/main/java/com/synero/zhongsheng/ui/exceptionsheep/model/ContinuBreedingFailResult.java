/*
 * Holds one list, under breedFailList, of the same V2StillBreedFailOrAbortion type that
 * ContinuAbortionResult holds; it is null until set.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.List;

public class ContinuBreedingFailResult {
    /**
     * 连续配种失败
     */
    private List<V2StillBreedFailOrAbortion> breedFailList;

    public List<V2StillBreedFailOrAbortion> getBreedFailList() {
        return breedFailList;
    }

    public void setBreedFailList(List<V2StillBreedFailOrAbortion> breedFailList) {
        this.breedFailList = breedFailList;
    }
}
