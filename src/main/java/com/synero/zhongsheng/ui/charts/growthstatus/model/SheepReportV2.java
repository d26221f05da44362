/*
 * One report row: a sheep count with a big type, a growth type and a status, nested inside fold,
 * shed and batch entries.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.model;

/**
 * @description  栏舍/栏舍下的数据
 **/
public class SheepReportV2 {
    /**
     * Unlike the int type fields, counts and status are boxed and stay null when absent, so
     * unboxing them without a check throws.
     */
    private Integer counts;
    private int sheepBigType;
    private int sheepGrowthType;
    private Byte status;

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
