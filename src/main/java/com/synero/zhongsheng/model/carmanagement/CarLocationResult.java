/*
 * Wraps one vehicle location snapshot; the field has package-private access, so classes in this
 * package can reach it without the accessors.
 */
package com.synero.zhongsheng.model.carmanagement;

public class CarLocationResult {
   V2CarLocationData v2CarLocationData;

    public V2CarLocationData getV2CarLocationData() {
        return v2CarLocationData;
    }

    public void setV2CarLocationData(V2CarLocationData v2CarLocationData) {
        this.v2CarLocationData = v2CarLocationData;
    }
}
