/*
 * Wraps a list of ExperimentGroup; the field is named lists but the accessors expose it as the
 * experimentGroups property.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class ExperimentGroupResult {
    private List<ExperimentGroup> lists;

    public List<ExperimentGroup> getExperimentGroups() {
        return lists;
    }

    public void setExperimentGroups(List<ExperimentGroup> lists) {
        this.lists = lists;
    }
}
