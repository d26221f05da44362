/*
 * Holds the data for one feeding chart: two integer totals and a list of time-stamped amounts.
 * Each is set and read through plain accessors with no checks, so the list stays null until it is
 * set.
 */
package com.synero.zhongsheng.ui.charts.count.modle;

import java.util.List;

public class SheepCountNewFeedingChart {
    private int aquacultureQuantityAmount;
    private int livestockAmount;
    private List<TimeWithAmount> timeWithAmountList;

    public int getAquacultureQuantityAmount() {
        return aquacultureQuantityAmount;
    }

    public int getLivestockAmount() {
        return livestockAmount;
    }

    public List<TimeWithAmount> getTimeWithAmountList() {
        return timeWithAmountList;
    }

    public void setAquacultureQuantityAmount(int aquacultureQuantityAmount) {
        this.aquacultureQuantityAmount = aquacultureQuantityAmount;
    }

    public void setLivestockAmount(int livestockAmount) {
        this.livestockAmount = livestockAmount;
    }

    /**
     * The given reference is stored as is, so later changes the caller makes to that list show
     * through here.
     */
    public void setTimeWithAmountList(List<TimeWithAmount> timeWithAmountList) {
        this.timeWithAmountList = timeWithAmountList;
    }
}
