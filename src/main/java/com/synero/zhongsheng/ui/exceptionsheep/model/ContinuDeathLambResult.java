/*
 * Holds one list of V2StillDeadFetus records, stored and returned without copying and null until
 * set.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.List;

public class ContinuDeathLambResult {

    private List<V2StillDeadFetus> v2StillDeadFetuses;

    public List<V2StillDeadFetus> getV2StillDeadFetuses() {
        return v2StillDeadFetuses;
    }

    public void setV2StillDeadFetuses(List<V2StillDeadFetus> v2StillDeadFetuses) {
        this.v2StillDeadFetuses = v2StillDeadFetuses;
    }
}
