/*
 * Wraps the harmless-processing modes that the activity turns into radio buttons; when the list is
 * null, no buttons are added.
 */
package com.synero.zhongsheng.ui.submitdeath.model;

import com.synero.zhongsheng.model.base.EnumKeyValue;

import java.util.List;

public class KeyValueResult {

    private List<EnumKeyValue> enumKeyValueList;

    public List<EnumKeyValue> getEnumKeyValueList() {
        return enumKeyValueList;
    }

    public void setEnumKeyValueList(List<EnumKeyValue> enumKeyValueList) {
        this.enumKeyValueList = enumKeyValueList;
    }

}
