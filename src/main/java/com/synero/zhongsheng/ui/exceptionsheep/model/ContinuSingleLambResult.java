/*
 * Holds one list of V2StillWeakOrOneLamb records, the same record type that ContinuWeakLambResult
 * keeps under another field name.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.List;

public class ContinuSingleLambResult {

    //单羔或软弱羔
    private List<V2StillWeakOrOneLamb> v2StillWeakOrOneLambs;

    public List<V2StillWeakOrOneLamb> getV2StillWeakOrOneLambs() {
        return v2StillWeakOrOneLambs;
    }

    public void setV2StillWeakOrOneLambs(List<V2StillWeakOrOneLamb> v2StillWeakOrOneLambs) {
        this.v2StillWeakOrOneLambs = v2StillWeakOrOneLambs;
    }
}
