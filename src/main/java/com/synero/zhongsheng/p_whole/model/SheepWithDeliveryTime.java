/*
 * Holds one ewe's delivery record: the ewe's code and id, the delivery time, its sale and survival
 * status, a dead count, and the list of lamb codes. The fields are plain state with no
 * cross-checks, so nothing ties deadCount to the size of the lamb list.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;
import java.util.List;

public class SheepWithDeliveryTime {

    private List<LambCodeVo> lambCodeVoList;

    /**
     * deadCount is a primitive int, so it reads 0 when unset; an unset dead count and a true zero
     * cannot be told apart.
     */
    private int deadCount;

    /**
     * The status fields use boxed Byte, so they stay null until set, unlike the primitive
     * deadCount.
     */
    private Byte eweSaleStatus;

    private Byte eweSurvivalStatus;

    private String sheepCode;

    private String sheepId;

    private Date deliveryTime;

    public int getDeadCount() {
        return deadCount;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public Byte getEweSaleStatus() {
        return eweSaleStatus;
    }

    public Byte getEweSurvivalStatus() {
        return eweSurvivalStatus;
    }

    /**
     * The getter and setter say lambCodeList while the field is lambCodeVoList. Mapping done
     * through accessors sees lambCodeList; mapping done by field sees lambCodeVoList.
     */
    public List<LambCodeVo> getLambCodeList() {
        return lambCodeVoList;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setDeadCount(int deadCount) {
        this.deadCount = deadCount;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setEweSaleStatus(Byte eweSaleStatus) {
        this.eweSaleStatus = eweSaleStatus;
    }

    public void setEweSurvivalStatus(Byte eweSurvivalStatus) {
        this.eweSurvivalStatus = eweSurvivalStatus;
    }

    public void setLambCodeList(List<LambCodeVo> lambCodeVoList) {
        this.lambCodeVoList = lambCodeVoList;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }
}
