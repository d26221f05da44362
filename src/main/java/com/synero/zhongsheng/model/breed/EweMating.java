/*
 * Records one ewe's side of a mating: the sheep ID and code, the estrus time, a predicted
 * coefficient and the fold ID. RamMating keeps a list of these as a ram's mating history.
 */
package com.synero.zhongsheng.model.breed;

import java.util.Date;

public class EweMating {

    private String sheepId;
    private String sheepCode;
    private Date estrusTime;// 发情时间
    /**
     * Boxed Float, so a ewe without a prediction gives null, and unboxing that into a float throws
     * NullPointerException.
     */
    private Float eweCoefficient; // 预测得到的系数
    private String foldId;

    public String getSheepId() {
        return sheepId;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public Date getEstrusTime() {
        return estrusTime;
    }

    public Float getEweCoefficient() {
        return eweCoefficient;
    }

    public String getFoldId() {
        return foldId;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setEstrusTime(Date estrusTime) {
        this.estrusTime = estrusTime;
    }

    public void setEweCoefficient(Float eweCoefficient) {
        this.eweCoefficient = eweCoefficient;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }
}
