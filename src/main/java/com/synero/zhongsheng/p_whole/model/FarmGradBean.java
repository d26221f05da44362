/*
 * Pairs a list of EnumKeyValue entries with an int returnType, stored and returned as given.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.model.base.EnumKeyValue;

import java.util.List;

public class FarmGradBean {
    private List<EnumKeyValue> keyValueVoList;
    /**
     * Defaults to 0 when never set; the class gives no meaning to particular values.
     */
    private int returnType;

    public List<EnumKeyValue> getKeyValueVoList() {
        return keyValueVoList;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setKeyValueVoList(List<EnumKeyValue> keyValueVoList) {
        this.keyValueVoList = keyValueVoList;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }
}
