/*
 * Holds one list of V2StillBreedFailOrAbortion records under v2StillBreedFailOrAbortionList,
 * stored and returned as the same object and null until set.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.List;

public class ContinuAbortionResult {

    private List<V2StillBreedFailOrAbortion> v2StillBreedFailOrAbortionList;

    public List<V2StillBreedFailOrAbortion> getV2StillBreedFailOrAbortionList() {
        return v2StillBreedFailOrAbortionList;
    }

    public void setV2StillBreedFailOrAbortionList(List<V2StillBreedFailOrAbortion> v2StillBreedFailOrAbortionList) {
        this.v2StillBreedFailOrAbortionList = v2StillBreedFailOrAbortionList;
    }
}
