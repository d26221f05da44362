/*
 * Plain data holder for one fold. It holds a count, date, time, ordering value, fold id and name,
 * sheep code and category, an int tag state, and a list of FailPregnancyVo records nested beneath
 * it. Values go in and out only through the getters and setters, with no checks or derived fields.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FailPregnancyFoldVo {

    private Long count;
    private Date date;
    private String foldId;
    private String foldName;
    private Long orders;
    private String sheepCategoryName;
    private String sheepCode;
    /**
     * This is a primitive, so it reads 0 until set, while the other scalar fields read null.
     */
    private int tagState;
    private Long time;
    /**
     * The list starts empty, so a new object can be filled through
     * getFailPregnancyVoList().add(...) without a null check. The getter returns this same list,
     * not a copy.
     */
    private List<FailPregnancyVo> failPregnancyVoList = new ArrayList<FailPregnancyVo>();

    public Long getCount() {
        return count;
    }

    public Date getDate() {
        return date;
    }

    public List<FailPregnancyVo> getFailPregnancyVoList() {
        return failPregnancyVoList;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public Long getOrders() {
        return orders;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public int getTagState() {
        return tagState;
    }

    public Long getTime() {
        return time;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * This replaces the list reference outright, so passing null undoes the empty default and
     * later callers of the getter must check for it.
     */
    public void setFailPregnancyVoList(List<FailPregnancyVo> failPregnancyVoList) {
        this.failPregnancyVoList = failPregnancyVoList;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setOrders(Long orders) {
        this.orders = orders;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setTagState(int tagState) {
        this.tagState = tagState;
    }

    public void setTime(Long time) {
        this.time = time;
    }

}
