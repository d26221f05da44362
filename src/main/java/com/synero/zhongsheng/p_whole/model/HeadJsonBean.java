/*
 * Holds five String values: feedingNum, grayMatter, label, livestock and property. Even the
 * amount-like fields are Strings, so any parsing or formatting happens outside this class, and a
 * null or non-numeric value passes through unchanged.
 */
package com.synero.zhongsheng.p_whole.model;

public class HeadJsonBean {
    private String feedingNum;
    private String grayMatter;
    private String label;
    private String livestock;
    private String property;

    public String getFeedingNum() {
        return feedingNum;
    }

    public String getGrayMatter() {
        return grayMatter;
    }

    public String getLabel() {
        return label;
    }

    public String getLivestock() {
        return livestock;
    }

    public String getProperty() {
        return property;
    }

    public void setFeedingNum(String feedingNum) {
        this.feedingNum = feedingNum;
    }

    public void setGrayMatter(String grayMatter) {
        this.grayMatter = grayMatter;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLivestock(String livestock) {
        this.livestock = livestock;
    }

    public void setProperty(String property) {
        this.property = property;
    }
}
