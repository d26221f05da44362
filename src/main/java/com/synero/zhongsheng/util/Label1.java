/*
 * An ECharts label bean that adds a background colour to AbstractLabel. Its formatter is
 * transient, so Java serialization and Gson's default settings skip it, while backgroundColor can
 * still be written.
 */
package com.synero.zhongsheng.util;

import com.github.abel533.echarts.AbstractLabel;
import com.github.abel533.echarts.Label;

public class Label1 extends AbstractLabel<Label> {
    private String backgroundColor;
    private transient String formatter;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFormatter() {
        return formatter;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setFormatter(String formatter) {
        this.formatter = formatter;
    }
}
