// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (library not served). Only the members the app calls.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
