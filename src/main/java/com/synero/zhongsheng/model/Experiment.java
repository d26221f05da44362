/*
 * Describes one experiment on a farm, with its name, principal, date range, description and an
 * availability flag, as a serializable data object. It has no equals or hashCode, so identity
 * decides equality. toString returns only the experiment name, so any display that prints the
 * object shows just that name.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description 实体类
 */
public class Experiment implements Serializable {
    private static final long serialVersionUID = 1L;
    //试验ID
    private String experimentId;
    //羊场ID
    private String farmId;
    //试验名称
    private String experimentName;
    //试验负责人
    private String experimentPrincipal;
    //试验开始日期
    private Date startTime;
    //试验结束日期
    private Date endTime;
    //试验描述
    private String experimentDescription;
    //试验是否有效
    private boolean isAvailability;

    public Date getEndTime() {
        return endTime;
    }

    public String getExperimentDescription() {
        return experimentDescription;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getExperimentName() {
        return experimentName;
    }

    public String getExperimentPrincipal() {
        return experimentPrincipal;
    }

    public String getFarmId() {
        return farmId;
    }

    public Date getStartTime() {
        return startTime;
    }

    /**
     * By JavaBeans naming, isAvailability() and setAvailability expose a property called
     * availability, while the field itself is named isAvailability; tools that read fields rather
     * than accessors see the longer name. Being a primitive, it is false until set.
     */
    public boolean isAvailability() {
        return isAvailability;
    }

    public void setAvailability(boolean availability) {
        isAvailability = availability;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setExperimentDescription(String experimentDescription) {
        this.experimentDescription = experimentDescription;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public void setExperimentName(String experimentName) {
        this.experimentName = experimentName;
    }

    public void setExperimentPrincipal(String experimentPrincipal) {
        this.experimentPrincipal = experimentPrincipal;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns null rather than text when experimentName was never set; string concatenation then
     * prints the word null.
     */
    @Override
    public String toString() {
        return experimentName;
    }
}
