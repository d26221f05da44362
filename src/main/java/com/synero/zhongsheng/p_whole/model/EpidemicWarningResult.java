/*
 * Carries two int counts and a list of EnumKeyValue entries through plain getters and setters,
 * with no check that the counts agree with the list.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.model.base.EnumKeyValue;

import java.util.List;

public class EpidemicWarningResult {
    /**
     * Int fields start at 0, so an unset count reads the same as a real zero.
     */
    private int allFirstNum;
    private int allNum;
    private List<EnumKeyValue> keyValueVoList;

    public int getAllFirstNum() {
        return allFirstNum;
    }

    public int getAllNum() {
        return allNum;
    }

    public List<EnumKeyValue> getKeyValueVoList() {
        return keyValueVoList;
    }

    public void setAllFirstNum(int allFirstNum) {
        this.allFirstNum = allFirstNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setKeyValueVoList(List<EnumKeyValue> keyValueVoList) {
        this.keyValueVoList = keyValueVoList;
    }
}
