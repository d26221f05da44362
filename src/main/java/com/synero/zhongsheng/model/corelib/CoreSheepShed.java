/*
 * Top level of the tree: one Shed with its CoreSheepFold entries, each of which holds a Fold and
 * its CoreSheep list. The lists are kept by reference, not copied.
 */
package com.synero.zhongsheng.model.corelib;

import com.synero.zhongsheng.model.Shed;

import java.util.List;

/**
 * 用于core_lib
 */
public class CoreSheepShed {

    private Shed shed;
    private List<CoreSheepFold> coreSheepFolds;

    public List<CoreSheepFold> getCoreSheepFolds() {
        return coreSheepFolds;
    }

    public Shed getShed() {
        return shed;
    }

    public void setCoreSheepFolds(List<CoreSheepFold> coreSheepFolds) {
        this.coreSheepFolds = coreSheepFolds;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }
}
