/*
 * Pairs a list of WeanEwe objects with one Fold and one Shed, all read and written through plain
 * mutable accessors.
 */
package com.synero.zhongsheng.model.weanewe;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;

import java.util.List;

/**
 * 跟圈舍和圈栏信息的断奶母羊
 */
public class ShedFoldWithWeanEwe {

    private List<WeanEwe> ewes ;

    private Fold fold;

    private Shed shed;

    public List<WeanEwe> getEwes() {
        return ewes;
    }

    public Fold getFold() {
        return fold;
    }

    public Shed getShed() {
        return shed;
    }

    /**
     * Keeps the caller's list itself, not a copy. Null is accepted, and getEwes later returns it.
     */
    public void setEwes(List<WeanEwe> ewes) {
        this.ewes = ewes;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }
}
