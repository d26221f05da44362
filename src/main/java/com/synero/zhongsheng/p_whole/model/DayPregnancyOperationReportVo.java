/*
 * Holds one day's pregnancy check results as a date plus four int counts. The counts split
 * pregnant from not pregnant and breeding from reserve. Each field has its own getter and setter;
 * the counts start at zero and none is derived from another.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class DayPregnancyOperationReportVo {
    private Date dateTime;
    /**
     * No total is kept. A caller wanting the breeding total must add pregnancyBreedingCount and
     * noPregnancyBreedingCount itself, so 12 and 3 give 15.
     */
    private int pregnancyBreedingCount;
    private int noPregnancyBreedingCount;
    private int pregnancyReserveCount;
    private int noPregnancyReserveCount;

    public Date getDateTime() {
        return dateTime;
    }

    public int getNoPregnancyBreedingCount() {
        return noPregnancyBreedingCount;
    }

    public int getNoPregnancyReserveCount() {
        return noPregnancyReserveCount;
    }

    public int getPregnancyBreedingCount() {
        return pregnancyBreedingCount;
    }

    public int getPregnancyReserveCount() {
        return pregnancyReserveCount;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public void setNoPregnancyBreedingCount(int noPregnancyBreedingCount) {
        this.noPregnancyBreedingCount = noPregnancyBreedingCount;
    }

    public void setNoPregnancyReserveCount(int noPregnancyReserveCount) {
        this.noPregnancyReserveCount = noPregnancyReserveCount;
    }

    public void setPregnancyBreedingCount(int pregnancyBreedingCount) {
        this.pregnancyBreedingCount = pregnancyBreedingCount;
    }

    public void setPregnancyReserveCount(int pregnancyReserveCount) {
        this.pregnancyReserveCount = pregnancyReserveCount;
    }
}
