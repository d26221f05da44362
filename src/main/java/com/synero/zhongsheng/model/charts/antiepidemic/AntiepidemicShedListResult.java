/*
 * Sits at the top of the anti-epidemic report tree: a list of sheds, each holding folds that hold
 * sheep; the list is null until set.
 */
package com.synero.zhongsheng.model.charts.antiepidemic;

import java.util.List;

public class AntiepidemicShedListResult {
    private List<AntiepidemicShed> antiepidemicShedList;

    public List<AntiepidemicShed> getAntiepidemicShedList() {
        return antiepidemicShedList;
    }

    public void setAntiepidemicShedList(List<AntiepidemicShed> antiepidemicShedList) {
        this.antiepidemicShedList = antiepidemicShedList;
    }
}
