/*
 * Pairs two lists of the same PregnancyBatchAnalyse row type, one named with the per prefix and
 * one with the sys prefix. Each list is set on its own and either may be null, and nothing here
 * relates the rows of one list to the other.
 */
package com.synero.zhongsheng.model.pregnancydiagnosis;

import java.util.List;

public class PregnancyBatchResult {
    private List<PregnancyBatchAnalyse> perPregnancyBatchAnalyses;
    private List<PregnancyBatchAnalyse> sysPregnancyBatchAnalyses;

    public List<PregnancyBatchAnalyse> getPerPregnancyBatchAnalyses() {
        return perPregnancyBatchAnalyses;
    }

    public List<PregnancyBatchAnalyse> getSysPregnancyBatchAnalyses() {
        return sysPregnancyBatchAnalyses;
    }

    public void setPerPregnancyBatchAnalyses(List<PregnancyBatchAnalyse> perPregnancyBatchAnalyses) {
        this.perPregnancyBatchAnalyses = perPregnancyBatchAnalyses;
    }

    public void setSysPregnancyBatchAnalyses(List<PregnancyBatchAnalyse> sysPregnancyBatchAnalyses) {
        this.sysPregnancyBatchAnalyses = sysPregnancyBatchAnalyses;
    }
}
