/*
 * Adds the shed and fold objects to EweMating, while the inherited foldId still holds the fold as
 * a plain ID.
 */
package com.synero.zhongsheng.model.breed;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;

public class EweMatingWithShedFold extends EweMating {

    private Shed shed;
    private Fold fold;

    public Shed getShed() {
        return shed;
    }

    public Fold getFold() {
        return fold;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }
}
