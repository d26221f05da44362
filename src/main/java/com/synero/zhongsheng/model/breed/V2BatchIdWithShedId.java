/*
 * Pairs a batch id with a shed id as two string fields that are null until set and are never
 * checked.
 */
package com.synero.zhongsheng.model.breed;

public class V2BatchIdWithShedId {
    private String batchId;
    private String shedId;

    public String getBatchId() {
        return this.batchId;
    }

    public String getShedId() {
        return this.shedId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

}
