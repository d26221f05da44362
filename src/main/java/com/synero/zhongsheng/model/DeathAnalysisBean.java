/*
 * Wraps a single MonthSheepDistribution value for death data.
 */
package com.synero.zhongsheng.model;

public class DeathAnalysisBean {
    private MonthSheepDistribution deathMonthSheepDistribution;

    /**
     * Despite its name, this accessor and its setter read and write the
     * deathMonthSheepDistribution field.
     */
    public MonthSheepDistribution getEliminateMonthWithNumList() {
        return deathMonthSheepDistribution;
    }

    public void setEliminateMonthWithNumList(MonthSheepDistribution deathMonthSheepDistribution) {
        this.deathMonthSheepDistribution = deathMonthSheepDistribution;
    }
}
