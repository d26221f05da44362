/*
 * Wraps the GroupAndFeed summaries together with a restockNum count; restockNum is a primitive int
 * that reads 0 when unset, and the list stays null until set.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class GroupAndFeedResult {

    private int restockNum;

    private List<GroupAndFeed> groupAndFeeds;

    public List<GroupAndFeed> getGroupAndFeeds() {
        return groupAndFeeds;
    }

    public int getRestockNum() {
        return restockNum;
    }

    public void setGroupAndFeeds(List<GroupAndFeed> groupAndFeeds) {
        this.groupAndFeeds = groupAndFeeds;
    }

    public void setRestockNum(int restockNum) {
        this.restockNum = restockNum;
    }
}
