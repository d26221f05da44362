/*
 * Wrapper around a list of per-fold batch entries, each carrying its own sheep report rows; the
 * list is null until set.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.model;

import java.util.List;

/**
 * @description 批次，返回栏舍及栏舍下的数据
 **/
public class BatchFoldResult {
    private List<V2BatchFoldNumber> v2BatchFoldNumberList;

    public List<V2BatchFoldNumber> getV2BatchFoldNumberList() {
        return v2BatchFoldNumberList;
    }

    public void setV2BatchFoldNumberList(List<V2BatchFoldNumber> v2BatchFoldNumberList) {
        this.v2BatchFoldNumberList = v2BatchFoldNumberList;
    }
}
