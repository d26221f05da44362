/*
 * Holds one unit's id and name as two plain strings; setters store values unchecked and getters
 * return them as stored.
 */
package com.synero.zhongsheng.model;

public class Unit {
    private String unitId;
    private String unitName;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
