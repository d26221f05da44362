/*
 * Wraps a list of BatchMessageWithSheepCode entries in one field. The list is held by reference
 * and is null until set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class BatchMessageWithSheepCodeResult {
    private List<BatchMessageWithSheepCode> batchMessageWithSheepCodeList;

    public List<BatchMessageWithSheepCode> getBatchMessageWithSheepCodeList() {
        return batchMessageWithSheepCodeList;
    }

    public void setBatchMessageWithSheepCodeList(List<BatchMessageWithSheepCode> batchMessageWithSheepCodeList) {
        this.batchMessageWithSheepCodeList = batchMessageWithSheepCodeList;
    }
}
