/*
 * Groups two V2ShedNumber lists, recoverShdLit and sendShedList, with a list of V2SheepMessageVo
 * sheep descriptions; all three are held by reference and are null until set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2TurnFarmSheepWithShedVo {
    private List<V2ShedNumber> recoverShdLit;
    private List<V2ShedNumber> sendShedList;
    /**
     * Each list getter returns the stored list, so adding to it changes this object's contents.
     */
    private List<V2SheepMessageVo>v2SheepMessageVoList;

    public List<V2ShedNumber> getRecoverShdLit() {
        return recoverShdLit;
    }

    public List<V2ShedNumber> getSendShedList() {
        return sendShedList;
    }

    public List<V2SheepMessageVo> getV2SheepMessageVoList() {
        return v2SheepMessageVoList;
    }

    public void setRecoverShdLit(List<V2ShedNumber> recoverShdLit) {
        this.recoverShdLit = recoverShdLit;
    }

    public void setSendShedList(List<V2ShedNumber> sendShedList) {
        this.sendShedList = sendShedList;
    }

    public void setV2SheepMessageVoList(List<V2SheepMessageVo> v2SheepMessageVoList) {
        this.v2SheepMessageVoList = v2SheepMessageVoList;
    }
}
