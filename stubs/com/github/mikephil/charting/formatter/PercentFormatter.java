// Stand-in for MPAndroidChart 3.0's PercentFormatter (not served).
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    /**
     * This takes only the value, while the library's method also receives the entry, the data-set
     * index and a view-port handler.
     */
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }
}
