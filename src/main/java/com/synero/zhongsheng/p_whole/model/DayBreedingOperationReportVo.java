/*
 * Carries one day's breeding figures: a date and three int counts, each set and read on its own
 * with nothing computed or checked.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class DayBreedingOperationReportVo {
    private Date dateTime;
    private int breedingCount;
    /**
     * Stored as given; nothing here makes allCount equal breedingCount plus reserveCount, or any
     * other sum of the fields.
     */
    private int allCount;
    private int reserveCount;

    public int getAllCount() {
        return allCount;
    }

    public int getBreedingCount() {
        return breedingCount;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public int getReserveCount() {
        return reserveCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setBreedingCount(int breedingCount) {
        this.breedingCount = breedingCount;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public void setReserveCount(int reserveCount) {
        this.reserveCount = reserveCount;
    }
}
