/*
 * Wraps a single V2EliminateAnalyse object. The getter returns null until the setter has been
 * called.
 */
package com.synero.zhongsheng.model;

public class EliminResult {
    private V2EliminateAnalyse v2EliminateAnalyse;

    public V2EliminateAnalyse getV2EliminateAnalyse() {
        return v2EliminateAnalyse;
    }

    public void setV2EliminateAnalyse(V2EliminateAnalyse v2EliminateAnalyse) {
        this.v2EliminateAnalyse = v2EliminateAnalyse;
    }
}
