/*
 * Holds one month's figures: a months label string, an allCount, a deathCount and a float
 * liveWeaningDayRate.
 */
package com.synero.zhongsheng.p_whole.model;

public class V2DeathMonthAnalysis {

    private int allCount;

    private int deathCount;

    /**
     * The rate is stored as given and is not computed from allCount and deathCount, so it can
     * disagree with them; it defaults to 0.0f.
     */
    private float liveWeaningDayRate;

    private String months;

    public int getAllCount() {
        return allCount;
    }

    public int getDeathCount() {
        return deathCount;
    }

    public float getLiveWeaningDayRate() {
        return liveWeaningDayRate;
    }

    public String getMonths() {
        return months;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setDeathCount(int deathCount) {
        this.deathCount = deathCount;
    }

    public void setLiveWeaningDayRate(float liveWeaningDayRate) {
        this.liveWeaningDayRate = liveWeaningDayRate;
    }

    public void setMonths(String months) {
        this.months = months;
    }
}
