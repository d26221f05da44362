/*
 * Holds a ram's ear code, a float amount and an int state code, with no checks on any of them.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.model;

public class MainSpareRam {

    private String sheepCode;
    private float spremNum;
    /**
     * Primitive int, so an unset state reads as 0.
     */
    private int state;

    public String getSheepCode() {
        return sheepCode;
    }

    public float getSpremNum() {
        return spremNum;
    }

    public int getState() {
        return state;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSpremNum(float spremNum) {
        this.spremNum = spremNum;
    }

    public void setState(int state) {
        this.state = state;
    }
}
