/*
 * Carries a source batch id and a turn batch id, a count for each, and one boolean flag, all as
 * mutable properties.
 */
package com.synero.zhongsheng.model.weanlamb;

public class AdjustmentVo {
    /**
     * Package-private rather than private, so classes in this package can read or assign it
     * directly as well as through the accessors.
     */
    String sourceBatchId;
    /**
     * Primitive, so an unset count reads as 0 rather than null.
     */
    private int sourceCount;
    private boolean gestationIs;
    String turnBatchId;
    private int turnCount;

    public String getSourceBatchId() {
        return sourceBatchId;
    }

    public int getSourceCount() {
        return sourceCount;
    }

    public String getTurnBatchId() {
        return turnBatchId;
    }

    public int getTurnCount() {
        return turnCount;
    }

    public boolean isGestationIs() {
        return gestationIs;
    }

    public void setGestationIs(boolean gestationIs) {
        this.gestationIs = gestationIs;
    }

    public void setSourceBatchId(String sourceBatchId) {
        this.sourceBatchId = sourceBatchId;
    }

    public void setSourceCount(int sourceCount) {
        this.sourceCount = sourceCount;
    }

    public void setTurnBatchId(String turnBatchId) {
        this.turnBatchId = turnBatchId;
    }

    public void setTurnCount(int turnCount) {
        this.turnCount = turnCount;
    }
}
