/*
 * Top of a three-level tree: one Shed, its MedicineFold list, and in each fold a MedicineSheep
 * list; MedicineSheepListResult carries a list of these.
 */
package com.synero.zhongsheng.model.antiepidemic;

import com.synero.zhongsheng.model.Shed;
import java.util.List;

public class MedicineShed {
    private Shed shed;
    private List<MedicineFold> medicineFoldList;

    public Shed getShed() {
        return shed;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    public List<MedicineFold> getMedicineFoldList() {
        return medicineFoldList;
    }

    public void setMedicineFoldList(List<MedicineFold> medicineFoldList) {
        this.medicineFoldList = medicineFoldList;
    }
}
