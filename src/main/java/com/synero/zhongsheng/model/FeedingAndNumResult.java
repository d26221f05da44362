/*
 * Wraps a single list of FeedingAndNum entries as one object; the list is null until set.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class FeedingAndNumResult {
    private List<FeedingAndNum> feedingAndNumList;

    public List<FeedingAndNum> getFeedingAndNumList() {
        return feedingAndNumList;
    }

    public void setFeedingAndNumList(List<FeedingAndNum> feedingAndNumList) {
        this.feedingAndNumList = feedingAndNumList;
    }
}
