/*
 * Groups operation-log entries under one operation: a display string, a boxed Byte operation id,
 * the OperateLogAndRemarkBean entries, and a map from string keys to ReportSheep lists. Unlike the
 * entries it holds, it is not Parcelable. Its getters return the stored list and map themselves.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;
import java.util.Map;

public class OperateLogShedAndRemarkBean {
    private String operatStr;
    /**
     * A boxed Byte, so it is null until set.
     */
    private Byte operateId;
    private List<OperateLogAndRemarkBean> operateLogAndRemarkBean;
    private Map<String,List<ReportSheep>> stringListMap;

    public String getOperatStr() {
        return operatStr;
    }

    public void setOperatStr(String operatStr) {
        this.operatStr = operatStr;
    }

    public List<OperateLogAndRemarkBean> getOperateLogAndRemarkBean() {
        return operateLogAndRemarkBean;
    }

    public void setOperateLogAndRemarkBean(List<OperateLogAndRemarkBean> operateLogAndRemarkBean) {
        this.operateLogAndRemarkBean = operateLogAndRemarkBean;
    }

    public Byte getOperateId() {
        return operateId;
    }

    public void setOperateId(Byte operateId) {
        this.operateId = operateId;
    }

    public Map<String, List<ReportSheep>> getStringListMap() {
        return stringListMap;
    }

    public void setStringListMap(Map<String, List<ReportSheep>> stringListMap) {
        this.stringListMap = stringListMap;
    }
}
