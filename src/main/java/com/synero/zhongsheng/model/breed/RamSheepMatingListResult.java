/*
 * Wraps a list of RamMating entries; since AIRamMating extends RamMating, the list may also hold
 * AIRamMating objects.
 */
package com.synero.zhongsheng.model.breed;

import java.util.List;

public class RamSheepMatingListResult {

    private List<RamMating> ramSheepMatingList; // 公羊配种列表

    public List<RamMating> getRamSheepMatingList() {
        return ramSheepMatingList;
    }

    public void setRamSheepMatingList(List<RamMating> ramSheepMatingList) {
        this.ramSheepMatingList = ramSheepMatingList;
    }
}
