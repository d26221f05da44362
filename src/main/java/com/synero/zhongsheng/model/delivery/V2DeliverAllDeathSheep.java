/*
 * Holds one row of death data: a count, a delivery time, a sheep code, and the shed and fold names
 * as plain strings.
 */
package com.synero.zhongsheng.model.delivery;

import java.util.Date;

public class V2DeliverAllDeathSheep {
    /**
     * A primitive int, so a row built without setting it reports 0 rather than null.
     */
    private int deathCount;
    /**
     * Stored by reference, so a caller that later changes the passed Date also changes this row.
     */
    private Date deliveryTime;
    private String sheepCode;
    private String shedName;
    private String foldName;

    public int getDeathCount() {
        return deathCount;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public String getFoldName() {
        return foldName;
    }

    public String getShedName() {
        return shedName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setDeathCount(int deathCount) {
        this.deathCount = deathCount;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
