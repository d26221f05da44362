// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData (library not served). Only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Keeps the data sets a chart is handed and the value style, and gives their ranges. */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> dataSets;
    private int valueTextColor;
    private float valueTextSize;
    private IValueFormatter valueFormatter;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public void addDataSet(T dataSet) {
        if (dataSet != null) dataSets.add(dataSet);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /**
     * Only stored in this stub; MPAndroidChart passes the color on to each data set, as it does
     * the text size and formatter below.
     */
    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) for (Entry e : set.getValues()) max = Math.max(max, e.getX());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) for (Entry e : set.getValues()) min = Math.min(min, e.getY());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) for (Entry e : set.getValues()) max = Math.max(max, e.getY());
        return max;
    }
}
