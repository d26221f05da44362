package com.synero.zhongsheng.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable record of one delivery whose equality depends on four fields. equals and hashCode
 * use deliveryId, sheepId, deliveryTime and childrenCount, and ignore breedRamCode, isDystocia,
 * dealWay, deadCount and distanceTime. toString prints the hash code followed by those same four
 * fields.
 */
public class Delivery implements Serializable {
    /**
     * An explicit serialVersionUID keeps the stream id fixed instead of letting it be computed
     * from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String deliveryId;
    private String sheepId;//生产母羊

    private Date deliveryTime;//生产时间

    /**
     * The boxed Integer can be null as well as 0. equals and hashCode both treat null explicitly,
     * so an unset count never throws there.
     */
    private Integer childrenCount;//产羔个数

    private String breedRamCode;//品种公羊

    private Byte isDystocia;//是否难产

    private Byte dealWay;//难产处理方式

    private Integer deadCount;//死羔数

    private Long distanceTime;//距上次生产相隔时间

    public String getBreedRamCode() {
        return breedRamCode;
    }

    public Integer getChildrenCount() {
        return childrenCount;
    }

    public Integer getDeadCount() {
        return deadCount;
    }

    public Byte getDealWay() {
        return dealWay;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public Long getDistanceTime() {
        return distanceTime;
    }

    public Byte getIsDystocia() {
        return isDystocia;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setBreedRamCode(String breedRamCode) {
        this.breedRamCode = breedRamCode;
    }

    public void setChildrenCount(Integer childrenCount) {
        this.childrenCount = childrenCount;
    }

    public void setDeadCount(Integer deadCount) {
        this.deadCount = deadCount;
    }

    public void setDealWay(Byte dealWay) {
        this.dealWay = dealWay;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDistanceTime(Long distanceTime) {
        this.distanceTime = distanceTime;
    }

    public void setIsDystocia(Byte isDystocia) {
        this.isDystocia = isDystocia;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    /**
     * The four compared fields all have setters. Changing any of them after the object is placed
     * in a HashSet, or used as a HashMap key, leaves it in the wrong bucket and lookups fail.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        // Compares exact runtime classes, so a subclass instance never equals a plain Delivery,
        // which keeps equals symmetric.
        if (getClass() != that.getClass()) {
            return false;
        }
        Delivery other = (Delivery) that;
        // Each field matches when both values are null or both are equal. For example, two
        // deliveries that differ only in deadCount or dealWay are equal.
        return
                (this.getDeliveryId() == null ? other.getDeliveryId() == null : this.getDeliveryId().equals(other.getDeliveryId()))
                        && (this.getSheepId() == null ? other.getSheepId() == null : this.getSheepId().equals(other.getSheepId()))
                        && (this.getDeliveryTime() == null ? other.getDeliveryTime() == null : this.getDeliveryTime().equals(other.getDeliveryTime()))
                        && (this.getChildrenCount() == null ? other.getChildrenCount() == null : this.getChildrenCount().equals(other.getChildrenCount()));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the same four fields as equals with multiplier 31, counting null as 0, so equal
        // objects always hash alike. Adding a field to equals requires adding it here too.
        result = prime * result + ((getDeliveryId() == null) ? 0 : getDeliveryId().hashCode());
        result = prime * result + ((getSheepId() == null) ? 0 : getSheepId().hashCode());
        result = prime * result + ((getDeliveryTime() == null) ? 0 : getDeliveryTime().hashCode());
        result = prime * result + ((getChildrenCount() == null) ? 0 : getChildrenCount().hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        // The hash is printed first, so two equal deliveries show the same Hash value.
        sb.append("Hash = ").append(hashCode());
        sb.append(", deliveryId=").append(deliveryId);
        sb.append(", sheepId=").append(sheepId);
        sb.append(", deliveryTime=").append(deliveryTime);
        sb.append(", childrenCount=").append(childrenCount);
        sb.append("]");
        return sb.toString();
    }
}
