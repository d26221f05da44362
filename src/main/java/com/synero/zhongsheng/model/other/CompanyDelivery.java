/*
 * Pairs a farm name with a list of DeliveryNumber entries through plain accessors.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class CompanyDelivery {
    private String farmName;

    private List<DeliveryNumber> deliveryNumbers;

    /**
     * The list is stored and returned as the same object and is null until set.
     */
    public List<DeliveryNumber> getDeliveryNumbers() {
        return deliveryNumbers;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setDeliveryNumbers(List<DeliveryNumber> deliveryNumbers) {
        this.deliveryNumbers = deliveryNumbers;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }
}
