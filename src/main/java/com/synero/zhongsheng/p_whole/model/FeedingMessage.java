/*
 * Records a feeding name, a sheep count and two BigDecimal amounts, feedingNum and dryFeedingNum,
 * with plain accessors and no arithmetic between them.
 */
package com.synero.zhongsheng.p_whole.model;

import java.math.BigDecimal;

public class FeedingMessage {
    /**
     * BigDecimal fields start null, unlike the int sheepCount, which starts at 0, so callers doing
     * arithmetic must check for null first.
     */
    private BigDecimal dryFeedingNum;
    private String feedingName;
    private BigDecimal feedingNum;
    private int sheepCount;

    public BigDecimal getDryFeedingNum() {
        return dryFeedingNum;
    }

    public String getFeedingName() {
        return feedingName;
    }

    public BigDecimal getFeedingNum() {
        return feedingNum;
    }

    public int getSheepCount() {
        return sheepCount;
    }

    public void setDryFeedingNum(BigDecimal dryFeedingNum) {
        this.dryFeedingNum = dryFeedingNum;
    }

    public void setFeedingName(String feedingName) {
        this.feedingName = feedingName;
    }

    public void setFeedingNum(BigDecimal feedingNum) {
        this.feedingNum = feedingNum;
    }

    public void setSheepCount(int sheepCount) {
        this.sheepCount = sheepCount;
    }
}
