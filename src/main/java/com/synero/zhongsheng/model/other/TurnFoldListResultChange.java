/*
 * Has the same shape as TurnFoldListResult but uses SheepWithCategoryName elements. The extra
 * breeding and growth fields therefore travel with each sheep, both in the main list and in the
 * NotInFarm group.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class TurnFoldListResultChange {

    /**
     * 羊
     */
    private List<SheepWithCategoryName> sheepList;

    /**
     * 不在群羊
     */
    private List<SheepWithCategoryName> NotInFarm;

    /**
     * 错误信息
     */
    private String error;

    public String getError() {
        return error;
    }

    public List<SheepWithCategoryName> getNotInFarm() {
        return NotInFarm;
    }

    public List<SheepWithCategoryName> getSheepList() {
        return sheepList;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * The parameter differs from the capitalised field only in case, so the assignment needs no
     * this qualifier.
     */
    public void setNotInFarm(List<SheepWithCategoryName> notInFarm) {
        NotInFarm = notInFarm;
    }

    public void setSheepList(List<SheepWithCategoryName> sheepList) {
        this.sheepList = sheepList;
    }

    /**
     * Prints the label "TurnFoldListResult", the same label the other class uses, and omits error,
     * so log lines from the two classes cannot be told apart by their label.
     */
    @Override
    public String toString() {
        return "TurnFoldListResult{" +
                "sheepList=" + sheepList +
                ", NotInFarm=" + NotInFarm +
                '}';
    }
}
