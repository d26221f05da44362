package com.synero.zhongsheng.model;

/**
 * Whether a batch name is already taken; batchName is the name checked.
 */
public class IsReapatBatchCode {
    private boolean batchNameIsExist;
    private String batchName;

    public boolean isBatchNameIsExist() {
        return batchNameIsExist;
    }

    public void setBatchNameIsExist(boolean batchNameIsExist) {
        this.batchNameIsExist = batchNameIsExist;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }
}
