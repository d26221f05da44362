/*
 * Flat record of one forage row: the shed and forage names, float amounts for blanking, feeding,
 * grayMatter and proportion, and int livestock, stock and useDays. Every accessor reads or writes
 * its field directly, so no amount is derived from another and nothing limits their ranges.
 */
package com.synero.zhongsheng.p_whole.model;

public class FeedingMaterialHtmlBean {
    /**
     * Stored as float, so decimal amounts are kept only approximately (0.1f is not exactly 0.1)
     * and repeated sums can drift slightly.
     */
    private float blankingNum;
    private float feedingNum;
    private String forage;
    private float grayMatter;
    /**
     * Int counts default to 0 when unset, which cannot be told apart from a real zero.
     */
    private int livestock;
    private float proportion;
    private String shed;
    private int stock;
    private int useDays;

    public float getBlankingNum() {
        return blankingNum;
    }

    public float getFeedingNum() {
        return feedingNum;
    }

    public String getForage() {
        return forage;
    }

    public float getGrayMatter() {
        return grayMatter;
    }

    public int getLivestock() {
        return livestock;
    }

    public float getProportion() {
        return proportion;
    }

    public String getShed() {
        return shed;
    }

    public int getStock() {
        return stock;
    }

    public int getUseDays() {
        return useDays;
    }

    public void setBlankingNum(float blankingNum) {
        this.blankingNum = blankingNum;
    }

    public void setFeedingNum(float feedingNum) {
        this.feedingNum = feedingNum;
    }

    public void setForage(String forage) {
        this.forage = forage;
    }

    public void setGrayMatter(float grayMatter) {
        this.grayMatter = grayMatter;
    }

    public void setLivestock(int livestock) {
        this.livestock = livestock;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }

    public void setShed(String shed) {
        this.shed = shed;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setUseDays(int useDays) {
        this.useDays = useDays;
    }
}
