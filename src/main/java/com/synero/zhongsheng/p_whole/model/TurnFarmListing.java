/*
 * Holds one farm-to-farm transfer record: the dispatch it belongs to, the date, farm name and
 * person for each side, the sheep codes moved, and a byte flag. Every member is a plain getter or
 * setter with no checks or derived values.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;
import java.util.List;

public class TurnFarmListing {

    private String dispatchId;

    private String dispatchName;

    /**
     * Both Date fields are mutable and are stored and returned by reference, so editing a returned
     * Date also changes this record.
     */
    private Date receiveFarmDate;

    private String receiveFarmName;

    private String receiveFarmPeople;

    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * a change made through either side shows in the other; it stays null until set.
     */
    private List<String> sheepCodeList;

    private Date turnFarmDate;

    private String turnFarmName;

    private String turnFarmPeople;

    /**
     * Primitive byte, so an unset record reads 0 rather than null; nothing here limits which
     * values it may take.
     */
    private byte turnOrReceive;

    public String getDispatchId() {
        return dispatchId;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public Date getReceiveFarmDate() {
        return receiveFarmDate;
    }

    public String getReceiveFarmName() {
        return receiveFarmName;
    }

    public String getReceiveFarmPeople() {
        return receiveFarmPeople;
    }

    public List<String> getSheepCodeList() {
        return sheepCodeList;
    }

    public Date getTurnFarmDate() {
        return turnFarmDate;
    }

    public String getTurnFarmName() {
        return turnFarmName;
    }

    public String getTurnFarmPeople() {
        return turnFarmPeople;
    }

    public byte getTurnOrReceive() {
        return turnOrReceive;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName;
    }

    public void setReceiveFarmDate(Date receiveFarmDate) {
        this.receiveFarmDate = receiveFarmDate;
    }

    public void setReceiveFarmName(String receiveFarmName) {
        this.receiveFarmName = receiveFarmName;
    }

    public void setReceiveFarmPeople(String receiveFarmPeople) {
        this.receiveFarmPeople = receiveFarmPeople;
    }

    public void setSheepCodeList(List<String> sheepCodeList) {
        this.sheepCodeList = sheepCodeList;
    }

    public void setTurnFarmDate(Date turnFarmDate) {
        this.turnFarmDate = turnFarmDate;
    }

    public void setTurnFarmName(String turnFarmName) {
        this.turnFarmName = turnFarmName;
    }

    public void setTurnFarmPeople(String turnFarmPeople) {
        this.turnFarmPeople = turnFarmPeople;
    }

    public void setTurnOrReceive(byte turnOrReceive) {
        this.turnOrReceive = turnOrReceive;
    }
}
