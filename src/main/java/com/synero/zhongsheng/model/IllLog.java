package com.synero.zhongsheng.model;

import java.util.Date;

/**
 * One case of a sheep falling ill; recoveryTime stays null while it is not cured.
 */
public class IllLog {
    private String illLogId;
    private Date illTime;
    private Date recoveryTime;

    public String getIllLogId() {
        return illLogId;
    }

    public void setIllLogId(String illLogId) {
        this.illLogId = illLogId;
    }

    public Date getIllTime() {
        return illTime;
    }

    public void setIllTime(Date illTime) {
        this.illTime = illTime;
    }

    public Date getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(Date recoveryTime) {
        this.recoveryTime = recoveryTime;
    }
}
