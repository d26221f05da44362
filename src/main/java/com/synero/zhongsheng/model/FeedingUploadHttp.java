/*
 * Carries the same two lists as FeedingAndNumNewResult, feeding batches and leftover-feed entries.
 * The fields have package access, so other classes in this package can read or replace them
 * without going through the setters.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class FeedingUploadHttp {
    List<FeedingFrequency> feedingAndCountList;
    List<FeedingAndNum> residueFeedList;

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
