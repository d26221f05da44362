/*
 * Wraps one DeliveryInfo as the single field of a response. It is null until set.
 */
package com.synero.zhongsheng.vo.production;

public class DeliveryInfoResult {

    private DeliveryInfo deliveryInfo;

    public DeliveryInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(DeliveryInfo deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }
}
