/*
 * Holds one list of V2StillWeakOrOneLamb records under weakLambList, the type
 * ContinuSingleLambResult stores under another name.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.List;

public class ContinuWeakLambResult {

    private List<V2StillWeakOrOneLamb> weakLambList;

    public List<V2StillWeakOrOneLamb> getWeakLambList() {
        return weakLambList;
    }

    public void setWeakLambList(List<V2StillWeakOrOneLamb> weakLambList) {
        this.weakLambList = weakLambList;
    }
}
