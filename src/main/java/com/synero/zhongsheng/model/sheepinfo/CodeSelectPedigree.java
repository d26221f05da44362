/*
 * Pairs a sheep id with its pedigree string and a SheepTree, so a lookup by code can return the
 * id, the lineage text and the traced tree together. Each field starts as null, and the accessors
 * do no checks.
 */
package com.synero.zhongsheng.model.sheepinfo;

public class CodeSelectPedigree {

    /**
     * 血统
     */
    private String pedigree;

    /**
     * 羊id
     */
    private String sheepId;

    /**
     * 羊追溯
     */
    private SheepTree sheepTree;

    public String getPedigree() {
        return pedigree;
    }

    public String getSheepId() {
        return sheepId;
    }

    public SheepTree getSheepTree() {
        return sheepTree;
    }

    public void setPedigree(String pedigree) {
        this.pedigree = pedigree;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setSheepTree(SheepTree sheepTree) {
        this.sheepTree = sheepTree;
    }
}
