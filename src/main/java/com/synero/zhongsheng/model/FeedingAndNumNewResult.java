/*
 * Pairs two lists in one response object: feeding batches as FeedingFrequency entries, and
 * individual FeedingAndNum entries for leftover feed. Both lists are null until set.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class FeedingAndNumNewResult {
    private List<FeedingFrequency> feedingAndCountList;
    private List<FeedingAndNum> residueFeedList;

    public List<FeedingFrequency> getFeedingAndCountList() {
        return feedingAndCountList;
    }

    public List<FeedingAndNum> getResidueFeedList() {
        return residueFeedList;
    }

    public void setFeedingAndCountList(List<FeedingFrequency> feedingAndCountList) {
        this.feedingAndCountList = feedingAndCountList;
    }

    public void setResidueFeedList(List<FeedingAndNum> residueFeedList) {
        this.residueFeedList = residueFeedList;
    }
}
