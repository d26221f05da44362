/*
 * Outer wrapper of the count tree, holding DatePerTotalVo entries in the order the caller supplies
 * them.
 */
package com.synero.zhongsheng.model.corelib;

import java.util.List;

public class MeasureCountListResult {

    private List<DatePerTotalVo> datePerTotalVoList;

    public List<DatePerTotalVo> getDatePerTotalVoList() {
        return datePerTotalVoList;
    }

    public void setDatePerTotalVoList(List<DatePerTotalVo> datePerTotalVoList) {
        this.datePerTotalVoList = datePerTotalVoList;
    }
}
