/*
 * Wraps a list of BatchCountVo records in one field. The list is null until set, and the getter
 * returns that same list.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class BatchCountVoResult {
    private List<BatchCountVo> batchCountVoList;

    public List<BatchCountVo> getBatchCountVoList() {
        return batchCountVoList;
    }

    public void setBatchCountVoList(List<BatchCountVo> batchCountVoList) {
        this.batchCountVoList = batchCountVoList;
    }
}
