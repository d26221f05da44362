/*
 * Holds one abnormal-sheep message: its exception id, the sheep code, a free-text note and a start
 * time, with plain getters and setters only.
 */
package com.synero.zhongsheng.model.exceptionsheep;

import java.util.Date;

public class AbnormalSheepMessage {

    private String exceptionId;
    private String sheepCode;
    private String note;
    /**
     * A java.util.Date is mutable and the setter keeps the reference passed in, so later changes
     * to that Date show through this object.
     */
    private Date startTime;

    public String getExceptionId() {
        return exceptionId;
    }

    public String getNote() {
        return note;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setExceptionId(String exceptionId) {
        this.exceptionId = exceptionId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }
}
