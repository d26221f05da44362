// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData (library not served). Only the members the app calls.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
