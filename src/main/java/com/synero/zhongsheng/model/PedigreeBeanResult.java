/*
 * Wraps a list of pedigrees, which stays null until setPedigreeList is called.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class PedigreeBeanResult {
    private List<Pedigree> pedigreeList;

    public List<Pedigree> getPedigreeList() {
        return pedigreeList;
    }

    public void setPedigreeList(List<Pedigree> pedigreeList) {
        this.pedigreeList = pedigreeList;
    }
}
