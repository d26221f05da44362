// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ColorTemplate (library not served). Only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(192, 255, 140), Color.rgb(255, 247, 140), Color.rgb(255, 208, 140),
            Color.rgb(140, 234, 255), Color.rgb(255, 140, 157)
    };

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
