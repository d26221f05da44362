/*
 * A mutable data holder for one disinfection entry that ties a passageway and a shed, each given
 * by id and name, to the time disinfection happened and the time the next one is due. It has no
 * logic beyond plain getters and setters, so every field is null until set.
 */
package com.synero.zhongsheng.model.disinfact;

import java.util.Date;

public class FarmDisinfection {

    private String passagewayId;
    /**
     * Kept as a nullable Byte code; the class does not check or limit which values it holds.
     */
    private Byte innerOuter;
    private Date disinfectTime;
    private String shedId;
    private String shedName;
    private String passagewayName;
    /**
     * Unlike disinfectTime, which is a Date, the next time is a Long, so callers must convert
     * between the two forms, and null means it was never set.
     */
    private Long nextDisinfectTime;

    public Date getDisinfectTime() {
        return disinfectTime;
    }

    public Byte getInnerOuter() {
        return innerOuter;
    }

    public Long getNextDisinfectTime() {
        return nextDisinfectTime;
    }

    public String getPassagewayId() {
        return passagewayId;
    }

    public String getPassagewayName() {
        return passagewayName;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    public void setDisinfectTime(Date disinfectTime) {
        this.disinfectTime = disinfectTime;
    }

    public void setInnerOuter(Byte innerOuter) {
        this.innerOuter = innerOuter;
    }

    public void setNextDisinfectTime(Long nextDisinfectTime) {
        this.nextDisinfectTime = nextDisinfectTime;
    }

    public void setPassagewayId(String passagewayId) {
        this.passagewayId = passagewayId;
    }

    public void setPassagewayName(String passagewayName) {
        this.passagewayName = passagewayName;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
