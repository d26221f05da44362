/*
 * Wraps the list of CoreSheepShed trees as one result object; an empty list and null are both
 * stored as given.
 */
package com.synero.zhongsheng.model.corelib;

import java.util.List;

public class CoreSheepShedListResult {

    private List<CoreSheepShed> coreSheepShedList;

    public List<CoreSheepShed> getCoreSheepShedList() {
        return coreSheepShedList;
    }

    public void setCoreSheepShedList(List<CoreSheepShed> coreSheepShedList) {
        this.coreSheepShedList = coreSheepShedList;
    }
}
