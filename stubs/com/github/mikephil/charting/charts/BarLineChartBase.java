/*
 * Stand-in for MPAndroidChart, a chart library that is not served here: it draws the app's data
 * plainly (points joined by a line, or bars) from 0 to the largest value; settings the drawing
 * does not use are accepted and ignored.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    private T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void setDrawBorders(boolean enabled) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Gives each entry of the first data set an equal slot across the width, places its value
     * between 0 at the bottom and the largest value at the top, and writes the x axis formatter's
     * label for it along the bottom edge.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        DataSet<?> set = data.getDataSetByIndex(0);
        int count = set.getEntryCount();
        float max = 0;
        for (int i = 0; i < count; i++) {
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        float labelHeight = paint.getTextSize() * 1.5f;
        float top = getPaddingTop() + labelHeight;
        float bottom = getHeight() - getPaddingBottom() - labelHeight;
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            xs[i] = getPaddingLeft() + slot * (i + 0.5f);
            ys[i] = bottom - (bottom - top) * set.getEntryForIndex(i).getY() / max;
        }
        drawData(canvas, xs, ys, bottom, slot);

        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        if (formatter != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            for (int i = 0; i < count; i++) {
                canvas.drawText(formatter.getFormattedValue(set.getEntryForIndex(i).getX(), xAxis),
                        xs[i], getHeight() - getPaddingBottom() - paint.descent(), paint);
            }
        }
    }

    /** Draws the entries at the given centres; bottom is the y of the value 0. */
    protected abstract void drawData(Canvas canvas, float[] xs, float[] ys, float bottom, float slot);
}
