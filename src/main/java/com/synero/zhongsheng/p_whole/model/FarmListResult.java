/*
 * Wraps a single list of V2TurnFarmSheepMessageVo; the getter returns null until the setter is
 * called, then the very list that was passed in.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class FarmListResult {
    private List<V2TurnFarmSheepMessageVo> v2TurnFarmSheepMessageVoList;

    public List<V2TurnFarmSheepMessageVo> getV2TurnFarmSheepMessageVoList() {
        return v2TurnFarmSheepMessageVoList;
    }

    public void setV2TurnFarmSheepMessageVoList(List<V2TurnFarmSheepMessageVo> v2TurnFarmSheepMessageVoList) {
        this.v2TurnFarmSheepMessageVoList = v2TurnFarmSheepMessageVoList;
    }
}
