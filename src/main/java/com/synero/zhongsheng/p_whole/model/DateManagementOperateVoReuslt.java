/*
 * Wraps a list of DateManagementOperateVo rows in one field, held by reference and null until
 * setOperateVoList is called.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class DateManagementOperateVoReuslt {

    private List<DateManagementOperateVo> operateVoList;

    public List<DateManagementOperateVo> getOperateVoList() {
        return operateVoList;
    }

    public void setOperateVoList(List<DateManagementOperateVo> operateVoList) {
        this.operateVoList = operateVoList;
    }
}
