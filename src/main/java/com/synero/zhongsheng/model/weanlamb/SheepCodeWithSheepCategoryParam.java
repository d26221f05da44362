/*
 * Carries a sheep code, a Long and two Float values, each nullable. Every field is a String, Long
 * or Float, and all of these are Serializable, so the object can pass through Java serialization.
 */
package com.synero.zhongsheng.model.weanlamb;

import java.io.Serializable;

/**
 * @description 羊只编号和羊只划分标准的参数
 */
public class SheepCodeWithSheepCategoryParam implements Serializable {

    private String sheepCode;

    /** 预计断奶剩余时间 */
    private Long surplusWeaningTime;

    /**
     * Float, so it is nullable and holds single precision.
     */
    private Float heavy;

    /**
     * Stored alongside heavy, with no relation enforced between the two.
     */
    private Float lastHeavy;


    public Float getHeavy() {
        return heavy;
    }

    public Float getLastHeavy() {
        return lastHeavy;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public Long getSurplusWeaningTime() {
        return surplusWeaningTime;
    }

    public void setHeavy(Float heavy) {
        this.heavy = heavy;
    }

    public void setLastHeavy(Float lastHeavy) {
        this.lastHeavy = lastHeavy;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSurplusWeaningTime(Long surplusWeaningTime) {
        this.surplusWeaningTime = surplusWeaningTime;
    }
}
