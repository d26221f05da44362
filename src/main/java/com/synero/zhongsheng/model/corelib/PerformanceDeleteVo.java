/*
 * Flat row for one deletion: the sheep code, the name and time of the deletion, and the name and
 * time of the removed entry. Both times are Date objects kept by reference, so changing one after
 * setting it changes the row.
 */
package com.synero.zhongsheng.model.corelib;

import java.util.Date;

/**
 * 成绩删除历史类
 */
public class PerformanceDeleteVo {

    private String deletePeopleName;
    /**
     * deleteTime and performanceTime are separate fields; nothing here checks that one comes after
     * the other.
     */
    private Date deleteTime;
    private String performancePeopleName;
    private Date performanceTime;
    private String sheepCode;

    public String getDeletePeopleName() {
        return deletePeopleName;
    }

    public Date getDeleteTime() {
        return deleteTime;
    }

    public String getPerformancePeopleName() {
        return performancePeopleName;
    }

    public Date getPerformanceTime() {
        return performanceTime;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setDeletePeopleName(String deletePeopleName) {
        this.deletePeopleName = deletePeopleName;
    }

    public void setDeleteTime(Date deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setPerformancePeopleName(String performancePeopleName) {
        this.performancePeopleName = performancePeopleName;
    }

    public void setPerformanceTime(Date performanceTime) {
        this.performanceTime = performanceTime;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
