/*
 * Pairs one Fold with the MedicineSheep entries under it; it is the middle level of the shed, fold
 * and sheep nesting that MedicineShed builds.
 */
package com.synero.zhongsheng.model.antiepidemic;

import com.synero.zhongsheng.model.Fold;
import java.util.List;

public class MedicineFold {
    private Fold fold;
    private List<MedicineSheep> medicineSheep;

    public Fold getFold() {
        return fold;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public List<MedicineSheep> getMedicineSheep() {
        return medicineSheep;
    }

    public void setMedicineSheep(List<MedicineSheep> medicineSheep) {
        this.medicineSheep = medicineSheep;
    }
}
