/*
 * Wraps the death-cause list for a growth type; callers use getEnumKeyValueList even though the
 * field is named keyValueVoList.
 */
package com.synero.zhongsheng.ui.submitdeath.model;

import com.synero.zhongsheng.model.base.EnumKeyValue;

import java.util.List;

public class KeyValue222Result {

    private List<EnumKeyValue> keyValueVoList;

    public List<EnumKeyValue> getEnumKeyValueList() {
        return keyValueVoList;
    }

    public void setEnumKeyValueList(List<EnumKeyValue> enumKeyValueList) {
        this.keyValueVoList = enumKeyValueList;
    }

}
