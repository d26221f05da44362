/*
 * Carries two separate lists, one named Prophase and one named Anaphase. Each list holds SheepShed
 * entries parameterised by WaitDeliveryEwe, and the two lists are set and read independently.
 */
package com.synero.zhongsheng.model.delivery;

import com.synero.zhongsheng.model.base.SheepShed;

import java.util.List;

public class WaitDeliveryEweListResult {
    private List<SheepShed<WaitDeliveryEwe>> deliveryDivisionWithSheepProphase;
    private List<SheepShed<WaitDeliveryEwe>> deliveryDivisionWithSheepAnaphase;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this result;
     * the list is null until its setter runs.
     */
    public List<SheepShed<WaitDeliveryEwe>> getDeliveryDivisionWithSheepAnaphase() {
        return deliveryDivisionWithSheepAnaphase;
    }

    public List<SheepShed<WaitDeliveryEwe>> getDeliveryDivisionWithSheepProphase() {
        return deliveryDivisionWithSheepProphase;
    }

    public void setDeliveryDivisionWithSheepAnaphase(List<SheepShed<WaitDeliveryEwe>> deliveryDivisionWithSheepAnaphase) {
        this.deliveryDivisionWithSheepAnaphase = deliveryDivisionWithSheepAnaphase;
    }

    public void setDeliveryDivisionWithSheepProphase(List<SheepShed<WaitDeliveryEwe>> deliveryDivisionWithSheepProphase) {
        this.deliveryDivisionWithSheepProphase = deliveryDivisionWithSheepProphase;
    }
}
