/*
 * Wraps a single list of EnumKeyValue entries. The list is stored and returned as the same
 * reference, without any copy.
 */
package com.synero.zhongsheng.model.other;

import com.synero.zhongsheng.model.base.EnumKeyValue;

import java.util.List;

public class StageBean {
    private List<EnumKeyValue> enumKeyValueList;

    public List<EnumKeyValue> getEnumKeyValueList() {
        return enumKeyValueList;
    }

    public void setEnumKeyValueList(List<EnumKeyValue> enumKeyValueList) {
        this.enumKeyValueList = enumKeyValueList;
    }
}
