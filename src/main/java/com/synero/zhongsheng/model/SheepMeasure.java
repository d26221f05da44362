package com.synero.zhongsheng.model;

/**
 * The fields are primitives, so an unset measurement reads as 0 and an unset ctime as 0. There is
 * no null value meaning absent.
 */
public class SheepMeasure {

    private String sheepId;

    private float lactationAmount;

    private String sheepCode;

    private long ctime;

    public long getCtime() {
        return ctime;
    }

    public float getLactationAmount() {
        return lactationAmount;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setLactationAmount(float lactationAmount) {
        this.lactationAmount = lactationAmount;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }
}
