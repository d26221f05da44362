/*
 * Holds one event record for a sheep. It has flags for whether a delivery happened and whether it
 * was abnormal, lamb counts, the event date, a type text, two side texts, the lambs as
 * ExceptionLamb items, and a list of further dates. ExceptionOutData carries a list of these
 * records. It is a plain mutable bean: setters store values and list references as given, with no
 * checks.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.Date;
import java.util.List;

public class ExceptionInData {

    /**
     * The boolean accessors are isDelivery and setDelivery, so bean-style tools see the property
     * as delivery, not isDelivery. The same holds for isAbornormal and setAbornormal below.
     */
    private boolean isDelivery;

    private boolean isAbornormal;

    /**
     * The counts are independent primitives that read 0 until set. Nothing here keeps, for
     * example, deadCount plus weakLambCount at or below childrenCount.
     */
    private int childrenCount;

    private int eweLambCount;

    private Date date;

    private int deadCount;

    private int weakLambCount;

    private String typeStr;

    private List<ExceptionLamb> lambStr;

    private String leftStr;

    private String rightStr;

    public List<Date> getOtherDateList() {
        return otherDateList;
    }

    private List<Date> otherDateList;

    public int getChildrenCount() {
        return childrenCount;
    }

    public Date getDate() {
        return date;
    }

    public int getDeadCount() {
        return deadCount;
    }

    public int getEweLambCount() {
        return eweLambCount;
    }

    public List<ExceptionLamb> getLambStr() {
        return lambStr;
    }

    public String getLeftStr() {
        return leftStr;
    }

    public String getRightStr() {
        return rightStr;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public int getWeakLambCount() {
        return weakLambCount;
    }

    public boolean isAbornormal() {
        return isAbornormal;
    }

    public boolean isDelivery() {
        return isDelivery;
    }

    public void setAbornormal(boolean abornormal) {
        isAbornormal = abornormal;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDeadCount(int deadCount) {
        this.deadCount = deadCount;
    }

    public void setDelivery(boolean delivery) {
        isDelivery = delivery;
    }

    public void setEweLambCount(int eweLambCount) {
        this.eweLambCount = eweLambCount;
    }

    public void setLambStr(List<ExceptionLamb> lambStr) {
        this.lambStr = lambStr;
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setWeakLambCount(int weakLambCount) {
        this.weakLambCount = weakLambCount;
    }

    public void setOtherDateList(List<Date> otherDateList) {
        this.otherDateList = otherDateList;
    }
}
