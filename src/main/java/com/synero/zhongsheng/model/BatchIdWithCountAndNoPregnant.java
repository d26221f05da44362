/*
 * Data holder pairing a stage id with two counts. When never set, the counts default to 0 and the
 * id to null.
 */
package com.synero.zhongsheng.model;

public class BatchIdWithCountAndNoPregnant {
    /**
     * As a primitive int, a missing value reads as 0, the same as a real zero.
     */
    private int gestationPreliminaryCount;
    private String gestationPreliminaryStageId;
    private int pregnantCount;

    public int getGestationPreliminaryCount() {
        return gestationPreliminaryCount;
    }

    public String getGestationPreliminaryStageId() {
        return gestationPreliminaryStageId;
    }

    public int getPregnantCount() {
        return pregnantCount;
    }

    public void setGestationPreliminaryCount(int gestationPreliminaryCount) {
        this.gestationPreliminaryCount = gestationPreliminaryCount;
    }

    public void setGestationPreliminaryStageId(String gestationPreliminaryStageId) {
        this.gestationPreliminaryStageId = gestationPreliminaryStageId;
    }

    public void setPregnantCount(int pregnantCount) {
        this.pregnantCount = pregnantCount;
    }
}
