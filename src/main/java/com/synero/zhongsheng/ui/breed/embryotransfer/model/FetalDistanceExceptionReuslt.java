/*
 * Wraps a list of V2FetusSpacing records. The list is null until set, and the getter hands back
 * the stored reference itself rather than a copy.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer.model;

import java.util.List;

public class FetalDistanceExceptionReuslt {
    private List<V2FetusSpacing> v2FetusSpacingList;

    public List<V2FetusSpacing> getV2FetusSpacingList() {
        return v2FetusSpacingList;
    }

    public void setV2FetusSpacingList(List<V2FetusSpacing> v2FetusSpacingList) {
        this.v2FetusSpacingList = v2FetusSpacingList;
    }
}
