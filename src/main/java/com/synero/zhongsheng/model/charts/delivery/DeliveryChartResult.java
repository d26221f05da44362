/*
 * Holds summary delivery counts and one map keyed by integer in a mutable bean, with every field
 * filled only through its setter.
 */
package com.synero.zhongsheng.model.charts.delivery;

import java.util.Map;

public class DeliveryChartResult {

    /**
     * The counts are primitive ints, so any count never set reads as 0 rather than null and can't
     * be told apart from a real zero.
     */
    private int deliveryDeathCount;

    private int deliveryDystociaCount;

    private int deliveryEweCount;

    private int deliveryLambCount;

    private int deliveryLambRamCount;

    private int deliveryLambWeakCount;

    /***
     * 分娩后日龄分布
     */
    private Map<Integer, Integer> integerMap;

    public int getDeliveryDeathCount() {
        return deliveryDeathCount;
    }

    public int getDeliveryDystociaCount() {
        return deliveryDystociaCount;
    }

    public int getDeliveryEweCount() {
        return deliveryEweCount;
    }

    public int getDeliveryLambCount() {
        return deliveryLambCount;
    }

    public int getDeliveryLambRamCount() {
        return deliveryLambRamCount;
    }

    public int getDeliveryLambWeakCount() {
        return deliveryLambWeakCount;
    }

    /**
     * Returns the stored map itself, or null when setIntegerMap was never called; changes made
     * through the returned map show up in this object.
     */
    public Map<Integer, Integer> getIntegerMap() {
        return integerMap;
    }

    public void setDeliveryDeathCount(int deliveryDeathCount) {
        this.deliveryDeathCount = deliveryDeathCount;
    }

    public void setDeliveryDystociaCount(int deliveryDystociaCount) {
        this.deliveryDystociaCount = deliveryDystociaCount;
    }

    public void setDeliveryEweCount(int deliveryEweCount) {
        this.deliveryEweCount = deliveryEweCount;
    }

    public void setDeliveryLambCount(int deliveryLambCount) {
        this.deliveryLambCount = deliveryLambCount;
    }

    public void setDeliveryLambRamCount(int deliveryLambRamCount) {
        this.deliveryLambRamCount = deliveryLambRamCount;
    }

    public void setDeliveryLambWeakCount(int deliveryLambWeakCount) {
        this.deliveryLambWeakCount = deliveryLambWeakCount;
    }

    /**
     * Keeps the caller's map rather than a copy, so later edits to that map are visible here.
     */
    public void setIntegerMap(Map<Integer, Integer> integerMap) {
        this.integerMap = integerMap;
    }
}
