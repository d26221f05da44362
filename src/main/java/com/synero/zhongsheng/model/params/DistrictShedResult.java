/*
 * Wraps a list of EnumKeyValue entries under the name shedList. The list is null until the setter
 * is called.
 */
package com.synero.zhongsheng.model.params;

import com.synero.zhongsheng.model.base.EnumKeyValue;

import java.util.List;

public class DistrictShedResult {
    private List<EnumKeyValue> shedList;

    public List<EnumKeyValue> getShedList() {
        return shedList;
    }

    public void setShedList(List<EnumKeyValue> shedList) {
        this.shedList = shedList;
    }
}
