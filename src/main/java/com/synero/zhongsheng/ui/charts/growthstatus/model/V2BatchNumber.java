/*
 * Holds one batch's name, remaining count, stage name and stage type, each read and written
 * through plain accessors.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.model;

/**
 * @description 批次
 **/
public class V2BatchNumber {
    private String batchName;
    /**
     * A primitive, so a missing count reads as 0.
     */
    private int batchResidueCount;
    private String stageName;
    /**
     * Stage type is kept as a String, so comparisons must use equals rather than ==.
     */
    private String stageType;
    // 剩余数栏位
    private int surplusNumber;

    public String getBatchName() {
        return batchName;
    }
    public int getBatchResidueCount() {
        return batchResidueCount;
    }
    public String getStageName() {
        return stageName;
    }

    public String getStageType() {
        return stageType;
    }
    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }
    public void setBatchResidueCount(int batchResidueCount) {
        this.batchResidueCount = batchResidueCount;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }
    public void setStageType(String stageType) {
        this.stageType = stageType;
    }
}
