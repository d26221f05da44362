/*
 * Wraps a single V2DeathAnalysis so it can be handled as one result; the field is null until the
 * setter runs.
 */
package com.synero.zhongsheng.p_whole.model;

public class V2DeathAnalysisResult {

    private V2DeathAnalysis v2DeathAnalysis;

    public V2DeathAnalysis getV2DeathAnalysis() {
        return v2DeathAnalysis;
    }

    public void setV2DeathAnalysis(V2DeathAnalysis v2DeathAnalysis) {
        this.v2DeathAnalysis = v2DeathAnalysis;
    }
}
