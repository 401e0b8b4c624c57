/*
 * Stand-in for MPAndroidChart, a chart renderer that is not served here: it keeps what the app
 * gives it (data, axis settings, formatter) and draws no chart.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
