/*
 * Holds one row of a farm transfer list: batch id, name and day, the farm and user names for both
 * sides, counts, a time, type codes, and an isCheck flag that starts false on each new instance.
 * It implements Serializable, so every field, the Date included, goes through Java serialization
 * with the object.
 */
package com.synero.zhongsheng.p_whole.model;

import java.io.Serializable;
import java.util.Date;

public class TurnSiteListBean implements Serializable {

    private int batchDay;
    private String batchId;
    private String batchName;
    /**
     * The field and its accessors keep the spelling diapatchName, so any code or data that maps
     * fields by name must use that exact spelling.
     */
    private String diapatchName;
    private Byte gender;
    private String resFarmName;
    private String resUserName;
    /**
     * turn and turnCount are independent ints, and neither is computed from the other.
     */
    private int turn;
    private int turnCount;
    private String turnFarmLogId;
    private String turnFarmName;
    /**
     * turnOutIs is a primitive byte that defaults to 0, while gender and type are Byte wrappers
     * that stay null until set, so unboxing those two needs a null check.
     */
    private byte turnOutIs;
    private Date turnTime;
    private String turnUserName;


    private Byte type;
    /**
     * Under the JavaBeans naming rules, isCheck() and setCheck(boolean) form a property called
     * check, not isCheck, even though the field itself is named isCheck.
     */
    private boolean isCheck;


    public int getBatchDay() {
        return batchDay;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getDiapatchName() {
        return diapatchName;
    }

    public Byte getGender() {
        return gender;
    }

    public String getResFarmName() {
        return resFarmName;
    }

    public String getResUserName() {
        return resUserName;
    }

    public int getTurn() {
        return turn;
    }

    public int getTurnCount() {
        return turnCount;
    }

    public String getTurnFarmLogId() {
        return turnFarmLogId;
    }

    public String getTurnFarmName() {
        return turnFarmName;
    }

    public byte getTurnOutIs() {
        return turnOutIs;
    }

    public Date getTurnTime() {
        return turnTime;
    }

    public String getTurnUserName() {
        return turnUserName;
    }

    public Byte getType() {
        return type;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setBatchDay(int batchDay) {
        this.batchDay = batchDay;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDiapatchName(String diapatchName) {
        this.diapatchName = diapatchName;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setResFarmName(String resFarmName) {
        this.resFarmName = resFarmName;
    }

    public void setResUserName(String resUserName) {
        this.resUserName = resUserName;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }

    public void setTurnCount(int turnCount) {
        this.turnCount = turnCount;
    }

    public void setTurnFarmLogId(String turnFarmLogId) {
        this.turnFarmLogId = turnFarmLogId;
    }

    public void setTurnFarmName(String turnFarmName) {
        this.turnFarmName = turnFarmName;
    }

    public void setTurnOutIs(byte turnOutIs) {
        this.turnOutIs = turnOutIs;
    }

    public void setTurnTime(Date turnTime) {
        this.turnTime = turnTime;
    }

    public void setTurnUserName(String turnUserName) {
        this.turnUserName = turnUserName;
    }

    public void setType(Byte type) {
        this.type = type;
    }
}
