/*
 * Describes one stage: its name, id, a byte type code, a total count, the list of BatchCountVo
 * entries inside it, separate pregnancy and childbirth counters and an open flag. Every value is
 * stored and returned as given, with no derived totals.
 */
package com.synero.zhongsheng.model;

import java.util.List;

/**
 * @Description: 阶段数量实体类
 */
public class StageCountVo {
    private String stageName;
    private String stageId;
    /**
     * A primitive byte, so it cannot be null and defaults to 0, unlike the Byte status fields in
     * Sheep.
     */
    private byte stageType;
    private int count;
    /**
     * Null until set. The getter returns the stored list itself, so a caller that adds to it
     * changes this object's contents.
     */
    private List<BatchCountVo> batchCountVos;
    /**
     * These counters are independent primitive ints that default to 0; nothing here keeps them in
     * step with count, so any total is up to the code that fills them.
     */
    private int pregnancyTwoCount;
    private int childbirthCount;
    private int pregnancyOneCount;
    private int pregnancyTurnCount;
    /**
     * Read and written through isOpen and setOpen; it defaults to false.
     */
    private boolean isOpen;

    public List<BatchCountVo> getBatchCountVos() {
        return batchCountVos;
    }

    public int getChildbirthCount() {
        return childbirthCount;
    }

    public int getCount() {
        return count;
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

    public String getStageId() {
        return stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public byte getStageType() {
        return stageType;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setBatchCountVos(List<BatchCountVo> batchCountVos) {
        this.batchCountVos = batchCountVos;
    }

    public void setChildbirthCount(int childbirthCount) {
        this.childbirthCount = childbirthCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOpen(boolean open) {
        isOpen = open;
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

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setStageType(byte stageType) {
        this.stageType = stageType;
    }

}
