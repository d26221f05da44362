/*
 * Carries two separate lists of WorkTaskVo items from the home model, one under the before name
 * and one under the today name. Each list is read and replaced whole through its getter and
 * setter.
 */
package com.synero.zhongsheng.ui.newfuction.model;

import com.synero.zhongsheng.ui.home.model.WorkTaskVoResult;

import java.util.List;

public class TodayTaskResult {

    /**
     * Either list may be null if it was never set, so callers should check both.
     */
    private List<WorkTaskVoResult.WorkTaskVo>  beforeWorkTaskVoList;
    private List<WorkTaskVoResult.WorkTaskVo> todayWorkTaskVoList;

    public List<WorkTaskVoResult.WorkTaskVo> getBeforeWorkTaskVoList() {
        return beforeWorkTaskVoList;
    }


    public List<WorkTaskVoResult.WorkTaskVo> getTodayWorkTaskVoList() {
        return todayWorkTaskVoList;
    }

    public void setBeforeWorkTaskVoList(List<WorkTaskVoResult.WorkTaskVo> beforeWorkTaskVoList) {
        this.beforeWorkTaskVoList = beforeWorkTaskVoList;
    }

    public void setTodayWorkTaskVoList(List<WorkTaskVoResult.WorkTaskVo> todayWorkTaskVoList) {
        this.todayWorkTaskVoList = todayWorkTaskVoList;
    }
}
