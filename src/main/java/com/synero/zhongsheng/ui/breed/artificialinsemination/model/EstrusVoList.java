/*
 * Wraps a list of EstrusVo records; the list is null until setEstrusVoList is called, and the
 * getter returns it as stored.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.model;

import java.util.List;

public class EstrusVoList {
    private List<EstrusVo> estrusVoList;

    public List<EstrusVo> getEstrusVoList() {
        return estrusVoList;
    }

    public void setEstrusVoList(List<EstrusVo> estrusVoList) {
        this.estrusVoList = estrusVoList;
    }
}
