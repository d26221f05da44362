/*
 * Wraps one BatchMessageWithShedMessageVo under a single named field, giving the batch summary a
 * fixed outer key; the field is null until the setter is called.
 */
package com.synero.zhongsheng.model.sheepinfo;

public class BatchMessageWithVoResult {

    private BatchMessageWithShedMessageVo batchMessageWithShedMessageVo;

    public BatchMessageWithShedMessageVo getBatchMessageWithShedMessageVo() {
        return batchMessageWithShedMessageVo;
    }

    public void setBatchMessageWithShedMessageVo(BatchMessageWithShedMessageVo batchMessageWithShedMessageVo) {
        this.batchMessageWithShedMessageVo = batchMessageWithShedMessageVo;
    }
}
