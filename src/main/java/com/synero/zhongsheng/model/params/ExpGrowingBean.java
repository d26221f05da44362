/*
 * Describes a growth stage with an id, name, prefix, gender, day count and explanation text. Every
 * value is set and read through plain accessors, with no validation.
 */
package com.synero.zhongsheng.model.params;

public class ExpGrowingBean {
    private String stageId;

    private String stageName;

    private String stagePrefix;

    /**
     * Boxed Byte, so it is null when unset, and no code here limits it to particular values.
     */
    private Byte gender;

    /**
     * Boxed Integer, so null means no day count was given, which is distinct from 0.
     */
    private Integer stageDay;

    private String explanation;

    public String getExplanation() {
        return explanation;
    }

    public Byte getGender() {
        return gender;
    }

    public Integer getStageDay() {
        return stageDay;
    }

    public String getStageId() {
        return stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public String getStagePrefix() {
        return stagePrefix;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setStageDay(Integer stageDay) {
        this.stageDay = stageDay;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setStagePrefix(String stagePrefix) {
        this.stagePrefix = stagePrefix;
    }
}
