/*
 * Leaf record of the nested model: one entry with a count, date, time, fold id, sheep code and
 * sheep category name, and only getters and setters besides.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy.model;

import java.util.Date;

public class FailPregnancyVo {

    /**
     * Every field is a reference type, including the boxed Long count and time. Each reads null
     * until set, so callers that unbox count or time must check first.
     */
    private Long count;
    private Date date;
    private String foldId;
    private String sheepCategoryName;
    private String sheepCode;
    private Long time;

    public Long getCount() {
        return count;
    }

    public Date getDate() {
        return date;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public String getSheepCode() {
        return sheepCode;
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

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
