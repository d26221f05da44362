// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarLineChartBase (library not served). Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/**
 * These settings are only stored, since the stub draws nothing. In MPAndroidChart they change
 * dragging, scaling, the grid background and the drawing offsets on screen.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private boolean highlightPerDragEnabled = true;
    private final float[] viewPortOffsets = new float[4];

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets[0] = left;
        viewPortOffsets[1] = top;
        viewPortOffsets[2] = right;
        viewPortOffsets[3] = bottom;
    }
}
