/*
 * Summarises one experiment group for feeding: its name, a list of feed strings, the sheep count
 * and the leftover amount. feedList has package access and is null until set, while sheepNumber
 * and finishValue are primitives that default to 0, unlike the boxed amounts in FeedingAndNum.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class GroupAndFeed {
    //试验组名称
    private String groupName;
    //饲料
    List<String> feedList;
    //羊数量
    private int sheepNumber;
    //剩料量
    private float finishValue;

    public List<String> getFeedList() {
        return feedList;
    }

    public float getFinishValue() {
        return finishValue;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getSheepNumber() {
        return sheepNumber;
    }

    public void setFeedList(List<String> feedList) {
        this.feedList = feedList;
    }

    public void setFinishValue(float finishValue) {
        this.finishValue = finishValue;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSheepNumber(int sheepNumber) {
        this.sheepNumber = sheepNumber;
    }
}
