/*
 * Groups one Fold and one Shed model object with a list of plain ram code strings and a list of
 * SheepCodeWithEndBreedingTime pairs. Nothing in this class ties the lists to the fold or shed, or
 * to each other; all four fields start null and are stored by reference.
 */
package com.synero.zhongsheng.vo.breed;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;

import java.util.List;

public class SheepCodeWithEndBreedingTimeListResult {

    private Fold fold;

    private List<String> ramCodeList;

    private Shed shed;

    private List<SheepCodeWithEndBreedingTime> sheepCodeList;

    public Fold getFold() {
        return fold;
    }

    public List<String> getRamCodeList() {
        return ramCodeList;
    }

    public Shed getShed() {
        return shed;
    }

    public List<SheepCodeWithEndBreedingTime> getSheepCodeList() {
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

    public void setSheepCodeList(List<SheepCodeWithEndBreedingTime> sheepCodeList) {
        this.sheepCodeList = sheepCodeList;
    }
}
