/*
 * Pairs a sheep status code with a count of abnormal cases for that status. Both are primitive
 * ints, so an instance that was never set reads as status 0 with a count of 0.
 */
package com.synero.zhongsheng.p_whole.model;

public class SheepStateAbnomalBean {
    private int sheepStatus;
    private int abnormalNum;

    public int getAbnormalNum() {
        return abnormalNum;
    }

    public int getSheepStatus() {
        return sheepStatus;
    }

    public void setAbnormalNum(int abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public void setSheepStatus(int sheepStatus) {
        this.sheepStatus = sheepStatus;
    }
}
