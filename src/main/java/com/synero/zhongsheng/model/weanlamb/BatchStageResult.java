/*
 * Wraps one BatchStage as the only property of a result object and returns the same instance that
 * was set.
 */
package com.synero.zhongsheng.model.weanlamb;

public class BatchStageResult {

    private BatchStage sheepStage ;

    public BatchStage getSheepStage() {
        return sheepStage;
    }

    public void setSheepStage(BatchStage sheepStage) {
        this.sheepStage = sheepStage;
    }
}
