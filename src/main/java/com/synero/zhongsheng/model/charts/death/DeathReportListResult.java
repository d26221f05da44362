/*
 * Carries two independent lists side by side, DeathReport entries and EnumKeyValue pairs; nothing
 * ties their sizes or order together, and each is null until set.
 */
package com.synero.zhongsheng.model.charts.death;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import java.util.List;

public class DeathReportListResult {
    private List<DeathReport> deathReports;
    /**
     * EnumKeyValue's toString returns its value, so this list can back an adapter.
     */
    private List<EnumKeyValue> enumKeyValueList;

    public List<DeathReport> getDeathReports() {
        return deathReports;
    }

    public void setDeathReports(List<DeathReport> deathReports) {
        this.deathReports = deathReports;
    }

    public List<EnumKeyValue> getEnumKeyValueList() {
        return enumKeyValueList;
    }

    public void setEnumKeyValueList(List<EnumKeyValue> enumKeyValueList) {
        this.enumKeyValueList = enumKeyValueList;
    }
}
