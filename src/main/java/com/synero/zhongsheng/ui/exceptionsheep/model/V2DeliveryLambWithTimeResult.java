/*
 * Wraps a list of V2DeliveryMessageVo records as one result object. The list is null until set and
 * is stored by reference.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.List;

public class V2DeliveryLambWithTimeResult {

    private List<V2DeliveryMessageVo> deliveryMessageVoList;

    public List<V2DeliveryMessageVo> getDeliveryMessageVoList() {
        return deliveryMessageVoList;
    }

    public void setDeliveryMessageVoList(List<V2DeliveryMessageVo> deliveryMessageVoList) {
        this.deliveryMessageVoList = deliveryMessageVoList;
    }
}
