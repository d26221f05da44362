/*
 * Describes one detection project within a detection scheme for a shed and fold, together with the
 * ear tags and counts of the sheep involved. Project and scheme each carry an id and a name in
 * separate fields, while the fold has an id and the shed only a name. The class has plain
 * accessors and no logic.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.Date;
import java.util.List;

public class DetectionProjectAllSheep {
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 检测项目ID
     */
    private String detectionProjectId;
    /**
     * 检测项目名称
     */
    private String detectionProjectName;
    /**
     * 检测方案ID
     */
    private String detectionSchemeId;
    /**
     * 所在栏舍名称
     */
    private String shedName;
    /**
     * 所在圈舍ID
     */
    private String foldId;
    /**
     * 检测方案名称
     */
    private String detectionSchemeName;
    /**
     * 所在圈舍名称
     */
    private String foldName;

    /**
     * 数量
     */
    private int count;

    /**
     * 羊耳号及数量
     */
    private List<SheepCodeAndCount> sheepCodeAndCountList;


    /**
     * Independent of getSheepCodeAndCountList: no code here keeps it equal to the list size or to
     * a sum over the list, and it is 0 when unset.
     */
    public int getCount() {
        return count;
    }

    /**
     * Null until set; nothing here supplies a default time.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getDetectionProjectId() {
        return detectionProjectId;
    }

    public String getDetectionProjectName() {
        return detectionProjectName;
    }

    public String getDetectionSchemeId() {
        return detectionSchemeId;
    }

    public String getDetectionSchemeName() {
        return detectionSchemeName;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public String getShedName() {
        return shedName;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object's data.
     */
    public List<SheepCodeAndCount> getSheepCodeAndCountList() {
        return sheepCodeAndCountList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDetectionProjectId(String detectionProjectId) {
        this.detectionProjectId = detectionProjectId;
    }

    public void setDetectionProjectName(String detectionProjectName) {
        this.detectionProjectName = detectionProjectName;
    }

    public void setDetectionSchemeId(String detectionSchemeId) {
        this.detectionSchemeId = detectionSchemeId;
    }

    public void setDetectionSchemeName(String detectionSchemeName) {
        this.detectionSchemeName = detectionSchemeName;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepCodeAndCountList(List<SheepCodeAndCount> sheepCodeAndCountList) {
        this.sheepCodeAndCountList = sheepCodeAndCountList;
    }



}
