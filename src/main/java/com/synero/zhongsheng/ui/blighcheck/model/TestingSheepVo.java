/*
 * Mutable bean for one sheep in a test; CheckSheep carries a list of these.
 */
package com.synero.zhongsheng.ui.blighcheck.model;

public class TestingSheepVo {
    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private  int positive;
    private  String sheepCode;
    private  String sheepId;
    /**
     * Reads false until setState is called.
     */
    private  boolean state;
    private  String testSheepId;

    public int getPositive() {
        return positive;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public String getTestSheepId() {
        return testSheepId;
    }
    public boolean isState() {
        return state;
    }
    public void setPositive(int positive) {
        this.positive = positive;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTestSheepId(String testSheepId) {
        this.testSheepId = testSheepId;
    }
}
