/*
 * Describes one sheep with repeated weak or single-lamb events: shed and fold names, ear tag, a
 * repeat count, growth status, breed name, a per-date list of strings and a boolean flag. Every
 * accessor stores or returns one field with no checks.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class V2StillWeakOrOneLamb {

    /**
     * 圈舍名
     */
    private String shedName;

    /**
     * 羊群名,升级后
     */
    private String foldName;

    /**
     * 耳标号
     */
    private String sheepCode;

    /**
     * 持续次数
     */
    private Integer weakTimes;


    /**
     * 羊只状态
     */
    private Byte growthStatus;

    /**
     * 羊品种
     */
    private String sheepCategoryName;



    /**
     * K-日期 -v-异常类型str  eg：死胎1
     */
    private Map<Date, List<String>> timeAndSheepCode;

    /**
     * 此羊是否被设置为状态了
     */
    private boolean showState;


    public Byte getGrowthStatus() {
        return growthStatus;
    }

    /**
     * weakTimes is an Integer and stays null until set.
     */
    public Integer getWeakTimes() {
        return weakTimes;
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


    public String getSheepCode() {
        return sheepCode;
    }

    /**
     * Each Date key maps to a list of strings, so several entries for one moment share one key.
     * Keys match only when their millisecond times are equal, and the lists are returned by
     * reference.
     */
    public Map<Date, List<String>> getTimeAndSheepCode() {
        return timeAndSheepCode;
    }

    public void setTimeAndSheepCode(Map<Date, List<String>> timeAndSheepCode) {
        this.timeAndSheepCode = timeAndSheepCode;
    }

    public void setWeakTimes(Integer weakTimes) {
        this.weakTimes = weakTimes;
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

    /**
     * The flag is a primitive and reads false until setShowState(true) is called.
     */
    public boolean isShowState() {
        return showState;
    }

    public void setShowState(boolean showState) {
        this.showState = showState;
    }
}
