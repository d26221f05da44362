/*
 * Holds one pregnancy check entry for a sheep: its code, shed and fold names, the check date,
 * result and type text, a user name, and three Byte codes. Fields are stored as given, with no
 * checks between them.
 */
package com.synero.zhongsheng.model.analysis;

import java.util.Date;

public class PregnancyLogReport {

    /**
     * bigType, smallType and pregnancyStatus are boxed Byte, so each is null until set, and
     * unboxing an unset one, as in byte b = getBigType(), throws NullPointerException.
     */
    private Byte bigType;
    private Byte smallType;
    private String foldName;
    /**
     * The getter hands back the stored Date itself, so changing the returned object also changes
     * this entry.
     */
    private Date pregnancyDate;
    private String pregnancyResult;
    private String pregnancyType;
    private String sheepCode;
    private String shedName;
    private String userName;
    private Byte pregnancyStatus;

    public Byte getBigType() {
        return bigType;
    }

    public String getFoldName() {
        return foldName;
    }

    public Date getPregnancyDate() {
        return pregnancyDate;
    }

    public String getPregnancyResult() {
        return pregnancyResult;
    }

    public Byte getPregnancyStatus() {
        return pregnancyStatus;
    }

    public String getPregnancyType() {
        return pregnancyType;
    }

    public String getShedName() {
        return shedName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public Byte getSmallType() {
        return smallType;
    }

    public String getUserName() {
        return userName;
    }

    public void setBigType(Byte bigType) {
        this.bigType = bigType;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setPregnancyDate(Date pregnancyDate) {
        this.pregnancyDate = pregnancyDate;
    }

    public void setPregnancyResult(String pregnancyResult) {
        this.pregnancyResult = pregnancyResult;
    }

    public void setPregnancyStatus(Byte pregnancyStatus) {
        this.pregnancyStatus = pregnancyStatus;
    }

    public void setPregnancyType(String pregnancyType) {
        this.pregnancyType = pregnancyType;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSmallType(Byte smallType) {
        this.smallType = smallType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
