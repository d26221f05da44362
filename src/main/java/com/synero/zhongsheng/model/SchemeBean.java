/*
 * Carries one scheme's name, id, start time and sheep count as plain fields. startTime is a raw
 * long and sheepCount an int, both 0 until set, the strings null, and nothing is validated or
 * converted on set.
 */
package com.synero.zhongsheng.model;

public class SchemeBean {

    private String schemeName;
    private String schemeId;
    private long startTime;
    private int sheepCount;

    public String getSchemeId() {
        return schemeId;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public int getSheepCount() {
        return sheepCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setSheepCount(int sheepCount) {
        this.sheepCount = sheepCount;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
