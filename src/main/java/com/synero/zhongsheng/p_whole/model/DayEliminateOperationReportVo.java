/*
 * Holds one day's elimination counts, split across seven int groups, plus a date, as a bean with
 * one getter and one setter per field. Nothing is summed or validated, and each count starts at
 * zero. The values come entirely from whoever fills the object.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class DayEliminateOperationReportVo {
    /**
     * Null until setDateTime is called; the stored Date is the caller's object, not a copy.
     */
    private Date dateTime;
    /**
     * Any int is accepted, negative values included, since the setters do no checking.
     */
    private int lambCount;
    private int eweHoggCount;
    private int ramHoggCount;
    private int breedingRamCount;
    private int breedingEweCount;
    private int reserveEweCount;
    private int reserveRamCount;

    public int getBreedingEweCount() {
        return breedingEweCount;
    }

    public int getBreedingRamCount() {
        return breedingRamCount;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public int getEweHoggCount() {
        return eweHoggCount;
    }

    public int getLambCount() {
        return lambCount;
    }

    public int getRamHoggCount() {
        return ramHoggCount;
    }

    public int getReserveEweCount() {
        return reserveEweCount;
    }

    public int getReserveRamCount() {
        return reserveRamCount;
    }

    public void setBreedingEweCount(int breedingEweCount) {
        this.breedingEweCount = breedingEweCount;
    }

    public void setBreedingRamCount(int breedingRamCount) {
        this.breedingRamCount = breedingRamCount;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public void setEweHoggCount(int eweHoggCount) {
        this.eweHoggCount = eweHoggCount;
    }

    public void setLambCount(int lambCount) {
        this.lambCount = lambCount;
    }

    public void setRamHoggCount(int ramHoggCount) {
        this.ramHoggCount = ramHoggCount;
    }

    public void setReserveEweCount(int reserveEweCount) {
        this.reserveEweCount = reserveEweCount;
    }

    public void setReserveRamCount(int reserveRamCount) {
        this.reserveRamCount = reserveRamCount;
    }
}
