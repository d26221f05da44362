/*
 * Holds counts of animals by weight band, plus average, minimum and maximum weight, as plain
 * fields with getters and setters. Three band sets sit side by side: 0-10, 10-15 and above 15 kg;
 * 0-17, 17-19 and above 19 kg; and 10-17 with above 17 kg. Nothing here computes one count from
 * another, so each is whatever the source put in. Unset counts read as 0 and unset weights as 0.0.
 */
package com.synero.zhongsheng.ui.home.chart.model;

/**
 * 阶段体重对象
 */
public class ReportOutWeightVo {
    /**
     * 0-10kg
     */
    private int count0And10;
    /**
     * 10-15kg
     */
    private int count10And15;
    /**
     * 15以上
     */
    private int count15;

    /**
     * 0-17kg
     */
    private int count0And17;
    /**
     * 17-19kg
     */
    private int count17And19;
    /**
     * 19以上
     */
    private int count19;
    /**
     * 平均体重
     */
    private float avgWeight;
    /**
     * 最小体重
     */
    private float minWeight;
    /**
     * 最大体重
     */
    private float maxWeight;

    /**
     * 10-17kg
     */
    private int count10And17;
    /**
     * 17以上
     */
    private int count17;

    /**
     * avgWeight is stored as given, not worked out from the counts or from minWeight and
     * maxWeight.
     */
    public float getAvgWeight() {
        return avgWeight;
    }

    public int getCount0And10() {
        return count0And10;
    }

    public int getCount0And17() {
        return count0And17;
    }

    public int getCount10And15() {
        return count10And15;
    }

    public int getCount10And17() {
        return count10And17;
    }

    public int getCount15() {
        return count15;
    }

    public int getCount17() {
        return count17;
    }

    public int getCount17And19() {
        return count17And19;
    }

    public int getCount19() {
        return count19;
    }

    public float getMaxWeight() {
        return maxWeight;
    }

    public float getMinWeight() {
        return minWeight;
    }

    public void setAvgWeight(float avgWeight) {
        this.avgWeight = avgWeight;
    }

    /**
     * Edges such as 10 kg name two adjacent bands. Which band a weight of exactly 10 kg falls in
     * is decided by whoever fills the counts, not by this class.
     */
    public void setCount0And10(int count0And10) {
        this.count0And10 = count0And10;
    }

    public void setCount0And17(int count0And17) {
        this.count0And17 = count0And17;
    }

    public void setCount10And15(int count10And15) {
        this.count10And15 = count10And15;
    }

    public void setCount10And17(int count10And17) {
        this.count10And17 = count10And17;
    }

    public void setCount15(int count15) {
        this.count15 = count15;
    }

    public void setCount17(int count17) {
        this.count17 = count17;
    }

    public void setCount17And19(int count17And19) {
        this.count17And19 = count17And19;
    }

    public void setCount19(int count19) {
        this.count19 = count19;
    }

    public void setMaxWeight(float maxWeight) {
        this.maxWeight = maxWeight;
    }

    public void setMinWeight(float minWeight) {
        this.minWeight = minWeight;
    }
}
