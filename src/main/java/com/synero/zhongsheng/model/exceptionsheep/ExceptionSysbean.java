/*
 * Holds one sheep flagged by the system: its id and code, its category, shed and fold names, a
 * show flag and a map of reasons, with plain getters and setters only.
 */
package com.synero.zhongsheng.model.exceptionsheep;

import java.util.List;
import java.util.Map;

public class ExceptionSysbean {
    private String sheepCode;
    /**
     * Each key maps to a list of strings, so one key can carry several entries; the map is kept by
     * reference and is null until set.
     */
    private Map<String, List<String>> resons;
    /**
     * The accessors are isShow and setShow, so bean-based tools see a property named show; it
     * defaults to false.
     */
    private boolean isShow;
    private String foldName;
    private String sheepId;
    private String categoryName;
    private String shedName;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public String getFoldName() {
        return foldName;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public Map<String, List<String>> getResons() {
        return resons;
    }

    public void setResons(Map<String, List<String>> resons) {
        this.resons = resons;
    }

    public String getShedName() {
        return shedName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
