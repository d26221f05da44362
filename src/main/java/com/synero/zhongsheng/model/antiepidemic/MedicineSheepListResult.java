/*
 * Wraps a list named medicineSheepList whose elements are MedicineShed trees of folds and sheep;
 * null until set.
 */
package com.synero.zhongsheng.model.antiepidemic;

import java.util.List;

public class MedicineSheepListResult {
    private List<MedicineShed> medicineSheepList;

    public List<MedicineShed> getMedicineSheepList() {
        return medicineSheepList;
    }

    public void setMedicineSheepList(List<MedicineShed> medicineSheepList) {
        this.medicineSheepList = medicineSheepList;
    }
}
