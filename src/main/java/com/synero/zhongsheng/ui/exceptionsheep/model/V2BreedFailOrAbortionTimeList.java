/*
 * Holds one breeding-failure or abortion event: the ram code, the event time and the person who
 * carried it out. V2StillBreedFailOrAbortion keeps a list of these, one per event. All three
 * fields are null until set.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.Date;

public class V2BreedFailOrAbortionTimeList {

    /**
     * 配种流产公羊编号
     */
    private String breedRamCode;

    /**
     * 配种或者流产时间
     */
    private Date breedTime;

    /**
     * 配种人员
     */
    private String executor;

    public String getBreedRamCode() {
        return breedRamCode;
    }

    public Date getBreedTime() {
        return breedTime;
    }

    public String getExecutor() {
        return executor;
    }

    public void setBreedRamCode(String breedRamCode) {
        this.breedRamCode = breedRamCode;
    }

    public void setBreedTime(Date breedTime) {
        this.breedTime = breedTime;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }
}
