// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ViewPortHandler (library not served). Only the members the app calls.
package com.github.mikephil.charting.utils;

/** The chart's drawing area; the blank stand-in chart hands it to value formatters. */
public class ViewPortHandler {
}
