/*
 * Links one Shed and one Fold with a list of WaitSellSheep entries; nothing here checks that the
 * sheep belong to that shed or fold, so the caller must keep that pairing correct.
 */
package com.synero.zhongsheng.model.sell;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;

import java.util.List;

public class ShedFoldWithWaitSellSheep {
    private Shed shed;
    private Fold fold;
    private List<WaitSellSheep> sheeps;

    public Fold getFold() {
        return fold;
    }

    public Shed getShed() {
        return shed;
    }

    public List<WaitSellSheep> getSheeps() {
        return sheeps;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    public void setSheeps(List<WaitSellSheep> sheeps) {
        this.sheeps = sheeps;
    }
}
