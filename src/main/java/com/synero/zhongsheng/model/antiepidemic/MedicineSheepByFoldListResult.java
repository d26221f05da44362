/*
 * Wraps a flat list of MedicineSheepByFold entries, without the shed and fold grouping used by
 * MedicineSheepListResult; the list is null until set.
 */
package com.synero.zhongsheng.model.antiepidemic;

import java.util.List;

public class MedicineSheepByFoldListResult {
    private List<MedicineSheepByFold> medicineSheepByFoldList;

    public List<MedicineSheepByFold> getMedicineSheepByFoldList() {
        return medicineSheepByFoldList;
    }

    public void setMedicineSheepByFoldList(List<MedicineSheepByFold> medicineSheepByFoldList) {
        this.medicineSheepByFoldList = medicineSheepByFoldList;
    }
}
