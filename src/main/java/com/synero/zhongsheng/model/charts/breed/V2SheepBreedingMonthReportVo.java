/*
 * Holds one month's breeding counts, and BreedingMonthDataResult carries a list of these; all
 * fields are ints that read as 0 until set.
 */
package com.synero.zhongsheng.model.charts.breed;

public class V2SheepBreedingMonthReportVo {
    /**
     * 月份
     * */
    private int months;
    /**
     * 配种母羊总数
     * */
    private  int  breedingCount;

    /**
     * 人工配种总数
     * */
    private int breedingArtificialCount ;

    /**
     * 自然配种总数
     * */
    private int  breedingNatureCount;

    public int getBreedingArtificialCount() {
        return breedingArtificialCount;
    }

    /**
     * Stored apart from the artificial and natural counts and never set to their sum, so counts of
     * 3 and 4 give 7 only if a caller sets 7.
     */
    public int getBreedingCount() {
        return breedingCount;
    }

    public int getBreedingNatureCount() {
        return breedingNatureCount;
    }

    /**
     * Not range-checked, so any int is accepted as a month.
     */
    public int getMonths() {
        return months;
    }

    public void setBreedingArtificialCount(int breedingArtificialCount) {
        this.breedingArtificialCount = breedingArtificialCount;
    }

    public void setBreedingCount(int breedingCount) {
        this.breedingCount = breedingCount;
    }

    public void setBreedingNatureCount(int breedingNatureCount) {
        this.breedingNatureCount = breedingNatureCount;
    }

    public void setMonths(int months) {
        this.months = months;
    }
}
