/*
 * Wraps a list of Area entries from the same package, null until set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class AreaResult {
    private List<Area> areaList;

    public List<Area> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<Area> areaList) {
        this.areaList = areaList;
    }
}
