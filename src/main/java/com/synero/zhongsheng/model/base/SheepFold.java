/*
 * Generic counterpart of MedicineFold: one Fold with a list of sheep whose element type T the
 * caller picks; SheepShed nests these per shed.
 */
package com.synero.zhongsheng.model.base;

import com.synero.zhongsheng.model.Fold;
import java.util.List;

/**
 * A fold with its sheep (of type T).
 */
public class SheepFold<T> {
    private Fold fold;
    private List<T> sheepList;

    public Fold getFold() {
        return fold;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public List<T> getSheepList() {
        return sheepList;
    }

    public void setSheepList(List<T> sheepList) {
        this.sheepList = sheepList;
    }
}
