/*
 * Holds one abortion exception record for a sheep: when it happened, who recorded it, the
 * explanation, and the sheep's code. Each field is independent and nullable, and nothing here
 * validates it.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

/**
 * 羊流产异常数据类
 */
public class SheepAbortionMessage {

    private Date date;//做的时间
    private String userName;//人员
    private String reason;//异常说明
    /**
     * The sheep code is kept on every record, so each record still names its sheep when it is read
     * outside SheepAbortionExceptionResult.
     */
    private String sheepCode;

    public Date getDate() {
        return date;
    }

    public String getReason() {
        return reason;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The Date reference is stored as given, so if the caller later changes that same Date object,
     * the change shows up here.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
