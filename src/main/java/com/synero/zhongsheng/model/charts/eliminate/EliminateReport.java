/*
 * Holds one culled sheep's record for a report: ear tag code, cull type, birth and cull dates,
 * reason, and two integer type codes. Every field is set and read through plain accessors with no
 * checks or conversion, and EliminateReportListResult carries a list of these records.
 */
package com.synero.zhongsheng.model.charts.eliminate;

import java.util.Date;

/**
 * 淘汰绵羊上报对象
 */
public class EliminateReport {
    /**
     * 耳标编号
     */
    private String sheepCode;

    /**
     * 淘汰类型
     */
    private Byte growthStatus;

    /**
     * 出生时间
     */
    private Date birthTime;

    /**
     * 淘汰时间
     */
    private Date eliminateTime;

    /**
     * 淘汰原因
     */
    private String reason;

    /**
     * 羊生长类型
     */
    private int sheepGrowthType;

    /**
     * 羊大类型
     */
    private int sheepBigType;

    public Date getBirthTime() {
        return birthTime;
    }

    public Date getEliminateTime() {
        return eliminateTime;
    }

    /**
     * Returns a boxed Byte, so the value is null until set, whereas the two int type codes read 0
     * when never assigned.
     */
    public Byte getGrowthStatus() {
        return growthStatus;
    }

    public String getReason() {
        return reason;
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

    /**
     * Keeps the caller's Date object itself, not a copy, so later changes made to that Date also
     * change this report; setEliminateTime works the same way.
     */
    public void setBirthTime(Date birthTime) {
        this.birthTime = birthTime;
    }

    public void setEliminateTime(Date eliminateTime) {
        this.eliminateTime = eliminateTime;
    }

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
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
}
