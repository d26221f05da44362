// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.DataSet (library not served). Only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/** Keeps a data set's entries, label and the style it is given. */
public abstract class DataSet<T extends Entry> {
    protected final List<T> values;
    private final String label;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color;
    private int valueTextColor;
    private boolean drawValues = true;
    private int highLightColor;

    public DataSet(List<T> values, String label) {
        this.values = values != null ? values : new ArrayList<T>();
        this.label = label;
    }

    public List<T> getValues() {
        return values;
    }



    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }
}
