/*
 * Describes one delivery of one sheep: lamb counts, the delivery date and two time values, all
 * stored as set with no derived fields. ProductionSpacingAnalysisVo groups a list of these per
 * sheep.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer.model;

import java.util.Date;

public class ProductionSpacing {

    /**
     * The int counters default to 0, so a record that was never filled reads as a delivery with no
     * lambs rather than as missing.
     */
    private int childrenCount;

    private int deadCount;

    private Date deliveryTime;

    private int eweLambCount;
    private int produceCount;
    private String sheepCode;

    /**
     * Kept beside sheepCode as a separate string, and neither is checked against the other.
     */
    private String sheepId;
    /**
     * Boxed Long, so unlike the int counts this stays null until set. Unboxing a null value into a
     * long throws NullPointerException.
     */
    private Long spacingTime;
    /**
     * Also a nullable Long. Its unit and its relation to deliveryTime are not fixed by this class.
     */
    private Long time;
    private int weakLambCount;

    public int getChildrenCount() {
        return childrenCount;
    }

    public int getDeadCount() {
        return deadCount;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public int getEweLambCount() {
        return eweLambCount;
    }

    public int getProduceCount() {
        return produceCount;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public Long getSpacingTime() {
        return spacingTime;
    }

    public Long getTime() {
        return time;
    }

    public int getWeakLambCount() {
        return weakLambCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public void setDeadCount(int deadCount) {
        this.deadCount = deadCount;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setEweLambCount(int eweLambCount) {
        this.eweLambCount = eweLambCount;
    }

    public void setProduceCount(int produceCount) {
        this.produceCount = produceCount;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setSpacingTime(Long spacingTime) {
        this.spacingTime = spacingTime;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setWeakLambCount(int weakLambCount) {
        this.weakLambCount = weakLambCount;
    }
}
