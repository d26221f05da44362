/*
 * Records one feeding entry for an experiment group: the group's id and name, a feed type code,
 * the amount fed, the amount left and the feeding time. Both amounts are boxed Float so they can
 * be absent, while type and feedingTime are primitives that default to 0.
 */
package com.synero.zhongsheng.model;

public class FeedingAndNum {
    //投喂记录ID
    private String feedingId;
    //试验组ID
    private String experimentGroupId;

    private String experimentGroupName;
    //饲料类型
    private int type;
    //饲喂量
    private Float feedingValue;
    //剩料量
    private Float finishValue;
    //饲喂时间
    private long feedingTime;

    public String getExperimentGroupId() {
        return experimentGroupId;
    }

    public String getExperimentGroupName() {
        return experimentGroupName;
    }

    public String getFeedingId() {
        return feedingId;
    }

    /**
     * feedingTime is a plain long whose unit this class does not fix; 0 means it was never set.
     */
    public long getFeedingTime() {
        return feedingTime;
    }

    /**
     * May return null; assigning it to a float without a null check throws NullPointerException on
     * unboxing, and the same holds for getFinishValue.
     */
    public Float getFeedingValue() {
        return feedingValue;
    }

    public Float getFinishValue() {
        return finishValue;
    }

    public int getType() {
        return type;
    }

    public void setExperimentGroupId(String experimentGroupId) {
        this.experimentGroupId = experimentGroupId;
    }

    public void setExperimentGroupName(String experimentGroupName) {
        this.experimentGroupName = experimentGroupName;
    }

    public void setFeedingId(String feedingId) {
        this.feedingId = feedingId;
    }

    public void setFeedingTime(long feedingTime) {
        this.feedingTime = feedingTime;
    }

    public void setFeedingValue(Float feedingValue) {
        this.feedingValue = feedingValue;
    }

    public void setFinishValue(Float finishValue) {
        this.finishValue = finishValue;
    }

    public void setType(int type) {
        this.type = type;
    }
}
