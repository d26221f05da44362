/*
 * Holds one fold's breeding entry: fold id and name, shed name, a category name, ewe and ram
 * counts, a change time, a plan time and a stayTime value, with plain accessors only.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class V2BreedingVo {

    /**
     * changeTime and planTime are mutable Dates shared by reference with the caller, and no order
     * between them is checked.
     */
    private Date changeTime;

    private int eweCount;

    private String foldId;

    private String foldName;

    private Date planTime;

    private int ramCount;

    private String shedName;

    private String sheepCategoryName;

    /**
     * stayTime is a Long wrapper, so it can be null; assigning getStayTime() to a long without a
     * null check throws NullPointerException.
     */
    private Long stayTime;

    public Date getChangeTime() {
        return changeTime;
    }

    public int getEweCount() {
        return eweCount;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public Date getPlanTime() {
        return planTime;
    }

    public int getRamCount() {
        return ramCount;
    }

    public String getShedName() {
        return shedName;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public Long getStayTime() {
        return stayTime;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    public void setEweCount(int eweCount) {
        this.eweCount = eweCount;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setPlanTime(Date planTime) {
        this.planTime = planTime;
    }

    public void setRamCount(int ramCount) {
        this.ramCount = ramCount;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setStayTime(Long stayTime) {
        this.stayTime = stayTime;
    }
}
