/*
 * Groups the folds under one shed for an anti-epidemic report. A result holds a list of these
 * sheds, each shed holds AntiepidemicFold entries, and each fold lists AntiepidemicSheep. Both
 * fields are null until set.
 */
package com.synero.zhongsheng.model.charts.antiepidemic;

import com.synero.zhongsheng.model.Shed;

import java.util.List;

public class AntiepidemicShed {
    private List<AntiepidemicFold> antiepidemicFoldList;
    private Shed shed;

    public List<AntiepidemicFold> getAntiepidemicFoldList() {
        return antiepidemicFoldList;
    }

    public Shed getShed() {
        return shed;
    }

    public void setAntiepidemicFoldList(List<AntiepidemicFold> antiepidemicFoldList) {
        this.antiepidemicFoldList = antiepidemicFoldList;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }
}
