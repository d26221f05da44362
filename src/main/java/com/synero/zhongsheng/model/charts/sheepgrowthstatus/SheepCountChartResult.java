/*
 * Gathers the figures for one chart: three gender-split growth status summaries, for live sheep
 * waiting for sale, other live sheep and dead sheep, plus a count of newly added sheep. Each
 * summary is a GrowthStatusCountByGender with separate ram and ewe lists, so a full chart reads up
 * to six lists.
 */
package com.synero.zhongsheng.model.charts.sheepgrowthstatus;

/**
 * 图表统计数接收类
 */
public class SheepCountChartResult {
    /**
     * 在场待销售绵羊统计
     */
    private GrowthStatusCountByGender liveSaleSheep;

    /**
     * 在场非待销售绵羊统计
     */
    private GrowthStatusCountByGender liveUnSaleSheep;

    /**
     * 死亡绵羊统计
     */
    private GrowthStatusCountByGender deathSheep;

    /**
     * 新增羊个数
     */
    private Long increaseSheepCount;

    public GrowthStatusCountByGender getDeathSheep() {
        return deathSheep;
    }

    /**
     * A boxed Long, so it is null until set.
     */
    public Long getIncreaseSheepCount() {
        return increaseSheepCount;
    }

    public GrowthStatusCountByGender getLiveSaleSheep() {
        return liveSaleSheep;
    }

    public GrowthStatusCountByGender getLiveUnSaleSheep() {
        return liveUnSaleSheep;
    }

    public void setDeathSheep(GrowthStatusCountByGender deathSheep) {
        this.deathSheep = deathSheep;
    }

    public void setIncreaseSheepCount(Long increaseSheepCount) {
        this.increaseSheepCount = increaseSheepCount;
    }

    public void setLiveSaleSheep(GrowthStatusCountByGender liveSaleSheep) {
        this.liveSaleSheep = liveSaleSheep;
    }

    public void setLiveUnSaleSheep(GrowthStatusCountByGender liveUnSaleSheep) {
        this.liveUnSaleSheep = liveUnSaleSheep;
    }
}
