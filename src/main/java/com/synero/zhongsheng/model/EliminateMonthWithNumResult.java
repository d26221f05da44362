/*
 * Wraps a single list of MonthWithNum entries so it travels as one object; the list is null until
 * set.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class EliminateMonthWithNumResult {
    private List<MonthWithNum> eliminateMonthWithNumList;
    public List<MonthWithNum> getEliminateMonthWithNumList() {
        return eliminateMonthWithNumList;
    }

    public void setEliminateMonthWithNumList(List<MonthWithNum> eliminateMonthWithNumList) {
        this.eliminateMonthWithNumList = eliminateMonthWithNumList;
    }
}
