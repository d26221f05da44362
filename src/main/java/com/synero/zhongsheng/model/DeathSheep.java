/*
 * Data holder for one ewe's death record: its code, death and delivery dates, fold and shed names,
 * and a list of LambInfo entries.
 */
package com.synero.zhongsheng.model;

import java.util.Date;
import java.util.List;

public class DeathSheep {
    private String eweCode;
    /**
     * java.util.Date is mutable and stored by reference. A caller that changes a Date it passed in
     * or got back also changes this record.
     */
    private Date eweDeathTime;
    private Date eweDeliveryTime;
    private String foldName;
    /**
     * Null until set. No empty list is created by default, so callers must handle null.
     */
    private List<LambInfo> lambInfoList;
    private String shedName;

    public String getEweCode() {
        return eweCode;
    }

    public Date getEweDeathTime() {
        return eweDeathTime;
    }

    public Date getEweDeliveryTime() {
        return eweDeliveryTime;
    }

    public String getFoldName() {
        return foldName;
    }

    public List<LambInfo> getLambInfoList() {
        return lambInfoList;
    }

    public String getShedName() {
        return shedName;
    }

    public void setEweCode(String eweCode) {
        this.eweCode = eweCode;
    }

    public void setEweDeathTime(Date eweDeathTime) {
        this.eweDeathTime = eweDeathTime;
    }

    public void setEweDeliveryTime(Date eweDeliveryTime) {
        this.eweDeliveryTime = eweDeliveryTime;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setLambInfoList(List<LambInfo> lambInfoList) {
        this.lambInfoList = lambInfoList;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
