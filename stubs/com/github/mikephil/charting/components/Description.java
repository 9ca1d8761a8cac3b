// Stand-in for MPAndroidChart 3.0's Description (not served): the text PieChart draws at its bottom right.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
