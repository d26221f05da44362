/*
 * Pairs a lamb code with a body-status code held as a Byte, which stays null until set.
 * V2DeliveryMessageVo keeps a list of these.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

public class V2DeliveryLambMessageVo {

    /**
     * 产羔记录中羔羊编号
     */
    private String lambCode;

    /**
     * 羔羊身体状态
     */
    private Byte lambBodyStatus;

    public Byte getLambBodyStatus() {
        return lambBodyStatus;
    }

    public String getLambCode() {
        return lambCode;
    }

    public void setLambBodyStatus(Byte lambBodyStatus) {
        this.lambBodyStatus = lambBodyStatus;
    }

    public void setLambCode(String lambCode) {
        this.lambCode = lambCode;
    }
}
