/*
 * Wraps a list of Fold objects, stored by reference and null until set.
 */
package com.synero.zhongsheng.model.other;

import com.synero.zhongsheng.model.Fold;

import java.util.List;

public class FoldListResult {
    private List<Fold> foldList;

    public List<Fold> getFoldList() {
        return foldList;
    }

    public void setFoldList(List<Fold> foldList) {
        this.foldList = foldList;
    }

    /**
     * Builds "FoldListResult{foldList=...}" from the list's own toString, and prints "null" when
     * no list has been set.
     */
    @Override
    public String toString() {
        return "FoldListResult{" +
                "foldList=" + foldList +
                '}';
    }
}
