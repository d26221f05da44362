/*
 * Plain holder for one stage's name, prefix, id, gender and type, with hand-written accessors that
 * store and return values unchecked.
 */
package com.synero.zhongsheng.model.util;

public class SheepStageVo {
    private String stageName;
    private String stagePrefix;
    private String stageId;
    /**
     * Boxed, so gender stays null until set, while stageType below defaults to 0.
     */
    private Byte gender;

    private byte stageType;

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getStagePrefix() {
        return stagePrefix;
    }

    public void setStagePrefix(String stagePrefix) {
        this.stagePrefix = stagePrefix;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    /**
     * May return null; assigning the result to a primitive byte then throws NullPointerException.
     */
    public Byte getGender() {
        return gender;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public byte getStageType() {
        return stageType;
    }

    public void setStageType(byte stageType) {
        this.stageType = stageType;
    }
}
