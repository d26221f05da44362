/*
 * Wraps a list of V2ShedFeedingMessage entries in one object so the list can be passed or returned
 * as a single result; the setter keeps the reference given, so it does not copy the list.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class ShedFeedingResult {

    private List<V2ShedFeedingMessage> feedingMessageList;

    public List<V2ShedFeedingMessage> getFeedingMessageList() {
        return feedingMessageList;
    }

    public void setFeedingMessageList(List<V2ShedFeedingMessage> feedingMessageList) {
        this.feedingMessageList = feedingMessageList;
    }
}
