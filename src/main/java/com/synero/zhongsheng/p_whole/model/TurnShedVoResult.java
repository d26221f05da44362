/*
 * Wraps the list of TurnShedVo records as one result; the getter returns the stored list itself,
 * which is null until set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class TurnShedVoResult {

    private List<TurnShedVo> turnShedVoList;

    public List<TurnShedVo> getTurnShedVoList() {
        return turnShedVoList;
    }

    public void setTurnShedVoList(List<TurnShedVo> turnShedVoList) {
        this.turnShedVoList = turnShedVoList;
    }
}
