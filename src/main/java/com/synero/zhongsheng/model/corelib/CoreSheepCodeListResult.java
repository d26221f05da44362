/*
 * Wraps a list of sheep code strings for return; the list is stored and handed back as the same
 * reference.
 */
package com.synero.zhongsheng.model.corelib;

import java.util.List;

public class CoreSheepCodeListResult {

    private List<String> sheepCodeList;

    public List<String> getSheepCodeList() {
        return sheepCodeList;
    }

    public void setSheepCodeList(List<String> sheepCodeList) {
        this.sheepCodeList = sheepCodeList;
    }
}
