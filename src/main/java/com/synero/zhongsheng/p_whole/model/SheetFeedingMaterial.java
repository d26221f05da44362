/*
 * Holds a list of feeding names next to a list of FeedingMaterialMessage entries. The two lists
 * are set independently, and nothing here ties their sizes or order together, so callers must keep
 * any pairing they rely on.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class SheetFeedingMaterial {

    private List<String> feedingNameList;

    private List<FeedingMaterialMessage> feedingMaterialMessageList;

    public List<FeedingMaterialMessage> getFeedingMaterialMessageList() {
        return feedingMaterialMessageList;
    }

    public List<String> getFeedingNameList() {
        return feedingNameList;
    }

    public void setFeedingMaterialMessageList(List<FeedingMaterialMessage> feedingMaterialMessageList) {
        this.feedingMaterialMessageList = feedingMaterialMessageList;
    }

    public void setFeedingNameList(List<String> feedingNameList) {
        this.feedingNameList = feedingNameList;
    }
}
