/*
 * Wraps one SheepTree so that a pedigree is returned as a single object field.
 */
package com.synero.zhongsheng.vo.pedigree;

import com.synero.zhongsheng.model.sheepinfo.SheepTree;

public class PedigreeResult {

    private SheepTree sheepTree;

    public SheepTree getSheepTree() {
        return sheepTree;
    }

    public void setSheepTree(SheepTree sheepTree) {
        this.sheepTree = sheepTree;
    }
}
