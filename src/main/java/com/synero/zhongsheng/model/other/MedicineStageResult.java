/*
 * Wraps a list of MedicineStage entries in the one field v2EpidemicStageMessageVoList, which stays
 * null until set.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class MedicineStageResult {
    private List<MedicineStage> v2EpidemicStageMessageVoList;

    public List<MedicineStage> getV2EpidemicStageMessageVoList() {
        return v2EpidemicStageMessageVoList;
    }

    public void setV2EpidemicStageMessageVoList(List<MedicineStage> v2EpidemicStageMessageVoList) {
        this.v2EpidemicStageMessageVoList = v2EpidemicStageMessageVoList;
    }
}
