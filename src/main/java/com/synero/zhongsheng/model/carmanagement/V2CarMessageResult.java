/*
 * Wraps a list of car records under v2CarMassageVoList, storing and returning the list reference
 * unchanged with no null check.
 */
package com.synero.zhongsheng.model.carmanagement;

import java.util.List;

public class V2CarMessageResult {

    private List<V2CarMassageVo> v2CarMassageVoList;


    public List<V2CarMassageVo> getV2CarMassageVoList() {
        return v2CarMassageVoList;
    }

    public void setV2CarMassageVoList(List<V2CarMassageVo> v2CarMassageVoList) {
        this.v2CarMassageVoList = v2CarMassageVoList;
    }

}
