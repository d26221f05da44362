/*
 * Describes an area by id, code and name, with an int order, one user's id and name, and an int
 * count. Every field is stored unchecked, and toString returns areaName so spinners list areas by
 * name.
 */
package com.synero.zhongsheng.model.params;

public class V2AreaWithPeople {
    private String areaId;
    private String areaCode;
    private String areaName;
    /**
     * Primitive int, so an unset order reads as 0, the same as an explicit 0.
     */
    private int orders;
    private String userId;
    private String userName;
    /**
     * Primitive int, so a zero count and a missing one look the same.
     */
    private int count;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getOrders() {
        return orders;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Shown by spinners, so they list the area name.
     */
    @Override
    public String toString() {
        // Returns null if areaName was never set.
        return areaName;
    }
}
