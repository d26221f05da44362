/*
 * Adds a nullable confine flag, with a getter and setter, to the ECharts Tooltip model.
 */
package com.synero.zhongsheng.util;

import com.github.abel533.echarts.Tooltip;

public class Tooltip1 extends Tooltip {
    private Boolean confine;

    public Boolean getConfine() {
        return confine;
    }

    public void setConfine(Boolean confine) {
        this.confine = confine;
    }
}
