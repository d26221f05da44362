/*
 * Wraps a list of EnumKeyValueRamAnalysis; the field is named keyValueVoList, but the accessors
 * expose it as enumKeyValueList.
 */
package com.synero.zhongsheng.model.analysis;

import java.util.List;

public class KeyValue222ResultRamAnalysis {

    private List<EnumKeyValueRamAnalysis> keyValueVoList;

    public List<EnumKeyValueRamAnalysis> getEnumKeyValueList() {
        return keyValueVoList;
    }

    public void setEnumKeyValueList(List<EnumKeyValueRamAnalysis> keyValueVoList) {
        this.keyValueVoList = keyValueVoList;
    }
}
