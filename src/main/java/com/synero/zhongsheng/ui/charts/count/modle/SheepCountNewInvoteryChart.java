/*
 * Carries one list of time-stamped amounts for an inventory chart; the setter stores the given
 * reference, which may be null.
 */
package com.synero.zhongsheng.ui.charts.count.modle;

import java.util.List;

public class SheepCountNewInvoteryChart {
    private List<TimeWithAmount> timeWithAmountList;

    public List<TimeWithAmount> getTimeWithAmountList() {
        return timeWithAmountList;
    }

    public void setTimeWithAmountList(List<TimeWithAmount> timeWithAmountList) {
        this.timeWithAmountList = timeWithAmountList;
    }
}
