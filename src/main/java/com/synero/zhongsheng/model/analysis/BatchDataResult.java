/*
 * Wraps one BatchData under a batchData property; it is null until setBatchData runs.
 */
package com.synero.zhongsheng.model.analysis;

public class BatchDataResult {

    private BatchData batchData;

    public BatchData getBatchData() {
        return batchData;
    }

    public void setBatchData(BatchData batchData) {
        this.batchData = batchData;
    }
}
