/*
 * Carries one group-transfer record as a plain JavaBean with no logic. It holds a selection
 * (stageId, breedingType, gender, day, turn, a check flag), a transfer batch with its target-side
 * and source-side details, and batch timing and count. Every field is read and written only
 * through its own getter and setter, so callers decide which values belong together.
 */
package com.synero.zhongsheng.model.other;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * class structure. Any added, removed or retyped member then makes earlier serialized instances
 * fail to deserialize.
 */
public class BatchTurnoverMessage implements Serializable {
    /**
     * 羊Id
     */
    private String stageId;
    /**
     * 留种类型
     */
    private Byte breedingType;
    /**
     * 性别
     */
    private Byte gender;
    /**
     * 天
     */
    private int day;
    /**
     * 转种数量
     */
    private int turn;
    /**
     * 是否选中
     */
    private boolean isCheck;

    /**
     * 转群id
     */
    private String batchTurnoverId;
    /**
     * 转群批次名称
     */
    private String batchTurnoverName;
    /**
     * 目标场区
     */
    private String turnAreaName;
    /**
     * 目标场舍
     */
    private String turnFarmBatchName;
    /**
     * 目标类型
     */
    private Byte turnFarmType;
    /**
     * 操作人
     */
    private String turnPeople;

    /**
     * 来源场区
     */
    private String sourceAreaName;
    /**
     * 来源场舍
     */
    private String sourceFactoryNumber;
    /**
     * 来源类型
     */
    private Byte type;
    /**
     * 操作人
     */
    private String sourcePeople;

    /**
     * 批次名称
     */
    private String batchName;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 使用时间
     */
    private Date batchUseTime;
    /**
     * 数量
     */
    private int count;
    /**
     * 使用时间
     */
    private Date turBatchUseTime;
    /**
     * 目标羊类型
     */
    private Byte turBreedingType;

    public String getBatchName() {
        return batchName;
    }

    public String getBatchTurnoverId() {
        return batchTurnoverId;
    }

    public String getBatchTurnoverName() {
        return batchTurnoverName;
    }

    /**
     * batchUseTime and turBatchUseTime are separate Dates, each stored and returned as the same
     * object passed in, so later mutation of that Date shows through here.
     */
    public Date getBatchUseTime() {
        return batchUseTime;
    }

    public Byte getBreedingType() {
        return breedingType;
    }

    /**
     * count, day and turn are primitive ints, so they read 0 when never set and cannot signal
     * absence. The Byte, String and Date fields, by contrast, stay null until assigned.
     */
    public int getCount() {
        return count;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getDay() {
        return day;
    }

    public Byte getGender() {
        return gender;
    }

    public String getSourceAreaName() {
        return sourceAreaName;
    }

    public String getSourceFactoryNumber() {
        return sourceFactoryNumber;
    }

    public String getSourcePeople() {
        return sourcePeople;
    }

    public String getStageId() {
        return stageId;
    }

    public Date getTurBatchUseTime() {
        return turBatchUseTime;
    }

    public Byte getTurBreedingType() {
        return turBreedingType;
    }

    public int getTurn() {
        return turn;
    }

    public String getTurnAreaName() {
        return turnAreaName;
    }

    public String getTurnFarmBatchName() {
        return turnFarmBatchName;
    }

    public Byte getTurnFarmType() {
        return turnFarmType;
    }

    public String getTurnPeople() {
        return turnPeople;
    }


    /**
     * Returns the value documented as the source type; its target-side counterpart is
     * getTurnFarmType.
     */
    public Byte getType() {
        return type;
    }

    /**
     * Follows the JavaBeans boolean convention, so introspection-based tools see a property named
     * check, not isCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setBatchTurnoverId(String batchTurnoverId) {
        this.batchTurnoverId = batchTurnoverId;
    }

    public void setBatchTurnoverName(String batchTurnoverName) {
        this.batchTurnoverName = batchTurnoverName;
    }

    public void setBatchUseTime(Date batchUseTime) {
        this.batchUseTime = batchUseTime;
    }

    public void setBreedingType(Byte breedingType) {
        this.breedingType = breedingType;
    }

    /**
     * Together with isCheck this forms the check property; the parameter is named check, so the
     * field can be assigned without this.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setSourceAreaName(String sourceAreaName) {
        this.sourceAreaName = sourceAreaName;
    }

    public void setSourceFactoryNumber(String sourceFactoryNumber) {
        this.sourceFactoryNumber = sourceFactoryNumber;
    }

    public void setSourcePeople(String sourcePeople) {
        this.sourcePeople = sourcePeople;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setTurBatchUseTime(Date turBatchUseTime) {
        this.turBatchUseTime = turBatchUseTime;
    }

    public void setTurBreedingType(Byte turBreedingType) {
        this.turBreedingType = turBreedingType;
    }

    /**
     * Accepts any int, including negatives, and checks nothing against count or any other field.
     */
    public void setTurn(int turn) {
        this.turn = turn;
    }

    public void setTurnAreaName(String turnAreaName) {
        this.turnAreaName = turnAreaName;
    }

    public void setTurnFarmBatchName(String turnFarmBatchName) {
        this.turnFarmBatchName = turnFarmBatchName;
    }

    public void setTurnFarmType(Byte turnFarmType) {
        this.turnFarmType = turnFarmType;
    }

    public void setTurnPeople(String turnPeople) {
        this.turnPeople = turnPeople;
    }

    public void setType(Byte type) {
        this.type = type;
    }
}
