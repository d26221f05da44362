/*
 * Ties a sheep's id and code to a serial number and a detection project id, as plain values with
 * matching getters and setters.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

public class SheepCodeAndCount {

    /**
     * 主键号
     */
    private String sheepId;

    /**
     * 检测项目所属羊只编号
     */
    private String sheepCode;

    /**
     * 颈部序号
     */
    private int serialNumber;

    /**
     * 检测项目id
     */
    private String detectionProjectId;

    /**
     * Declaring the four-argument constructor removes Java's implicit no-argument one. This empty
     * constructor is kept so an instance can be created and then filled through setters.
     */
    public SheepCodeAndCount(){

    }

    /**
     * The code comes first and the id second, the reverse of the field order. Both are Strings, so
     * swapped arguments still compile.
     */
    public SheepCodeAndCount(String sheepCode, String sheepId, int serialNumber, String detectionProjectId) {
        this.sheepCode = sheepCode;
        this.sheepId = sheepId;
        this.serialNumber = serialNumber;
        this.detectionProjectId = detectionProjectId;
    }

    public String getDetectionProjectId() {
        return detectionProjectId;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setDetectionProjectId(String detectionProjectId) {
        this.detectionProjectId = detectionProjectId;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }
}
