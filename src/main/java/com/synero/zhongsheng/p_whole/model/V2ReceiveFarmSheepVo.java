/*
 * Carries an incoming farm id, an int count and a per-shed breakdown as V2ShedNumber entries.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2ReceiveFarmSheepVo {

    private String turnFarmId; //转入农场id
    /**
     * Set independently of v2ShedNumberList; nothing here checks that it equals the sum of the
     * per-shed counts.
     */
    private int count; //数量
    private List<V2ShedNumber> v2ShedNumberList;

    public int getCount() {
        return count;
    }

    public String getTurnFarmId() {
        return turnFarmId;
    }

    public List<V2ShedNumber> getV2ShedNumberList() {
        return v2ShedNumberList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTurnFarmId(String turnFarmId) {
        this.turnFarmId = turnFarmId;
    }

    public void setV2ShedNumberList(List<V2ShedNumber> v2ShedNumberList) {
        this.v2ShedNumberList = v2ShedNumberList;
    }


}
