/*
 * Checks the chart tab, opened by fl_iv_2, against the three sample fuel records MainActivity
 * stores on first start. The line chart plots each record's amount with its date on the x axis,
 * and the bar chart plots one consumption value per pair of neighbouring records. With one record
 * left, only a 暂无数据 toast appears and neither chart gets data.
 */
package com.eltavik.oil;

import com.eltavik.oil.model.DataBean;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ChartsTest {

    @Test
    public void chartsPlotEachAmountAndTheConsumptionOfEachPair() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.click(main.findViewById(R.id.fl_iv_2));

        LineChart lineChart = main.findViewById(R.id.lineChart);
        LineDataSet amounts = lineChart.getData().getDataSetByIndex(0);
        assertEquals(3, amounts.getEntryCount());
        assertEquals(300f, amounts.getEntryForIndex(0).getY(), 0f);
        assertEquals(168f, amounts.getEntryForIndex(2).getY(), 0f);
        XAxis xAxis = lineChart.getXAxis();
        // X value 1 is the second record, so the axis shows that record's date.
        assertEquals("2016-04-09", xAxis.getValueFormatter().getFormattedValue(1f, xAxis));

        // litres of the earlier record over the distance to the next one, per 100 km
        BarDataSet consumption = ((BarChart) main.findViewById(R.id.barChart)).getData().getDataSetByIndex(0);
        assertEquals(2, consumption.getEntryCount());
        // The first pair's bar stands at x = 1, not 0.
        assertEquals(1f, consumption.getEntryForIndex(0).getX(), 0f);
        // 40 L over 300 km gives 40 / 300 × 100 ≈ 13.33 L per 100 km; the next pair gives 27 / 230
        // × 100 ≈ 11.74.
        assertEquals(40f / 300f * 100, consumption.getEntryForIndex(0).getY(), 0.001f);
        assertEquals(27f / 230f * 100, consumption.getEntryForIndex(1).getY(), 0.001f);
    }

    @Test
    public void fewerThanTwoRecordsOnlyToastsNoData() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Of the three sample records, the second and third are deleted, leaving one, which is too
        // few for a pair.
        for (DataBean record : DataSupport.findAll(DataBean.class).subList(1, 3)) {
            DataSupport.delete(DataBean.class, record.getId());
        }

        Views.click(main.findViewById(R.id.fl_iv_2));

        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // getData stays null, so neither chart was drawn with partial data.
        assertNull(((LineChart) main.findViewById(R.id.lineChart)).getData());
        assertNull(((BarChart) main.findViewById(R.id.barChart)).getData());
    }
}
