/*
 * Wrapper around a list of per-shed entries, each carrying sheep reports and batch numbers; the
 * list stays null until the setter runs.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.model;

import java.util.List;

/**
 * @description  栏舍
 **/
public class BatchShedResult {
    private List<V2BatchShedNumberVo> v2BatchShedNumberVoList;

    public List<V2BatchShedNumberVo> getV2BatchShedNumberVoList() {
        return v2BatchShedNumberVoList;
    }

    public void setV2BatchShedNumberVoList(List<V2BatchShedNumberVo> v2BatchShedNumberVoList) {
        this.v2BatchShedNumberVoList = v2BatchShedNumberVoList;
    }
}
