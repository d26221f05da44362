/*
 * Describes one feeding item: its name, a double feedingNum, float dryMatter and proportion, and
 * an int livestock count.
 */
package com.synero.zhongsheng.p_whole.model;

public class MaterialProportionMessage {
    /**
     * Mixes float and double, so combining dryMatter or proportion with feedingNum widens to
     * double but keeps the float's earlier rounding.
     */
    private float dryMatter;
    private String feedingName;
    private double feedingNum;
    /**
     * Defaults to 0, and nothing prevents a negative count.
     */
    private int livestock;
    private float proportion;

    public float getDryMatter() {
        return dryMatter;
    }

    public String getFeedingName() {
        return feedingName;
    }

    public double getFeedingNum() {
        return feedingNum;
    }

    public int getLivestock() {
        return livestock;
    }

    public float getProportion() {
        return proportion;
    }

    public void setDryMatter(float dryMatter) {
        this.dryMatter = dryMatter;
    }

    public void setFeedingName(String feedingName) {
        this.feedingName = feedingName;
    }

    public void setFeedingNum(double feedingNum) {
        this.feedingNum = feedingNum;
    }

    public void setLivestock(int livestock) {
        this.livestock = livestock;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }
}
