/*
 * Wraps a list of BatchTurnoverMessage entries as a single result object.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class BatchTurnoverMessageResult {
    /**
     * 转群消息集合
     */
    private List<BatchTurnoverMessage> batchTurnoverMessageList;

    /**
     * Returns the stored list itself, not a copy, and null until the setter runs.
     */
    public List<BatchTurnoverMessage> getBatchTurnoverMessageList() {
        return batchTurnoverMessageList;
    }

    public void setBatchTurnoverMessageList(List<BatchTurnoverMessage> batchTurnoverMessageList) {
        this.batchTurnoverMessageList = batchTurnoverMessageList;
    }
}
