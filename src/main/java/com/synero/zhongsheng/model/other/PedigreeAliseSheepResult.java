/*
 * Wraps a list of PedigreeWithSheepCode entries in one field; it stays null until set, and the
 * getter returns that same list.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class PedigreeAliseSheepResult {
    private List<PedigreeWithSheepCode> pedigreeWithSheepCodeList;

    public List<PedigreeWithSheepCode> getPedigreeWithSheepCodeList() {
        return pedigreeWithSheepCodeList;
    }

    public void setPedigreeWithSheepCodeList(List<PedigreeWithSheepCode> pedigreeWithSheepCodeList) {
        this.pedigreeWithSheepCodeList = pedigreeWithSheepCodeList;
    }
}
