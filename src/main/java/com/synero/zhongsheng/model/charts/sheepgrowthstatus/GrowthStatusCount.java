/*
 * Counts the sheep in one growth status along with two integer type codes; it is the row type held
 * in the flat list, the by-gender summary and the per-fold summary.
 */
package com.synero.zhongsheng.model.charts.sheepgrowthstatus;

import java.io.Serializable;

/**
 * 生长状态数量统计类
 */
public class GrowthStatusCount implements Serializable {
    /**
     * 状态
     */
    private Byte status;

    /**
     * 个数
     */
    private Integer counts;

    /**
     * 羊生长类型
     */
    private int sheepGrowthType;

    /**
     * 羊大类型
     */
    private int sheepBigType;

    /**
     * counts is a boxed Integer and status a boxed Byte, so both are null until set, while the two
     * int type codes default to 0.
     */
    public Integer getCounts() {
        return counts;
    }

    public int getSheepBigType() {
        return sheepBigType;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    public Byte getStatus() {
        return status;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }
}
