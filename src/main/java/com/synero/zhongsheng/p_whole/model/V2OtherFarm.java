/*
 * Holds a farm's id and name as strings; toString returns the name, so a list of these objects
 * displays farm names directly.
 */
package com.synero.zhongsheng.p_whole.model;

public class V2OtherFarm {
    private String farmId;
    private String farmName;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    /**
     * Shown by ArrayAdapter, so the spinner lists the farm name.
     */
    @Override
    public String toString() {
        // Returns null when setFarmName was never called.
        return farmName;
    }
}
