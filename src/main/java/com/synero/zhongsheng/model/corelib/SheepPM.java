/*
 * Serializable bean that links a sheepId and a sheepCode to a Long time value; SheepPMListResult
 * groups these by shed through SheepShed.
 */
package com.synero.zhongsheng.model.corelib;

import java.io.Serializable;

/**
 * 羊只评测
 */

public class SheepPM implements Serializable {

    private String sheepId;

    private String sheepCode;

    /**
     * Long wrapper, null until set; this class does not fix its unit.
     */
    private Long time;


    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public Long getTime() {
        return time;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
