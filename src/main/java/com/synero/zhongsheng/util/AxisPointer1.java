package com.synero.zhongsheng.util;

import com.github.abel533.echarts.AxisPointer;

/**
 * Adds the snap, value and label options to the echarts AxisPointer. Each is null until set.
 */
public class AxisPointer1 extends AxisPointer {
    private Boolean snap;
    private String value;
    private Label1 label;

    public Boolean getSnap() {
        return snap;
    }

    public void setSnap(Boolean snap) {
        this.snap = snap;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Label1 getLabel() {
        return label;
    }

    public void setLabel(Label1 label) {
        this.label = label;
    }
}
