/*
 * Wraps a single BatchIdWithCountAndNoPregnant object. The getter returns null until the setter
 * has been called.
 */
package com.synero.zhongsheng.model;

public class BatchIdWithCountAndNoPregnantResult {
    private BatchIdWithCountAndNoPregnant batchIdWithCountAndNoPregnant;

    public BatchIdWithCountAndNoPregnant getBatchIdWithCountAndNoPregnant() {
        return batchIdWithCountAndNoPregnant;
    }

    public void setBatchIdWithCountAndNoPregnant(BatchIdWithCountAndNoPregnant batchIdWithCountAndNoPregnant) {
        this.batchIdWithCountAndNoPregnant = batchIdWithCountAndNoPregnant;
    }
}
