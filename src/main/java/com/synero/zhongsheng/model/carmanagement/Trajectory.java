/*
 * Wraps a list of V2CarTravelData entries under carTravelData, storing and returning the list
 * without copying it.
 */
package com.synero.zhongsheng.model.carmanagement;

import java.util.List;

public class Trajectory {

    private List<V2CarTravelData> carTravelData;

    public List<V2CarTravelData> getCarTravelData() {
        return carTravelData;
    }

    public void setCarTravelData(List<V2CarTravelData> carTravelData) {
        this.carTravelData = carTravelData;
    }

}
