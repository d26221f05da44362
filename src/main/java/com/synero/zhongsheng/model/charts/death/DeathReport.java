/*
 * Carries one death record as a mutable bean: two timestamps, text fields for location, reason and
 * user, a status byte and two integer type codes. Each field is read and written through a plain
 * getter and setter, with no checks and no required call order.
 */
package com.synero.zhongsheng.model.charts.death;

import java.util.Date;

public class DeathReport {

    /**
     * Both Date fields are stored by reference, so mutating a Date after passing it in, or one
     * returned by a getter, changes this record too.
     */
    private Date birthTime;

    private String deathId;

    private Date deathTime;

    private String foldName;

    /**
     * Boxed Byte, so an unset status reads as null, whereas the int type codes below read as 0
     * when never set.
     */
    private Byte growthStatus;

    private String reason;

    private String shedName;

    /**
     * A type code never set reads as 0 and can't be told apart from a real 0.
     */
    private int sheepBigType;

    private String sheepCode;

    private int sheepGrowthType;

    private String userName;

    public Date getBirthTime() {
        return birthTime;
    }

    public String getDeathId() {
        return deathId;
    }

    public Date getDeathTime() {
        return deathTime;
    }

    public String getFoldName() {
        return foldName;
    }

    /**
     * Returns null if the status was never set; unboxing it into a byte then throws
     * NullPointerException.
     */
    public Byte getGrowthStatus() {
        return growthStatus;
    }

    public String getReason() {
        return reason;
    }

    public String getShedName() {
        return shedName;
    }

    public int getSheepBigType() {
        return sheepBigType;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    public String getUserName() {
        return userName;
    }

    public void setBirthTime(Date birthTime) {
        this.birthTime = birthTime;
    }

    public void setDeathId(String deathId) {
        this.deathId = deathId;
    }

    public void setDeathTime(Date deathTime) {
        this.deathTime = deathTime;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
