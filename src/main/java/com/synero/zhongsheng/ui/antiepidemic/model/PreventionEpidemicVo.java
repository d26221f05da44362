/*
 * Serializable record for one sheep: id, code, category id, fold id, birth time, growth status and
 * a time value. PreventionEpidemicFoldVo and EpidemicVosBean keep lists of these.
 */
package com.synero.zhongsheng.ui.antiepidemic.model;

import java.io.Serializable;
import java.util.Date;

public class PreventionEpidemicVo implements Serializable {
    /**
     * Date is mutable and kept by reference, so later changes to the caller's Date change this
     * record too.
     */
    private Date birthTime;
    /**
     * Same field name as in PreventionEpidemicFoldVo, whose medicineFoldList holds these records.
     */
    private String foldId;
    private Byte growthStatus;
    private String sheepCategoryId;
    private String sheepCode;
    private String sheepId;
    /**
     * A Long, while birthTime is a Date, so the two times are kept in different forms.
     */
    private Long time;

    public Date getBirthTime() {
        return birthTime;
    }

    public String getFoldId() {
        return foldId;
    }

    public Byte getGrowthStatus() {
        return growthStatus;
    }

    public String getSheepCategoryId() {
        return sheepCategoryId;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public Long getTime() {
        return time;
    }

    public void setBirthTime(Date birthTime) {
        this.birthTime = birthTime;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }

    public void setSheepCategoryId(String sheepCategoryId) {
        this.sheepCategoryId = sheepCategoryId;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setTime(Long time) {
        this.time = time;
    }

}
