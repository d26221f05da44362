/*
 * Wraps a list of ShedMessageVo under one field; the list is stored by reference and is null until
 * set.
 */
package com.synero.zhongsheng.model.sheepinfo;

import java.util.List;

public class ShedMessageVoResult {

    private List<ShedMessageVo> shedMessageVoList;

    public List<ShedMessageVo> getShedMessageVoList() {
        return shedMessageVoList;
    }

    public void setShedMessageVoList(List<ShedMessageVo> shedMessageVoList) {
        this.shedMessageVoList = shedMessageVoList;
    }
}
