/*
 * Describes one warning entry with an id, a date, a type code, a visibility flag, a fold id and
 * three text slots. Further WarningBean entries can be nested through childBeans to form a tree.
 * All accessors are plain, with no validation.
 */
package com.synero.zhongsheng.model;

import java.util.Date;
import java.util.List;

public class WarningBean {

    private String id;
    private Date date;
    /**
     * type is a String, so its codes must be compared as strings such as "0", not as numbers.
     */
    private String type; //0、未配孕提醒 1、分阶段提醒 2、滞后天数提醒 3、流失预警
    private boolean isShow;
    private String foldId;
    private String oneStr;
    private String towStr;
    private String threeStr;
    /**
     * Nested entries have the same type as their parent. The list is null until it is set, so a
     * recursive walk must check for null before iterating.
     */
    private List<WarningBean> childBeans;

    public List<WarningBean> getChildBeans() {
        return childBeans;
    }

    public Date getDate() {
        return date;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getId() {
        return id;
    }

    public String getOneStr() {
        return oneStr;
    }

    public String getThreeStr() {
        return threeStr;
    }

    public String getTowStr() {
        return towStr;
    }

    public String getType() {
        return type;
    }

    /**
     * The boolean field isShow is exposed as isShow() and setShow(), the JavaBean form of a
     * boolean property named show. Frameworks that map beans by property name will therefore see
     * "show".
     */
    public boolean isShow() {
        return isShow;
    }

    public void setChildBeans(List<WarningBean> childBeans) {
        this.childBeans = childBeans;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOneStr(String oneStr) {
        this.oneStr = oneStr;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setThreeStr(String threeStr) {
        this.threeStr = threeStr;
    }

    public void setTowStr(String towStr) {
        this.towStr = towStr;
    }

    public void setType(String type) {
        this.type = type;
    }
}
