/*
 * Serializable record of a shed on a farm with its id, name and orders, plus working fields:
 * count, turnOuntCount, totalCount and a checkState flag. equals and hashCode look only at shedId,
 * farmId, shedName and orders. As a result, two sheds with different counts or selection state are
 * still equal. toString returns the shed name.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;

public class Shed implements Serializable {
    private static final long serialVersionUID = 1L;

    private String shedId;

    private String farmId;

    private String shedName;

    private Long orders;

    /**
     * The three counts are independent ints; nothing in this class computes totalCount from count
     * and turnOuntCount.
     */
    private int count;//羊数量

    private int turnOuntCount;//转出数量

    private int totalCount;//总数量
    /**
     * Defaults to false and, like the counts, is left out of equals and hashCode, so toggling it
     * does not change where a Shed sits in a hash set.
     */
    private boolean checkState;//选择状态

    /**
     * Static accessor for the serialization id, always 1.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getCount() {
        return count;
    }

    public String getFarmId() {
        return farmId;
    }

    public Long getOrders() {
        return orders;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }



    public void setCount(int count) {
        this.count = count;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setOrders(Long orders) {
        this.orders = orders;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public boolean isCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    /**
     * Exact class match first, then shedId, farmId, shedName and orders in that order, null-safe;
     * the first difference returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (Shed.class != obj.getClass()) {
            return false;
        }
        Shed other = (Shed) obj;
        if (getShedId() == null ? other.getShedId() != null : !getShedId().equals(other.getShedId())) {
            return false;
        }
        if (getFarmId() == null ? other.getFarmId() != null : !getFarmId().equals(other.getFarmId())) {
            return false;
        }
        if (getShedName() == null ? other.getShedName() != null : !getShedName().equals(other.getShedName())) {
            return false;
        }
        if (getOrders() == null ? other.getOrders() != null : !getOrders().equals(other.getOrders())) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same four fields as equals, multiplier 31 and 0 for null; with all four null the
     * result is 923521.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (getShedId() == null ? 0 : getShedId().hashCode());
        result = prime * result + (getFarmId() == null ? 0 : getFarmId().hashCode());
        result = prime * result + (getShedName() == null ? 0 : getShedName().hashCode());
        result = prime * result + (getOrders() == null ? 0 : getOrders().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return shedName;
    }

    public int getTurnOuntCount() {
        return turnOuntCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTurnOuntCount(int turnOuntCount) {
        this.turnOuntCount = turnOuntCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
