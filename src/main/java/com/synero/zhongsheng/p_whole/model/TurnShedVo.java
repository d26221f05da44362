/*
 * Describes one shed-to-shed transfer: area, source and target shed names, the sending and
 * receiving user and time, a log id, a nullable type code, and separate head counts for breeding,
 * reserve and lamb ewes and rams. Every method is a plain accessor, so no count is checked or
 * computed here.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class TurnShedVo {

    private String areaName;

    /**
     * The breeding and reserve counts are independent ints with no range check, so negative values
     * are stored as given.
     */
    private int breedingEweCount;

    private int breedingRamCount;

    /**
     * lambCount is stored on its own and is not derived from lambEweCount plus lambRamCount;
     * setting those two to 3 and 4 leaves lambCount at 0 until it is set explicitly.
     */
    private int lambCount;

    private int lambEweCount;

    private int lambRamCount;

    /**
     * Both Date fields are stored and handed back by reference, so a caller that mutates a
     * returned Date also changes this object; either stays null until its setter is called.
     */
    private Date receiveShedTime;

    private String receiveUserName;

    private int reserveEweCount;

    private int reserveRamCount;

    private String sourceShedName;

    private String targetShedName;

    private String turnShedLogId;

    private Date turnShedTime;

    /**
     * A Byte wrapper, so a missing type stays null while every int count defaults to 0; compare it
     * with equals, or unbox it only after a null check.
     */
    private Byte turnType;

    private String turnUserName;

    public String getAreaName() {
        return areaName;
    }

    public int getBreedingEweCount() {
        return breedingEweCount;
    }

    public int getBreedingRamCount() {
        return breedingRamCount;
    }

    public int getLambCount() {
        return lambCount;
    }

    public int getLambEweCount() {
        return lambEweCount;
    }

    public int getLambRamCount() {
        return lambRamCount;
    }

    public Date getReceiveShedTime() {
        return receiveShedTime;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public int getReserveEweCount() {
        return reserveEweCount;
    }

    public int getReserveRamCount() {
        return reserveRamCount;
    }

    public String getSourceShedName() {
        return sourceShedName;
    }

    public String getTargetShedName() {
        return targetShedName;
    }

    public String getTurnShedLogId() {
        return turnShedLogId;
    }

    public Date getTurnShedTime() {
        return turnShedTime;
    }

    public Byte getTurnType() {
        return turnType;
    }

    public String getTurnUserName() {
        return turnUserName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBreedingEweCount(int breedingEweCount) {
        this.breedingEweCount = breedingEweCount;
    }

    public void setBreedingRamCount(int breedingRamCount) {
        this.breedingRamCount = breedingRamCount;
    }

    public void setLambCount(int lambCount) {
        this.lambCount = lambCount;
    }

    public void setLambEweCount(int lambEweCount) {
        this.lambEweCount = lambEweCount;
    }

    public void setLambRamCount(int lambRamCount) {
        this.lambRamCount = lambRamCount;
    }

    public void setReceiveShedTime(Date receiveShedTime) {
        this.receiveShedTime = receiveShedTime;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public void setReserveEweCount(int reserveEweCount) {
        this.reserveEweCount = reserveEweCount;
    }

    public void setReserveRamCount(int reserveRamCount) {
        this.reserveRamCount = reserveRamCount;
    }

    public void setSourceShedName(String sourceShedName) {
        this.sourceShedName = sourceShedName;
    }

    public void setTargetShedName(String targetShedName) {
        this.targetShedName = targetShedName;
    }

    public void setTurnShedLogId(String turnShedLogId) {
        this.turnShedLogId = turnShedLogId;
    }

    public void setTurnShedTime(Date turnShedTime) {
        this.turnShedTime = turnShedTime;
    }

    public void setTurnType(Byte turnType) {
        this.turnType = turnType;
    }

    public void setTurnUserName(String turnUserName) {
        this.turnUserName = turnUserName;
    }
}
