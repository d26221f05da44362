/*
 * Data holder for one batch: its name, counts, stage type, day count, per-shed details and a
 * selection flag. It has only getters and setters and does no validation.
 */
package com.synero.zhongsheng.model;

import com.synero.zhongsheng.model.sheepinfo.ShedMessageVo;

import java.util.List;

public class BatchCountVo {
    private String batchId;
    private String batchName;
    /**
     * The accessors are isCheck() and setCheck(), so the bean property is named check rather than
     * isCheck.
     */
    private boolean isCheck;
    private String customName;
    private int count;
    /**
     * Stored as a byte, so any stage value must fit in -128..127.
     */
    private byte stageType;//阶段类型
    private int day;//天数
    /**
     * Null until set. Callers that iterate it must handle null.
     */
    private List<ShedMessageVo> shedMessageVos;//每栋的信息
    /**
     * These counts are primitive ints, so a count that was never set reads as 0, the same as a
     * real zero.
     */
    private int pregnancyOneCount;
    private int pregnancyTwoCount;
    private int childbirthCount;
    private int pregnancyTurnCount; //围产期个数

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public int getChildbirthCount() {
        return childbirthCount;
    }

    public int getCount() {
        return count;
    }

    public String getCustomName() {
        return customName;
    }

    public int getDay() {
        return day;
    }

    public int getPregnancyOneCount() {
        return pregnancyOneCount;
    }

    public int getPregnancyTurnCount() {
        return pregnancyTurnCount;
    }

    public int getPregnancyTwoCount() {
        return pregnancyTwoCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes are visible in this
     * object.
     */
    public List<ShedMessageVo> getShedMessageVos() {
        return shedMessageVos;
    }

    public byte getStageType() {
        return stageType;
    }

    public boolean isCheck() {
        return isCheck;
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

    public void setChildbirthCount(int childbirthCount) {
        this.childbirthCount = childbirthCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setPregnancyOneCount(int pregnancyOneCount) {
        this.pregnancyOneCount = pregnancyOneCount;
    }

    public void setPregnancyTurnCount(int pregnancyTurnCount) {
        this.pregnancyTurnCount = pregnancyTurnCount;
    }

    public void setPregnancyTwoCount(int pregnancyTwoCount) {
        this.pregnancyTwoCount = pregnancyTwoCount;
    }

    /**
     * Keeps the caller's list by reference without copying it.
     */
    public void setShedMessageVos(List<ShedMessageVo> shedMessageVos) {
        this.shedMessageVos = shedMessageVos;
    }

    public void setStageType(byte stageType) {
        this.stageType = stageType;
    }
}
