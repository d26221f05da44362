/*
 * Groups a shed, one fold and a list of NBEndEwe entries into a single mutable holder with plain
 * accessors.
 */
package com.synero.zhongsheng.model.breed;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;

import java.util.List;

public class ShedFoldWithNBEndEwes {

    private Fold          fold;

    /**
     * Null until setNbEndEwes is called; the setter keeps the caller's list without copying it.
     */
    private List<NBEndEwe> nbEndEwes;

    private Shed          shed;

    public Fold getFold() {
        return this.fold;
    }

    public List<NBEndEwe> getNbEndEwes() {
        return this.nbEndEwes;
    }

    public Shed getShed() {
        return this.shed;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setNbEndEwes(List<NBEndEwe> nbEndEwes) {
        this.nbEndEwes = nbEndEwes;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }
}
