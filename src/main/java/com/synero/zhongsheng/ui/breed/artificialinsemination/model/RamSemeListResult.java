/*
 * Wraps the list of SemenRamSheep records; the list is null until setSemenRamSheepList runs, and
 * the getter returns it as stored, not a copy.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.model;

import java.util.List;

public class RamSemeListResult {
    private List<SemenRamSheep> semenRamSheepList;

    public List<SemenRamSheep> getSemenRamSheepList() {
        return semenRamSheepList;
    }

    public void setSemenRamSheepList(List<SemenRamSheep> semenRamSheepList) {
        this.semenRamSheepList = semenRamSheepList;
    }
}
