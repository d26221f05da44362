/*
 * Describes one sheep with repeated stillbirths: fold and shed names, ear tag, a repeat count,
 * growth status, breed name, and a map from date to stillbirth count. The class is Serializable,
 * so every field must itself be serializable for the object to be written out. That includes the
 * map, which is stored by reference.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class V2StillDeadFetus implements Serializable {

    /**
     * 羊群名
     */
    private String foldName;


    /**
     * 圈舍名
     */
    private String shedName;


    /**
     * 耳标号
     */
    private String sheepCode;

    /**
     * 持续次数
     */
    private Integer deadFetusTimes;

    /**
     * 羊只生长状态
     */

    private Byte growthStatus;

    /**
     * 羊品种
     */
    private String sheepCategoryName;

    /** K-日期 V-死胎数量 */

    private Map<Date,Integer> timeAndNum;

    public String getSheepCode() {
        return sheepCode;
    }

    public Integer getDeadFetusTimes() {
        return deadFetusTimes;
    }

    public Byte getGrowthStatus() {
        return growthStatus;
    }

    public String getFoldName() {
        return foldName;
    }

    public String getShedName() {
        return shedName;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    /**
     * Map keys are Date objects compared to the millisecond, so two events on the same day at
     * different times become two entries. Looking up a date that is not in the map returns null
     * rather than 0.
     */
    public Map<Date, Integer> getTimeAndNum() {
        return timeAndNum;
    }

    public void setDeadFetusTimes(Integer deadFetusTimes) {
        this.deadFetusTimes = deadFetusTimes;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setTimeAndNum(Map<Date, Integer> timeAndNum) {
        this.timeAndNum = timeAndNum;
    }
}
