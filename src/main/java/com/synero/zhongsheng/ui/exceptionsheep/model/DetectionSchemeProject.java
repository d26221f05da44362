/*
 * Holds one project within a detection scheme: its own id and name, the id of the scheme it is
 * filed under, the detection content text, its creator and its creation time. The class has plain
 * accessors and no checks.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.Date;

public class DetectionSchemeProject {
    private static final long serialVersionUID = 1L;
    /**
     * ID
     */
    private String schemeProjectId;
    /**
     * 检测方案ID
     */
    private String detectionSchemeId;
    /**
     * 检测项目名称
     */
    private String schemeProjectName;
    /**
     * 检测内容
     */
    private String detectionContent;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建人
     */
    private String createPeople;

    public String getCreatePeople() {
        return createPeople;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Free text, returned as stored; null until set.
     */
    public String getDetectionContent() {
        return detectionContent;
    }

    /**
     * Has the same field name and type as the id in DetectionScheme, and nothing here checks that
     * such a scheme exists.
     */
    public String getDetectionSchemeId() {
        return detectionSchemeId;
    }

    public String getSchemeProjectId() {
        return schemeProjectId;
    }

    public String getSchemeProjectName() {
        return schemeProjectName;
    }

    public void setCreatePeople(String createPeople) {
        this.createPeople = createPeople;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDetectionContent(String detectionContent) {
        this.detectionContent = detectionContent;
    }

    public void setDetectionSchemeId(String detectionSchemeId) {
        this.detectionSchemeId = detectionSchemeId;
    }

    public void setSchemeProjectId(String schemeProjectId) {
        this.schemeProjectId = schemeProjectId;
    }

    public void setSchemeProjectName(String schemeProjectName) {
        this.schemeProjectName = schemeProjectName;
    }
}
