// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase (library not served). Only the members the app calls.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor;
    private float textSize = 10f;
    private float xOffset = 5f;
    private float yOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public void setTextColor(int color) {
        this.textColor = color;
    }

    /**
     * The size is stored raw here. MPAndroidChart clamps it to 6–24 dp and converts it to pixels.
     */
    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
