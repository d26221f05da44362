/*
 * Wraps the list of experiments from one reply; the list is stored and returned by reference, and
 * is null until set.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class ExperimentResult {
    private List<Experiment> experiments;

    public List<Experiment> getExperiments() {
        return experiments;
    }

    public void setExperiments(List<Experiment> experiments) {
        this.experiments = experiments;
    }
}
