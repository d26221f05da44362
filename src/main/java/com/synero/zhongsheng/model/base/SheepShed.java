package com.synero.zhongsheng.model.base;

import com.synero.zhongsheng.model.Shed;
import java.util.List;

/**
 * A shed with its folds; counts is the number of sheep the caller adds up.
 */
public class SheepShed<T> {
    private Shed shed;
    private List<SheepFold<T>> sheepFoldList;
    private int counts;

    public Shed getShed() {
        return shed;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    public List<SheepFold<T>> getSheepFoldList() {
        return sheepFoldList;
    }

    public void setSheepFoldList(List<SheepFold<T>> sheepFoldList) {
        this.sheepFoldList = sheepFoldList;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }
}
