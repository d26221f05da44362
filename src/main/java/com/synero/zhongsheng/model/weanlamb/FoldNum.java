/*
 * Adds a weaning lamb count, defaulting to 0 until set, to everything Fold holds.
 */
package com.synero.zhongsheng.model.weanlamb;

import com.synero.zhongsheng.model.Fold;

public class FoldNum  extends Fold {

    private int weaningLambnum ;

    public int getWeaningLambnum() {
        return weaningLambnum;
    }

    public void setWeaningLambnum(int weaningLambnum) {
        this.weaningLambnum = weaningLambnum;
    }
}
