/*
 * Wraps the list of PerformanceDeleteVo rows for return; the list is kept as the same object the
 * caller passed in.
 */
package com.synero.zhongsheng.model.corelib;

import java.util.List;

public class MeasureDeleteListResult {

    private List<PerformanceDeleteVo> performanceDeleteVoList;

    public List<PerformanceDeleteVo> getPerformanceDeleteVoList() {
        return performanceDeleteVoList;
    }

    public void setPerformanceDeleteVoList(List<PerformanceDeleteVo> performanceDeleteVoList) {
        this.performanceDeleteVoList = performanceDeleteVoList;
    }
}
