/*
 * Extends FeedingMessage with a shed name and a nested list of FeedingMessage, so one instance is
 * itself a FeedingMessage and also holds several others for the same shed.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

/**
 * 计算每个栏舍对应一组日龄区间的信息集合
 */
public class V2ShedFeedingMessage extends FeedingMessage {

    private String shedName; //栏舍名称
    private List<FeedingMessage> feedingMessageList;

    public List<FeedingMessage> getFeedingMessageList() {
        return feedingMessageList;
    }

    public String getShedName() {
        return shedName;
    }

    public void setFeedingMessageList(List<FeedingMessage> feedingMessageList) {
        this.feedingMessageList = feedingMessageList;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
