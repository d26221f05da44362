/*
 * Pairs a shed name with a total count and a list of OperationBean entries as a plain bean;
 * totalCount is set on its own, and nothing here keeps it equal to the list's size.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class ShedInventoryBuild {

    private String shedName;
    private int totalCount;
    private List<OperationBean> operationBeans;

    public List<OperationBean> getOperationBeans() {
        return operationBeans;
    }

    public String getShedName() {
        return shedName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setOperationBeans(List<OperationBean> operationBeans) {
        this.operationBeans = operationBeans;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
