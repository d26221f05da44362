/*
 * A Sheep record with an added detection project id and serial number. It inherits Sheep's
 * equality, so these two fields never affect equals or hashCode.
 */
package com.synero.zhongsheng.model;

public class SheepScheme extends Sheep {

    private String detectionProjectId;
    private int serialNumber;

    public String getDetectionProjectId() {
        return detectionProjectId;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setDetectionProjectId(String detectionProjectId) {
        this.detectionProjectId = detectionProjectId;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }
}
