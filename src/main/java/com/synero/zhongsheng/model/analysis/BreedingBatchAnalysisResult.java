/*
 * Carries the list of BreedBatchAnalyse rows under one property; the list is stored and returned
 * by reference and is null until set.
 */
package com.synero.zhongsheng.model.analysis;

import java.util.List;

public class BreedingBatchAnalysisResult {
    private List<BreedBatchAnalyse> breedBatchAnalyses;

    public List<BreedBatchAnalyse> getBreedBatchAnalyses() {
        return breedBatchAnalyses;
    }

    public void setBreedBatchAnalyses(List<BreedBatchAnalyse> breedBatchAnalyses) {
        this.breedBatchAnalyses = breedBatchAnalyses;
    }
}
