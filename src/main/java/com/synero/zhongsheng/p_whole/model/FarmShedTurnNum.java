/*
 * Gathers per-shed figures: a total count, ewe, lamb and ram counts, an open flag, the shed's
 * sheId and name, and lists of SheepMessageResult.SheepMessageVo and TurnFarmSheepState. Each
 * field has a direct getter and setter. Count is not computed from the three per-kind counts, so
 * callers must keep them consistent themselves.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;

import java.util.List;

public class FarmShedTurnNum {

    private int count;
    private int eweNum;
    /**
     * Accessed as isOpen() and setOpen(boolean) rather than getIsOpen; it is false until set.
     */
    private boolean isOpen;
    private int lambNum;
    private int ramNum;
    private String sheId;
    private String shedName;
    /**
     * Both lists start null rather than empty, so callers should check before iterating. The
     * setters keep the caller's list objects rather than copies.
     */
    private List<SheepMessageResult.SheepMessageVo> sheepMessageVoBeans;
    private List<TurnFarmSheepState> turnFarmSheepStates;

    public int getCount() {
        return count;
    }

    public int getEweNum() {
        return eweNum;
    }

    public int getLambNum() {
        return lambNum;
    }

    public int getRamNum() {
        return ramNum;
    }

    public String getSheId() {
        return sheId;
    }

    public String getShedName() {
        return shedName;
    }

    public List<SheepMessageResult.SheepMessageVo> getSheepMessageVoBeans() {
        return sheepMessageVoBeans;
    }

    public List<TurnFarmSheepState> getTurnFarmSheepStates() {
        return turnFarmSheepStates;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEweNum(int eweNum) {
        this.eweNum = eweNum;
    }

    public void setLambNum(int lambNum) {
        this.lambNum = lambNum;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRamNum(int ramNum) {
        this.ramNum = ramNum;
    }

    public void setSheId(String sheId) {
        this.sheId = sheId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepMessageVoBeans(List<SheepMessageResult.SheepMessageVo> sheepMessageVoBeans) {
        this.sheepMessageVoBeans = sheepMessageVoBeans;
    }

    public void setTurnFarmSheepStates(List<TurnFarmSheepState> turnFarmSheepStates) {
        this.turnFarmSheepStates = turnFarmSheepStates;
    }
}
