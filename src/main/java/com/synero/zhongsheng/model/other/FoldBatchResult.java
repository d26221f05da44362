/*
 * Wraps a list of FoldWithBatch rows; the getter returns the same list the setter received, or
 * null before any set.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class FoldBatchResult {

    private List<FoldWithBatch> foldWithBatchList;

    public List<FoldWithBatch> getFoldWithBatchList() {
        return foldWithBatchList;
    }

    public void setFoldWithBatchList(List<FoldWithBatch> foldWithBatchList) {
        this.foldWithBatchList = foldWithBatchList;
    }

}
