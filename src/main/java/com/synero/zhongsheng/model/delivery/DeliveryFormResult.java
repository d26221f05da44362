/*
 * Wraps a list of V2DeliveryReport rows in one field. The getter returns the stored list itself,
 * which is null until the setter runs.
 */
package com.synero.zhongsheng.model.delivery;

import java.util.List;

public class DeliveryFormResult {
    private List<V2DeliveryReport> v2DeliveryReports;

    public List<V2DeliveryReport> getV2DeliveryReports() {
        return v2DeliveryReports;
    }

    public void setV2DeliveryReports(List<V2DeliveryReport> v2DeliveryReports) {
        this.v2DeliveryReports = v2DeliveryReports;
    }
}
