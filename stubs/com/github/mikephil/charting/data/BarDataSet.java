/*
 * Stand-in for MPAndroidChart, a chart renderer that is not served here: it keeps what the app
 * gives it (data, axis settings, formatter) and draws no chart.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private float valueTextSize;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }
}
