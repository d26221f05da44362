/*
 * Holds one count of sheep awaiting a pregnancy check; as an int it reads 0 when never set.
 */
package com.synero.zhongsheng.model.charts.pregnancydiagnosis;

/**
 * 待孕检羊数统计接口返回对象
 */
public class WaitPDCountResult
{
    /**
     * 待孕检羊数
     */
    private int sheepCount;

    public int getSheepCount() {
        return sheepCount;
    }

    public void setSheepCount(int sheepCount) {
        this.sheepCount = sheepCount;
    }
}
