/*
 * Wraps the StageTypeWithCount entries returned together; the list reference is stored and handed
 * back as given, and it is null until set.
 */
package com.synero.zhongsheng.model;

import java.util.List;

/**
 * @Description: 该返回结果中包括该阶段的羊数目以及阶段的id
 */
public class StageTypeWithCountResult {
    private List<StageTypeWithCount> stageTypeWithCountList;

    public List<StageTypeWithCount> getStageTypeWithCountList() {
        return stageTypeWithCountList;
    }

    public void setStageTypeWithCountList(List<StageTypeWithCount> stageTypeWithCountList) {
        this.stageTypeWithCountList = stageTypeWithCountList;
    }
}
