/*
 * Wraps a single Fold, stored under the name v2FoldVo though its type is Fold.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.model.Fold;

public class FoldResult {
    private Fold v2FoldVo;

    public Fold getV2FoldVo() {
        return v2FoldVo;
    }

    public void setV2FoldVo(Fold v2FoldVo) {
        this.v2FoldVo = v2FoldVo;
    }
}
