package com.synero.zhongsheng.util;

import com.github.abel533.echarts.AbstractLabel;
import com.github.abel533.echarts.Label;

/**
 * Adds a background colour to AbstractLabel (whose own formatter it keeps), typed by the echarts Label class.
 * The setters store values unchecked, so null leaves a value unset.
 */
public class Label1 extends AbstractLabel<Label> {
    private String backgroundColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
