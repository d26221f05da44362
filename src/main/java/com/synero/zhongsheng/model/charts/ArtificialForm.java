/*
 * Wraps a list of artificial breeding records so they can be passed or bound as one object; the
 * list is null until set.
 */
package com.synero.zhongsheng.model.charts;

import java.util.List;

public class ArtificialForm {
    private List<ArtificialBreedingReportVo> artificialBreedingReportVoList;

    public List<ArtificialBreedingReportVo> getArtificialBreedingReportVoList() {
        return artificialBreedingReportVoList;
    }

    public void setArtificialBreedingReportVoList(List<ArtificialBreedingReportVo> artificialBreedingReportVoList) {
        this.artificialBreedingReportVoList = artificialBreedingReportVoList;
    }
}
