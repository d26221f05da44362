/*
 * Wraps a list of Unit objects, stored and returned by reference as given, and null until set.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class UnitBean {
    private List<Unit> unitList;

    public List<Unit> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<Unit> unitList) {
        this.unitList = unitList;
    }
}
