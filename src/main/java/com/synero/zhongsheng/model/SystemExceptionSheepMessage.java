/*
 * Describes one flagged sheep for display: its own id and code, an eweId and eweCode pair,
 * category, fold and shed names, an exceptionSheepId, a map of reasons and a show flag. Every
 * field is a plain stored value with no validation. The class has no equals or hashCode, so
 * instances compare by reference. SysExceptionGbyDate collects these into per-date groups.
 */
package com.synero.zhongsheng.model;

import java.util.List;
import java.util.Map;

/**
 * @Description: 异常羊的具体信息的实体类
 */
public class SystemExceptionSheepMessage {
    private String eweId;

    private String eweCode;

    private String sheepCategoryName;

    private String foldName;

    private String shedName;

    /**
     * Kept separately from sheepId; nothing here requires the two to match or to differ.
     */
    private String exceptionSheepId;

    private String sheepId;

    private String sheepCode;

    /**
     * Maps each key to a list of strings. The map is stored and returned as given and is null
     * until set, so callers must check for null before iterating; changes made through
     * getReasonMap alter this object.
     */
    private Map<String,List<String>> reasonMap;

    /**
     * Read and written through isShow and setShow; it defaults to false.
     */
    private boolean isShow;

    public String getEweCode() {
        return eweCode;
    }

    public String getEweId() {
        return eweId;
    }

    public String getExceptionSheepId() {
        return exceptionSheepId;
    }

    public String getFoldName() {
        return foldName;
    }

    public Map<String, List<String>> getReasonMap() {
        return reasonMap;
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

    public String getSheepId() {
        return sheepId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setEweCode(String eweCode) {
        this.eweCode = eweCode;
    }

    public void setEweId(String eweId) {
        this.eweId = eweId;
    }

    public void setExceptionSheepId(String exceptionSheepId) {
        this.exceptionSheepId = exceptionSheepId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setReasonMap(Map<String, List<String>> reasonMap) {
        this.reasonMap = reasonMap;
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

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
