/*
 * Holds a span split into years, months and days as three nullable Integers, with no normalising
 * between them. The no-argument constructor leaves all three null.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer.model;

public class V2SpacingLength {

    private Integer differYear;
    private Integer differMonth;
    private Integer differDay;

    public V2SpacingLength() {
    }

    /**
     * Arguments go straight into fields in year, month, day order. For example, new
     * V2SpacingLength(1, 14, 40) keeps 14 months and 40 days as given rather than carrying them
     * into years or months.
     */
    public V2SpacingLength(Integer differYear, Integer differMonth, Integer differDay) {
        this.differYear = differYear;
        this.differMonth = differMonth;
        this.differDay = differDay;
    }

    public Integer getDifferDay() {
        return differDay;
    }

    public Integer getDifferMonth() {
        return differMonth;
    }

    public Integer getDifferYear() {
        return differYear;
    }

    public void setDifferDay(Integer differDay) {
        this.differDay = differDay;
    }

    public void setDifferMonth(Integer differMonth) {
        this.differMonth = differMonth;
    }

    public void setDifferYear(Integer differYear) {
        this.differYear = differYear;
    }
}
