/*
 * Wraps one list of WeanEwe objects as the only property of a result object, stored and returned
 * by reference.
 */
package com.synero.zhongsheng.model.weanewe;

import java.util.List;

public class WeanEweListResult {

    private List<WeanEwe> weanedEweWithSheepList;

    public List<WeanEwe> getWeanedEweWithSheepList() {
        return weanedEweWithSheepList;
    }

    public void setWeanedEweWithSheepList(List<WeanEwe> weanedEweWithSheepList) {
        this.weanedEweWithSheepList = weanedEweWithSheepList;
    }
}
