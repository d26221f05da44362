/*
 * Describes one area of a farm by id, farm id, display order and name, plus a creation time.
 * toString returns only the name, so an Area shows as its name wherever its string form is used.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class Area {

    private static final long serialVersionUID = 1L;

    private String areaId;

    private String farmId;

    private Integer areaOrders;

    private String areaName;

    private Date createTime;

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

    public void setAreaId(String  areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaOrders(Integer areaOrders) {
        this.areaOrders = areaOrders;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * Returns areaName unchanged, which is null until setAreaName is called.
     */
    @Override
    public String toString() {
        return areaName;
    }
}
