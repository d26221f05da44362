/*
 * Carries a list of ShedRestockRemark entries together with an int count named updateFalseReport.
 * Callers fill both through the setters and read them back through the getters.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class ShedRestockRemarkResult {

    private List<ShedRestockRemark> shedRestockRemarks;
    /**
     * Being a primitive int, this reads 0 until setUpdateFalseReport is called, and it is never
     * null.
     */
    private int updateFalseReport;

    public List<ShedRestockRemark> getShedRestockRemarks() {
        return shedRestockRemarks;
    }

    public int getUpdateFalseReport() {
        return updateFalseReport;
    }

    public void setShedRestockRemarks(List<ShedRestockRemark> shedRestockRemarks) {
        this.shedRestockRemarks = shedRestockRemarks;
    }

    public void setUpdateFalseReport(int updateFalseReport) {
        this.updateFalseReport = updateFalseReport;
    }
}
