/*
 * Data holder for a batch number, a count and a stage held as text, with plain getters and
 * setters.
 */
package com.synero.zhongsheng.model;

public class BatchShedStage {
    private String batchNumber;
    private int num;
    /**
     * The stage is kept as a String here, whereas BatchCountVo holds its stage type as a byte.
     */
    private String stageStr;

    public String getBatchNumber() {
        return batchNumber;
    }

    public int getNum() {
        return num;
    }

    public String getStageStr() {
        return stageStr;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setStageStr(String stageStr) {
        this.stageStr = stageStr;
    }
}
