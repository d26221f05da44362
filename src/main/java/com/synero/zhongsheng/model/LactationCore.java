package com.synero.zhongsheng.model;

/**
 * One lactation measurement of a sheep. An unset measurement reads as 0; ctime is boxed and is
 * null when the record has no time.
 */
public class LactationCore {

    private String sheepId;

    private float lactationAmount;

    private String sheepCode;

    private Long ctime;

    public Long getCtime() {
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

    public void setCtime(Long ctime) {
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
