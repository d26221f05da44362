package com.synero.zhongsheng.model;

/**
 * performanceMeasurementType holds a JSON array of EnumKeyValue as text.
 */
public class MeasureModelResult {
    private String performanceMeasurementType;

    public String getPerformanceMeasurementType() {
        return performanceMeasurementType;
    }

    public void setPerformanceMeasurementType(String performanceMeasurementType) {
        this.performanceMeasurementType = performanceMeasurementType;
    }
}
