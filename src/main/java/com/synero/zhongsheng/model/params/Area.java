/*
 * Holds one area record: its id, name, owning farm id, user id, creation time and an ordering
 * number. It implements Serializable, so instances can be written with Java serialization.
 */
package com.synero.zhongsheng.model.params;

import java.io.Serializable;
import java.util.Date;

public class Area implements Serializable {
    private String areaId;

    private String areaName;

    private String farmId;

    private String userId;

    private Date createTime;

    /**
     * Boxed Integer, so it is null when no order was given, and comparing it needs a null check.
     */
    private Integer areaOrders;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getAreaOrders() {
        return areaOrders;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaOrders(Integer areaOrders) {
        this.areaOrders = areaOrders;
    }

    /**
     * Stores the caller's Date reference rather than a copy, so later changes to that Date show up
     * here.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
