/*
 * Holds one day's abortion counts as a plain mutable bean: a date plus five int tallies, each read
 * and written through its own getter and setter with no checks or derived values. The int fields
 * start at zero, so an instance whose setters are never called reports zero for every tally. The
 * dateTime field starts as null.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class DayAbortionOperationReportVo {
    /**
     * Stores the caller's own Date object; the setter does not copy it, so a later change to that
     * Date also shows up here.
     */
    private Date dateTime;
    private int alreadyBreedReserveAbortionNum;
    private int alreadyCheckBreedAbortionNum;
    private int checkLaterReserveAbortionNum;
    private int gestationLaterAbortionNum;
    private int noCheckBreedAbortionNum;

    public int getAlreadyBreedReserveAbortionNum() {
        return alreadyBreedReserveAbortionNum;
    }

    public int getAlreadyCheckBreedAbortionNum() {
        return alreadyCheckBreedAbortionNum;
    }

    public int getCheckLaterReserveAbortionNum() {
        return checkLaterReserveAbortionNum;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public int getGestationLaterAbortionNum() {
        return gestationLaterAbortionNum;
    }

    public int getNoCheckBreedAbortionNum() {
        return noCheckBreedAbortionNum;
    }

    public void setAlreadyBreedReserveAbortionNum(int alreadyBreedReserveAbortionNum) {
        this.alreadyBreedReserveAbortionNum = alreadyBreedReserveAbortionNum;
    }

    public void setAlreadyCheckBreedAbortionNum(int alreadyCheckBreedAbortionNum) {
        this.alreadyCheckBreedAbortionNum = alreadyCheckBreedAbortionNum;
    }

    public void setCheckLaterReserveAbortionNum(int checkLaterReserveAbortionNum) {
        this.checkLaterReserveAbortionNum = checkLaterReserveAbortionNum;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public void setGestationLaterAbortionNum(int gestationLaterAbortionNum) {
        this.gestationLaterAbortionNum = gestationLaterAbortionNum;
    }

    public void setNoCheckBreedAbortionNum(int noCheckBreedAbortionNum) {
        this.noCheckBreedAbortionNum = noCheckBreedAbortionNum;
    }
}
