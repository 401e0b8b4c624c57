/*
 * Stand-in for MPAndroidChart, a chart library that is not served here: it draws the app's data
 * plainly (points joined by a line, or bars) from 0 to the largest value; settings the drawing
 * does not use are accepted and ignored.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }
}
