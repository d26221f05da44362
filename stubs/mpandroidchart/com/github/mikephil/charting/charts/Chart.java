// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (library not served). Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

/**
 * The stub has no drawing, so data, the no-data text and the description are kept but never shown,
 * and the touch settings do nothing. MPAndroidChart renders the chart and handles gestures.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    /** Drops the data; the chart shows nothing until new data is set. */
    public void clear() {
        data = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }
}
