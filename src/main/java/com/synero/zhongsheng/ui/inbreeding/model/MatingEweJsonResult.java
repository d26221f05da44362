/*
 * Holds one ewe's result from an inbreeding query: the ewe's code and its inbreeding coefficient,
 * both boxed so either stays null until set.
 */
package com.synero.zhongsheng.ui.inbreeding.model;

public class MatingEweJsonResult {
    //母羊近交系数
    private Float eweCoefficient;
    //母羊ID
    private String sheepCode;

    public Float getEweCoefficient() {
        return eweCoefficient;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setEweCoefficient(Float eweCoefficient) {
        this.eweCoefficient = eweCoefficient;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
