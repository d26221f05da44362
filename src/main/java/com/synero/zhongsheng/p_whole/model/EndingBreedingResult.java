/*
 * Holds a Fold, a Shed and two lists of string codes, one for rams and one for sheep. Each has a
 * plain getter and setter, and nothing is validated or derived.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;

import java.util.List;

public class EndingBreedingResult {
    private Fold fold;
    /**
     * Starts null. The setter stores the caller's list reference and the getter returns that same
     * list, so changes made on either side are shared.
     */
    private List<String> ramCodeList;
    private Shed shed;
    private List<String> sheepCodeList;

    public Fold getFold() {
        return fold;
    }

    public List<String> getRamCodeList() {
        return ramCodeList;
    }

    public Shed getShed() {
        return shed;
    }

    public List<String> getSheepCodeList() {
        return sheepCodeList;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setRamCodeList(List<String> ramCodeList) {
        this.ramCodeList = ramCodeList;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    public void setSheepCodeList(List<String> sheepCodeList) {
        this.sheepCodeList = sheepCodeList;
    }
}
