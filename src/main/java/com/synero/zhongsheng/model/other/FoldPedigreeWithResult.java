/*
 * Wraps a list of FoldPedigreeWitCount entries. The setter keeps the caller's own list, so later
 * changes to that list show through the getter.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class FoldPedigreeWithResult {
    private List<FoldPedigreeWitCount> foldPedigreeWitCountList;

    public List<FoldPedigreeWitCount> getFoldPedigreeWitCountList() {
        return foldPedigreeWitCountList;
    }

    public void setFoldPedigreeWitCountList(List<FoldPedigreeWitCount> foldPedigreeWitCountList) {
        this.foldPedigreeWitCountList = foldPedigreeWitCountList;
    }
}
