/*
 * Stand-in for MPAndroidChart, a chart renderer that is not served here: it keeps what the app
 * gives it (data, axis settings, formatter) and draws no chart.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
