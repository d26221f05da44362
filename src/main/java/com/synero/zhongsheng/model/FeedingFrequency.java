/*
 * Groups the FeedingAndNum entries that belong to one feeding date, together with a frequency
 * count and two display flags. The primitive fields default to 0 or false, and the list stays null
 * until set, so callers should check it before iterating.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class FeedingFrequency {
    //饲喂时间
    private long feedingDate;

    private int frequency;

    private List<FeedingAndNum> feedingAndNumList;

    private boolean isLastSurplus;

    private boolean isShowGroup;

    public List<FeedingAndNum> getFeedingAndNumList() {
        return feedingAndNumList;
    }

    public long getFeedingDate() {
        return feedingDate;
    }

    public int getFrequency() {
        return frequency;
    }

    /**
     * JavaBeans naming exposes these flags as the properties lastSurplus and showGroup, while the
     * fields are named isLastSurplus and isShowGroup.
     */
    public boolean isLastSurplus() {
        return isLastSurplus;
    }

    public boolean isShowGroup() {
        return isShowGroup;
    }

    public void setFeedingAndNumList(List<FeedingAndNum> feedingAndNumList) {
        this.feedingAndNumList = feedingAndNumList;
    }

    public void setFeedingDate(long feedingDate) {
        this.feedingDate = feedingDate;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setLastSurplus(boolean lastSurplus) {
        isLastSurplus = lastSurplus;
    }

    public void setShowGroup(boolean showGroup) {
        isShowGroup = showGroup;
    }
}
