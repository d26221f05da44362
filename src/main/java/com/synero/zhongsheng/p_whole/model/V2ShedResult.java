/*
 * Wraps a list of V2Shed as one result; the list is null until set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2ShedResult {

    private List<V2Shed> v2ShedList;

    public List<V2Shed> getV2ShedList() {
        return v2ShedList;
    }

    public void setV2ShedList(List<V2Shed> v2ShedList) {
        this.v2ShedList = v2ShedList;
    }
}
