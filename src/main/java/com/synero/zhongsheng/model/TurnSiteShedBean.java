/*
 * Pairs a Shed with its list of Folds, and is Serializable so it can be placed in serialized
 * extras.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;
import java.util.List;

/**
 * A shed and its selected folds.
 */
public class TurnSiteShedBean implements Serializable {
    /**
     * A fixed version id for serialized copies. Serializing an instance succeeds only if Shed and
     * Fold are serializable as well.
     */
    private static final long serialVersionUID = 1L;

    private Shed shed;
    private List<Fold> foldList;

    public Shed getShed() {
        return shed;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    public List<Fold> getFoldList() {
        return foldList;
    }

    public void setFoldList(List<Fold> foldList) {
        this.foldList = foldList;
    }
}
