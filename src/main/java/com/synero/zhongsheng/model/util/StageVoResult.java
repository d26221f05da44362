/*
 * Wraps a list of StageVo; the getter returns exactly the list the setter stored.
 */
package com.synero.zhongsheng.model.util;

import java.util.List;

public class StageVoResult {
    private List<StageVo> stageVoList;

    public List<StageVo> getStageVoList() {
        return stageVoList;
    }

    public void setStageVoList(List<StageVo> stageVoList) {
        this.stageVoList = stageVoList;
    }
}
