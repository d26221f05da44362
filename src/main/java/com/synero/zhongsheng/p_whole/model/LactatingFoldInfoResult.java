/*
 * Wraps one list of SheepWithDeliveryTime behind a getter and setter; the list starts null and the
 * caller's own list is kept.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class LactatingFoldInfoResult {
    private List<SheepWithDeliveryTime> sheepWithDeliveryTimeList;

    public List<SheepWithDeliveryTime> getSheepWithDeliveryTimeList() {
        return sheepWithDeliveryTimeList;
    }

    public void setSheepWithDeliveryTimeList(List<SheepWithDeliveryTime> sheepWithDeliveryTimeList) {
        this.sheepWithDeliveryTimeList = sheepWithDeliveryTimeList;
    }
}
