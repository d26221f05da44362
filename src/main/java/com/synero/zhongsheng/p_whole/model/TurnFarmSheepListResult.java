/*
 * Wraps a single V2TurnFarmSheepWithShedVo so it can be passed or returned as one result object;
 * the field is null until the setter is called.
 */
package com.synero.zhongsheng.p_whole.model;

public class TurnFarmSheepListResult {

    private V2TurnFarmSheepWithShedVo v2TurnFarmSheepWithShedVo;

    public V2TurnFarmSheepWithShedVo getV2TurnFarmSheepWithShedVo() {
        return v2TurnFarmSheepWithShedVo;
    }

    public void setV2TurnFarmSheepWithShedVo(V2TurnFarmSheepWithShedVo v2TurnFarmSheepWithShedVo) {
        this.v2TurnFarmSheepWithShedVo = v2TurnFarmSheepWithShedVo;
    }
}
