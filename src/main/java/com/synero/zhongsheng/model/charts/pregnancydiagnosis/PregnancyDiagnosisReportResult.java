/*
 * Carries the two counts from a pregnancy check report, pregnant and not pregnant.
 */
package com.synero.zhongsheng.model.charts.pregnancydiagnosis;

/**
 * 孕检上报结果接收类
 */
public class PregnancyDiagnosisReportResult {
    /**
     * 怀孕个数
     */
    private Integer pregnantCount;

    /**
     * 未怀孕个数
     */
    private Integer notPregnantCount;

    /**
     * Both counts are boxed Integers, so each is null until set, and unboxing one into an int
     * before then throws a NullPointerException.
     */
    public Integer getNotPregnantCount() {
        return notPregnantCount;
    }

    public Integer getPregnantCount() {
        return pregnantCount;
    }

    public void setNotPregnantCount(Integer notPregnantCount) {
        this.notPregnantCount = notPregnantCount;
    }

    public void setPregnantCount(Integer pregnantCount) {
        this.pregnantCount = pregnantCount;
    }
}
