// Stand-in for MPAndroidChart 3.0's Legend (not served): the settings the app makes; the plain PieChart draws no legend.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendPosition { RIGHT_OF_CHART_INSIDE }

    public enum LegendDirection { LEFT_TO_RIGHT }

    public enum LegendForm { CIRCLE }

    public void setPosition(LegendPosition position) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void setDirection(LegendDirection direction) {
    }

    public void setForm(LegendForm form) {
    }

    public void setFormSize(float size) {
    }

    public void setFormToTextSpace(float space) {
    }

    public void setXEntrySpace(float space) {
    }
}
