/*
 * Wraps a list of ReportEliminateRestockSheep entries under the name sheepStatusNumbers; the list
 * is stored by reference and is null until set.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class InitShedEliminLivestock {

    private List<ReportEliminateRestockSheep> sheepStatusNumbers;

    public List<ReportEliminateRestockSheep> getSheepStatusNumbers() {
        return sheepStatusNumbers;
    }

    public void setSheepStatusNumbers(List<ReportEliminateRestockSheep> sheepStatusNumbers) {
        this.sheepStatusNumbers = sheepStatusNumbers;
    }
}
