/*
 * Wraps a list of TimeWithWorkTaskVoList groups, so each element pairs a Date with its WorkTaskVo
 * items. The field is null unless it has been set.
 */
package com.synero.zhongsheng.ui.newfuction.model;

import java.util.List;

public class TimeWithWorkTaskVoListResult {
    private List<TimeWithWorkTaskVoList> afterTimeWithWorkTaskVoList;

    public List<TimeWithWorkTaskVoList> getAfterTimeWithWorkTaskVoList() {
        return afterTimeWithWorkTaskVoList;
    }

    public void setAfterTimeWithWorkTaskVoList(List<TimeWithWorkTaskVoList> afterTimeWithWorkTaskVoList) {
        this.afterTimeWithWorkTaskVoList = afterTimeWithWorkTaskVoList;
    }
}
