/*
 * Wraps a single StageInfo from the same package, null until set.
 */
package com.synero.zhongsheng.model.weanlamb;

public class WeaningInfoResult {
    private StageInfo stageInfo;

    public StageInfo getStageInfo() {
        return stageInfo;
    }

    public void setStageInfo(StageInfo stageInfo) {
        this.stageInfo = stageInfo;
    }
}
