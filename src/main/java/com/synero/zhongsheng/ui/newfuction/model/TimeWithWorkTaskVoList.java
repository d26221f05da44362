/*
 * Groups WorkTaskVo items from the home model under a single Date, pairing one time point with the
 * list of tasks held for it.
 */
package com.synero.zhongsheng.ui.newfuction.model;

import com.synero.zhongsheng.ui.home.model.WorkTaskVoResult;

import java.util.Date;
import java.util.List;

public class TimeWithWorkTaskVoList {
    private Date time;
    /**
     * The setter stores the given list reference as it is, without copying it.
     */
    private List<WorkTaskVoResult.WorkTaskVo> workTaskVoList ;

    public Date getTime() {
        return time;
    }

    public List<WorkTaskVoResult.WorkTaskVo> getWorkTaskVoList() {
        return workTaskVoList;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setWorkTaskVoList(List<WorkTaskVoResult.WorkTaskVo> workTaskVoList) {
        this.workTaskVoList = workTaskVoList;
    }
}
