/*
 * Describes one group within an experiment: its name, the owning experiment id, a fold count, a
 * remark and a shed id, as a serializable data object. Without equals or hashCode, two groups are
 * equal only when they are the same object.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;

/**
 * @Description 实体类
 */
public class ExperimentGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    //试验组ID
    private String groupId;
    //试验ID
    private String experimentId;
    //试验组名称
    private String groupName;
    //圈栏数
    private int foldSize;
    //备注
    private String remark;

    private String experimentShedId;


    public String getExperimentId() {
        return experimentId;
    }

    public String getExperimentShedId() {
        return experimentShedId;
    }

    /**
     * foldSize is a primitive int, so it reads 0 when never set, the same value as a group with no
     * folds.
     */
    public int getFoldSize() {
        return foldSize;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getRemark() {
        return remark;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public void setExperimentShedId(String experimentShedId) {
        this.experimentShedId = experimentShedId;
    }

    public void setFoldSize(int foldSize) {
        this.foldSize = foldSize;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
