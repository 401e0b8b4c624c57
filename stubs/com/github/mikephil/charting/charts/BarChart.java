/*
 * Stand-in for MPAndroidChart, a chart library that is not served here: it draws the app's data
 * plainly (points joined by a line, or bars) from 0 to the largest value; settings the drawing
 * does not use are accepted and ignored.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One bar per entry, 60% of its slot wide, in the data set's colour. */
    @Override
    protected void drawData(Canvas canvas, float[] xs, float[] ys, float bottom, float slot) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getData().getDataSetByIndex(0).getColor());
        for (int i = 0; i < xs.length; i++) {
            canvas.drawRect(xs[i] - slot * 0.3f, ys[i], xs[i] + slot * 0.3f, bottom, paint);
        }
    }
}
