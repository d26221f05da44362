/*
 * Groups a list of PDEwe under one shed and one fold. Each PDEwe also carries its own shed and
 * fold, and nothing here checks that they match the group's.
 */
package com.synero.zhongsheng.model.pregnancydiagnosis;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;

import java.util.List;

public class ShedFoldWithPDEwes {
    private Fold fold;
    private Shed shed;
    private List<PDEwe> pdEwes;

    public Fold getFold() {
        return fold;
    }

    public List<PDEwe> getPdEwes() {
        return pdEwes;
    }

    public Shed getShed() {
        return shed;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setPdEwes(List<PDEwe> pdEwes) {
        this.pdEwes = pdEwes;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }
}
