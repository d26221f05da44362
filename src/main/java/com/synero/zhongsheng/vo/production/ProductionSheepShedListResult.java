/*
 * Returns two separate lists of SheepShed entries, one for advance and one for late. Each list is
 * filled through its own setter.
 */
package com.synero.zhongsheng.vo.production;

import com.synero.zhongsheng.vo.base.SheepShed;

import java.util.List;

public class ProductionSheepShedListResult {

    /**
     * Either list is null if its setter was never called, since neither field has a default value.
     */
    private List<SheepShed> sheepShedListAdvance;

    private List<SheepShed> sheepShedListLate;

    public List<SheepShed> getSheepShedListAdvance() {
        return sheepShedListAdvance;
    }

    public List<SheepShed> getSheepShedListLate() {
        return sheepShedListLate;
    }

    public void setSheepShedListAdvance(List<SheepShed> sheepShedListAdvance) {
        this.sheepShedListAdvance = sheepShedListAdvance;
    }

    public void setSheepShedListLate(List<SheepShed> sheepShedListLate) {
        this.sheepShedListLate = sheepShedListLate;
    }
}
