/*
 * Wraps a list of StageCountVo entries as one result object; the list is stored and returned as
 * given and stays null until set.
 */
package com.synero.zhongsheng.model;

import java.util.List;

/**
 * @Description: 阶段数量返回实体类
 */
public class StageCountVoResult {
    private List<StageCountVo> stageCountVoList;

    public List<StageCountVo> getStageCountVoList() {
        return stageCountVoList;
    }

    public void setStageCountVoList(List<StageCountVo> stageCountVoList) {
        this.stageCountVoList = stageCountVoList;
    }
}
