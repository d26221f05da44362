/*
 * Holds one semen collection entry for a ram in a breeding plan: a date, a float day difference
 * and two boolean flags.
 */
package com.synero.zhongsheng.model.breedingram;

import java.util.Date;

/**
 * 配种计划中的采精日期和标记
 *
 */
public class V2BreedingRamVoSperm {

    /**
     *  差值天数
     */
    private float day;

    /**
     * 采精日期
     */
    private Date spermDate;

    /**
     * afSperm and moSperm are independent primitive flags that are both false by default, and
     * nothing here stops both from being true.
     */
    private boolean afSperm;

    private boolean moSperm;

    /**
     * day is a float, so a fractional difference such as 1.5 can be stored; an unset value reads
     * as 0.
     */
    public float getDay() {
        return day;
    }

    public Date getSpermDate() {
        return spermDate;
    }

    public boolean isAfSperm() {
        return afSperm;
    }

    public boolean isMoSperm() {
        return moSperm;
    }

    public void setAfSperm(boolean afSperm) {
        this.afSperm = afSperm;
    }

    public void setDay(float day) {
        this.day = day;
    }

    public void setMoSperm(boolean moSperm) {
        this.moSperm = moSperm;
    }

    public void setSpermDate(Date spermDate) {
        this.spermDate = spermDate;
    }
}
