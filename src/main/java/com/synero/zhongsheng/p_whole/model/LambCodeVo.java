/*
 * Identifies a lamb by its String code and carries two Byte status values, saleStatus and
 * survivalStatus.
 */
package com.synero.zhongsheng.p_whole.model;

public class LambCodeVo {
    private String lambCode;
    /**
     * Boxed Byte, so null when unset; the class attaches no meaning to particular values.
     */
    private Byte saleStatus;
    private Byte survivalStatus;

    public String getLambCode() {
        return lambCode;
    }

    public Byte getSaleStatus() {
        return saleStatus;
    }

    public Byte getSurvivalStatus() {
        return survivalStatus;
    }

    public void setLambCode(String lambCode) {
        this.lambCode = lambCode;
    }

    public void setSaleStatus(Byte saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setSurvivalStatus(Byte survivalStatus) {
        this.survivalStatus = survivalStatus;
    }
}
