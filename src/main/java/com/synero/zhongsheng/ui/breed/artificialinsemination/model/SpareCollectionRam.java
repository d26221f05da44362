/*
 * Holds a ram ear code and a float amount, the same pair MainSpareRam carries minus its state
 * code; no logic.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.model;

public class SpareCollectionRam {

    private String sheepCode;
    private float spremNum;

    public String getSheepCode() {
        return sheepCode;
    }

    public float getSpremNum() {
        return spremNum;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSpremNum(float spremNum) {
        this.spremNum = spremNum;
    }
}
