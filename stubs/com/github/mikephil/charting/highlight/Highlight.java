// Stand-in for MPAndroidChart 3.0's Highlight (not served): for a pie, x is the slice index.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;

    /**
     * y and dataSetIndex are dropped here, while the library keeps both.
     */
    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
