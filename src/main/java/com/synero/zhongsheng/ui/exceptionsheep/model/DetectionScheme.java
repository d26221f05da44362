/*
 * Holds one detection scheme of a farm: its id, name, whether it is in use, its creator and its
 * creation time. The class has plain accessors and no checks.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.Date;

public class DetectionScheme {
    private static final long serialVersionUID = 1L;
    /**
     * 检测方案ID
     */
    private String detectionSchemeId;
    /**
     * 农场ID
     */
    private String farmId;
    /**
     * 检测方案名称
     */
    private String detectionSchemeName;
    /**
     * 是否启用
     */
    private Boolean isUse;
    /**
     * 创建人
     */
    private String createPeople;
    /**
     * 创建时间
     */
    private Date createTime;

    public String getCreatePeople() {
        return createPeople;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Has the same name and type as the detectionSchemeId held by DetectionSchemeProject and
     * DetectionProjectAllSheep.
     */
    public String getDetectionSchemeId() {
        return detectionSchemeId;
    }

    public String getDetectionSchemeName() {
        return detectionSchemeName;
    }

    public String getFarmId() {
        return farmId;
    }

    /**
     * A boxed Boolean, so it can be null as well as true or false; testing it in a plain if
     * statement unboxes it and throws on null.
     */
    public Boolean getIsUse() {
        return isUse;
    }

    public void setCreatePeople(String createPeople) {
        this.createPeople = createPeople;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDetectionSchemeId(String detectionSchemeId) {
        this.detectionSchemeId = detectionSchemeId;
    }

    public void setDetectionSchemeName(String detectionSchemeName) {
        this.detectionSchemeName = detectionSchemeName;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setIsUse(Boolean isUse) {
        this.isUse = isUse;
    }
}
