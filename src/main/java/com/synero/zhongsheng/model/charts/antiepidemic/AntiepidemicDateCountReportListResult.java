/*
 * Carries a list of date-and-count entries as one result; the getter hands back the same list it
 * was given, and the list is null until set.
 */
package com.synero.zhongsheng.model.charts.antiepidemic;

import java.util.List;

public class AntiepidemicDateCountReportListResult {
    private List<AntiepidemicDateCountReport> antiepidemicReportList;

    public List<AntiepidemicDateCountReport> getAntiepidemicReportList() {
        return antiepidemicReportList;
    }

    public void setAntiepidemicReportList(List<AntiepidemicDateCountReport> antiepidemicReportList) {
        this.antiepidemicReportList = antiepidemicReportList;
    }
}
