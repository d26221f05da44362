/*
 * Wraps a list of V2DepartmentsVo as one result object; the list is stored as given and is null
 * until set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class DepartmentResult {
    private List<V2DepartmentsVo> v2DepartmentsVoList;

    public List<V2DepartmentsVo> getV2DepartmentsVoList() {
        return v2DepartmentsVoList;
    }

    public void setV2DepartmentsVoList(List<V2DepartmentsVo> v2DepartmentsVoList) {
        this.v2DepartmentsVoList = v2DepartmentsVoList;
    }
}
