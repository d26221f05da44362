/*
 * Mutable record for one fold: its id, name and int state, a shed name, and a boolean flag. Every
 * member is a plain accessor.
 */
package com.synero.zhongsheng.p_whole.model;

public class ParallelShed {
    private String foldId;
    private String foldName;
    private int foldState;
    private String shedName;
    /**
     * Because the field is named isNeedState, its accessors are isNeedState and setNeedState, so
     * JavaBeans-style tools see the property as needState.
     */
    private boolean isNeedState;

    public boolean isNeedState() {
        return isNeedState;
    }

    public void setNeedState(boolean needState) {
        isNeedState = needState;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public int getFoldState() {
        return foldState;
    }

    public String getShedName() {
        return shedName;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setFoldState(int foldState) {
        this.foldState = foldState;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
