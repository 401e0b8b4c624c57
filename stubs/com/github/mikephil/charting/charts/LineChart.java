/*
 * Stand-in for MPAndroidChart, a chart library that is not served here: it draws the app's data
 * plainly (points joined by a line, or bars) from 0 to the largest value; settings the drawing
 * does not use are accepted and ignored.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, float[] xs, float[] ys, float bottom, float slot) {
        LineDataSet set = getData().getDataSetByIndex(0);
        float density = getResources().getDisplayMetrics().density;
        Path line = new Path();
        line.moveTo(xs[0], ys[0]);
        for (int i = 1; i < xs.length; i++) {
            line.lineTo(xs[i], ys[i]);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getCircleColor());
        for (int i = 0; i < xs.length; i++) {
            canvas.drawCircle(xs[i], ys[i], set.getCircleRadius() * density, paint);
        }
    }
}
