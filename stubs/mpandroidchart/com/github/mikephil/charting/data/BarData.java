// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData (library not served). Only the members the app calls.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * Places the bars of the data sets side by side in groups: group i starts at
     * fromX + i * (group width), and a group is each set's bar plus its bar space, then the group
     * space. Each entry's x is moved to the centre of its bar.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (dataSets.size() <= 1) return;
        int maxEntries = 0;
        for (BarDataSet set : dataSets) maxEntries = Math.max(maxEntries, set.getValues().size());
        float groupWidth = dataSets.size() * (barWidth + barSpace) + groupSpace;
        for (int i = 0; i < maxEntries; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (BarDataSet set : dataSets) {
                x += barSpace / 2f;
                if (i < set.getValues().size()) set.getValues().get(i).setX(x + barWidth / 2f);
                x += barWidth + barSpace / 2f;
            }
        }
    }
}
