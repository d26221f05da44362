/*
 * Describes one shed and fold entry: shed and fold names, a modification Date, a separate Long
 * timestamp and a list of V2ProductionFoldVo children.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;
import java.util.List;

public class V2ProductionShedVo {

    private String shedName; //栏舍名称
    private String foldName; //栏名称
    private Date alterTime; //修改时间
    /**
     * Boxed Long, so it can be null, unlike the primitive long in V2FoldDefinitionVo; it is set
     * separately from alterTime, and nothing here keeps the two in step.
     */
    private Long time; //时间戳
    /**
     * Child list stored by reference and null until set.
     */
    private List<V2ProductionFoldVo> v2ProductionFoldVoList;

    public Date getAlterTime() {
        return alterTime;
    }

    public String getFoldName() {
        return foldName;
    }

    public List<V2ProductionFoldVo> getV2ProductionFoldVoList() {
        return v2ProductionFoldVoList;
    }

    public void setAlterTime(Date alterTime) {
        this.alterTime = alterTime;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setV2ProductionFoldVoList(List<V2ProductionFoldVo> v2ProductionFoldVoList) {
        this.v2ProductionFoldVoList = v2ProductionFoldVoList;
    }

    public String getShedName() {
        return shedName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
