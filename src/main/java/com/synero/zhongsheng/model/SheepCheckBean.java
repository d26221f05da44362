/*
 * Pairs a sheep's id and code with a checked flag; this is the element type of
 * StayTurnEliminSheepResult's list.
 */
package com.synero.zhongsheng.model;

public class SheepCheckBean {

    private String sheepCode;

    private String sheepId;

    /**
     * Read and written through isCheck and setCheck; it defaults to false.
     */
    private boolean isCheck;

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }
}
