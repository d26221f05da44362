/*
 * Holds a type label, a total count and a list of OperationBean items. The total is stored
 * separately rather than computed from the list, so the two can disagree unless the caller keeps
 * them in step.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class LiveStockZoom {
    private String typeStr;
    private int totalCount;
    private List<OperationBean> operationBeanList;


    public List<OperationBean> getOperationBeanList(){
        return operationBeanList;
    }

    public int getTotalCount(){
        return totalCount;
    }

    public String getTypeStr(){
        return typeStr;
    }

    public void setOperationBeanList(List<OperationBean> operationBeanList) {
        this.operationBeanList=operationBeanList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount=totalCount;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr=typeStr;
    }
}
