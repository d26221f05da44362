/*
 * Carries a shed string, a fold string, a fold id and a sheep count with plain accessors and no
 * checks. The shed has no id here, only its string, and the count stays 0 until set.
 */
package com.synero.zhongsheng.model;

public class SelectFoldDialogBean {
    private String shedStr;
    private String foldStr;
    private String foldId;
    private int sheepCounts;


    public String getFoldId() {
        return foldId;
    }

    public String getFoldStr() {
        return foldStr;
    }

    public String getShedStr() {
        return shedStr;
    }

    public int getSheepCounts() {
        return sheepCounts;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldStr(String foldStr) {
        this.foldStr = foldStr;
    }

    public void setShedStr(String shedStr) {
        this.shedStr = shedStr;
    }

    public void setSheepCounts(int sheepCounts) {
        this.sheepCounts = sheepCounts;
    }
}
