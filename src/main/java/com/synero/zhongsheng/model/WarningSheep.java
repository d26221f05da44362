/*
 * Identifies one sheep flagged by a warning: its id, its ear tag code, category and growth-type
 * codes stored as Bytes, and a day count.
 */
package com.synero.zhongsheng.model;

/**
 * 预警羊只
 */
public class WarningSheep {
    /**
     * 天数
     */
    private int day;

    /**
     * 羊只大类
     */
    private Byte sheepBigType;

    /**
     * 羊只耳号
     */
    private String sheepCode;

    /**
     * 羊只生长类型
     */
    private Byte sheepGrowthType;

    /**
     * 羊只ID
     */
    private String sheepId;

    /**
     * day is a primitive int, so it returns 0 when never set. The Byte type codes, by contrast,
     * return null when unset, so callers must null-check those before unboxing.
     */
    public int getDay() {
        return day;
    }

    public Byte getSheepBigType() {
        return sheepBigType;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public Byte getSheepGrowthType() {
        return sheepGrowthType;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSheepBigType(Byte sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepGrowthType(Byte sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    /**
     * The id and ear code are stored as separate strings, and nothing here checks that they refer
     * to the same sheep.
     */
    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }
}
