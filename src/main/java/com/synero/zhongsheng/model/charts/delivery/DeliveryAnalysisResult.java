/*
 * Wraps the list of per-area delivery statistics; the list is null until set, and the getter
 * returns the stored list itself.
 */
package com.synero.zhongsheng.model.charts.delivery;

import java.util.List;

public class DeliveryAnalysisResult {
    private List<V2ProductionArea> v2ProductionAreas;

    public List<V2ProductionArea> getV2ProductionAreas() {
        return v2ProductionAreas;
    }

    public void setV2ProductionAreas(List<V2ProductionArea> v2ProductionAreas) {
        this.v2ProductionAreas = v2ProductionAreas;
    }
}
