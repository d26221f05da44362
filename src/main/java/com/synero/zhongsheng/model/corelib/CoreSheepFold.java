/*
 * Groups the CoreSheep entries that belong to one Fold; CoreSheepShed holds lists of these, which
 * forms a tree running from shed to fold to sheep.
 */
package com.synero.zhongsheng.model.corelib;

import com.synero.zhongsheng.model.Fold;

import java.util.List;

/**
 * 用于core_lib
 */
public class CoreSheepFold {

    private Fold fold;
    private List<CoreSheep> coreSheepList;

    public List<CoreSheep> getCoreSheepList() {
        return coreSheepList;
    }

    public Fold getFold() {
        return fold;
    }

    public void setCoreSheepList(List<CoreSheep> coreSheepList) {
        this.coreSheepList = coreSheepList;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }
}
