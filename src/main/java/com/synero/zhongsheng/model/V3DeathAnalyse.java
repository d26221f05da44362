/*
 * Holds one row of a death analysis as plain fields with getters and setters: a death count, a
 * reason name, a gender code, a sheep type code and a display name for that type.
 */
package com.synero.zhongsheng.model;

public class V3DeathAnalyse {
    /**
     * 死亡数量
     */
    private Integer deathCount;

    private String deathReason;

    /**
     * 死淘原因
     */
    private String deathReasonName;

    /**
     * 性别
     */
    private Byte gender;

    /**
     * 羊只类型，0，公羊；1 ， 母羊
     */
    private Byte sheepType;
    /**
     * sheepTypeName is set separately from sheepType, and nothing here derives one from the other.
     * The caller must keep the name and the code matching.
     */
    private String sheepTypeName;

    public Integer getDeathCount() {
        return deathCount;
    }

    public String getDeathReasonName() {
        return deathReasonName;
    }

    public Byte getGender() {
        return gender;
    }

    public Byte getSheepType() {
        return sheepType;
    }

    public String getSheepTypeName() {
        return sheepTypeName;
    }

    public void setDeathCount(Integer deathCount) {
        this.deathCount = deathCount;
    }

    public void setDeathReasonName(String deathReasonName) {
        this.deathReasonName = deathReasonName;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setSheepType(Byte sheepType) {
        this.sheepType = sheepType;
    }

    public void setSheepTypeName(String sheepTypeName) {
        this.sheepTypeName = sheepTypeName;
    }
}
