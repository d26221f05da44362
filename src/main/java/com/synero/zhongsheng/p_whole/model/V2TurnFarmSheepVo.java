/*
 * Carries the ids of a source farm and a target farm, the receiver and sending user ids, and a
 * list of V2ShedNumber entries. All five fields are references that stay null until set. The class
 * does no checking, so a caller must not assume any of them is filled.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2TurnFarmSheepVo {
    private String sourceFarmId;
    private String targetFarmId;
    private List<V2ShedNumber>v2ShedNumberList;
    private String recoeiverId;
    private String sendUserId;

    public String getRecoeiverId() {
        return recoeiverId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSourceFarmId() {
        return sourceFarmId;
    }

    public String getTargetFarmId() {
        return targetFarmId;
    }

    public List<V2ShedNumber> getV2ShedNumberList() {
        return v2ShedNumberList;
    }

    public void setRecoeiverId(String recoeiverId) {
        this.recoeiverId = recoeiverId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSourceFarmId(String sourceFarmId) {
        this.sourceFarmId = sourceFarmId;
    }

    public void setTargetFarmId(String targetFarmId) {
        this.targetFarmId = targetFarmId;
    }

    public void setV2ShedNumberList(List<V2ShedNumber> v2ShedNumberList) {
        this.v2ShedNumberList = v2ShedNumberList;
    }
}
