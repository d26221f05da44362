/*
 * Groups sheep under one fold for an anti-epidemic report and forms the middle level of the shed,
 * fold and sheep tree that AntiepidemicShedListResult heads. Both fields are null until set.
 */
package com.synero.zhongsheng.model.charts.antiepidemic;

import com.synero.zhongsheng.model.Fold;

import java.util.List;

public class AntiepidemicFold {
    private List<AntiepidemicSheep> antiepidemicSheep;
    private Fold fold;

    public List<AntiepidemicSheep> getAntiepidemicSheep() {
        return antiepidemicSheep;
    }

    public Fold getFold() {
        return fold;
    }

    public void setAntiepidemicSheep(List<AntiepidemicSheep> antiepidemicSheep) {
        this.antiepidemicSheep = antiepidemicSheep;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }
}
