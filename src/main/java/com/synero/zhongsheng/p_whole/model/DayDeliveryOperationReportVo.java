/*
 * Holds one day's delivery figures, a date and five int counts, as a mutable bean whose getters
 * return exactly what the setters last stored.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class DayDeliveryOperationReportVo {
    private Date dateTime;
    private int lambCount;
    private int breedingCount;
    /**
     * No relation among the counts is enforced: allCount is not computed from breedingCount,
     * reserveCount or the others, and every count reads zero until it is set.
     */
    private int allCount;
    private int reserveCount;
    private int deathCount;


    public int getAllCount() {
        return allCount;
    }

    public int getBreedingCount() {
        return breedingCount;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public int getDeathCount() {
        return deathCount;
    }

    public int getLambCount() {
        return lambCount;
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

    public void setDeathCount(int deathCount) {
        this.deathCount = deathCount;
    }

    public void setLambCount(int lambCount) {
        this.lambCount = lambCount;
    }

    public void setReserveCount(int reserveCount) {
        this.reserveCount = reserveCount;
    }
}
