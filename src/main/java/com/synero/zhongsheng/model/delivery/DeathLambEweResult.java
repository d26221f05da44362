/*
 * Wraps a list of V2DeliverAllDeathSheep records in a single field, so the whole list can be set
 * and returned as one result object.
 */
package com.synero.zhongsheng.model.delivery;

import java.util.List;

public class DeathLambEweResult {
    private List<V2DeliverAllDeathSheep> v2DeliverAllDeathSheepList;

    public List<V2DeliverAllDeathSheep> getV2DeliverAllDeathSheepList() {
        return v2DeliverAllDeathSheepList;
    }

    public void setV2DeliverAllDeathSheepList(List<V2DeliverAllDeathSheep> v2DeliverAllDeathSheepList) {
        this.v2DeliverAllDeathSheepList = v2DeliverAllDeathSheepList;
    }
}
