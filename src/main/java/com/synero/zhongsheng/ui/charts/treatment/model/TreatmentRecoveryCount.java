/*
 * Carries two int counts, for treated sheep and recovered sheep, through getters and setters; both
 * are 0 until set.
 */
package com.synero.zhongsheng.ui.charts.treatment.model;

public class TreatmentRecoveryCount {
    private int treatmentSheepCount;
    private int recoverySheepCount;

    public int getRecoverySheepCount() {
        return recoverySheepCount;
    }

    public int getTreatmentSheepCount() {
        return treatmentSheepCount;
    }

    public void setRecoverySheepCount(int recoverySheepCount) {
        this.recoverySheepCount = recoverySheepCount;
    }

    public void setTreatmentSheepCount(int treatmentSheepCount) {
        this.treatmentSheepCount = treatmentSheepCount;
    }
}
