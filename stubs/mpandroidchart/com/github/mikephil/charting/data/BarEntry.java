// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarEntry (library not served). Only the members the app calls.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
