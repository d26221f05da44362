/*
 * Groups a fold id and a breeding log id with a list of DeliveryEwe records, as a mutable bean.
 * The toString prints foldId and the list but not breedingLogId.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.model.delivery.json.DeliveryEwe;

import java.util.List;

public class DeliveryEweV2Vo {

    private String foldId;

    private String breedingLogId;
    /**
     * This field has package access as well as its accessors. It holds the caller's list itself
     * and is null until set.
     */
    List<DeliveryEwe> deliveryEweV2List;

    public String getBreedingLogId() {
        return breedingLogId;
    }

    public List<DeliveryEwe> getDeliveryEweV2List() {
        return deliveryEweV2List;
    }

    public String getFoldId() {
        return foldId;
    }

    public void setBreedingLogId(String breedingLogId) {
        this.breedingLogId = breedingLogId;
    }

    public void setDeliveryEweV2List(List<DeliveryEwe> deliveryEweV2List) {
        this.deliveryEweV2List = deliveryEweV2List;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    @Override
    public String toString() {
        return "DeliveryEweV2Vo{" +
                "foldId='" + foldId + '\'' +
                ", deliveryEweV2List=" + deliveryEweV2List +
                '}';
    }
}
