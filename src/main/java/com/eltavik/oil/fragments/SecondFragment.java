/*
 * Shows the saved records as two charts. onCreateView inflates the layout, finds both charts and
 * wires a settings button and a rating panel. Every onStart then reloads all DataBean rows through
 * LitePal and, when there are at least two, fills the line chart and the bar chart from that same
 * list. Both init methods read the dataBeanList field, so they only work after onStart has loaded
 * it. The line chart plots one point per record, while the bar chart plots one bar per consecutive
 * pair of records.
 */
package com.eltavik.oil.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.eltavik.oil.R;
import com.eltavik.oil.SettingActivity;
import com.eltavik.oil.model.DataBean;
import com.eltavik.oil.utils.AlertUtil;
import com.eltavik.oil.utils.ClickUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SecondFragment extends Fragment {
    private LineChart lineChart;
    /**
     * Reloaded on every onStart and shared by both charts and by the line chart's axis formatter,
     * which indexes into it whenever labels are drawn.
     */
    private List<DataBean> dataBeanList;
    private BarChart barChart;
    private FrameLayout fl_pinglun;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.second_fragment, container, false);
        lineChart = view.findViewById(R.id.lineChart);
        barChart = view.findViewById(R.id.barChart);
        initSetting(view);
        return view;
    }


    private void initSetting(View v) {
        //设置
        ImageView iv_chart_setting = v.findViewById(R.id.iv_chart_setting);
        iv_chart_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // Tapping the panel opens the two-step rating dialog and logs a "主页-评分" analytics event
        // against the current activity.
        fl_pinglun = v.findViewById(R.id.fl_pinglun);
        fl_pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertUtil.showAlertDialog(getActivity());
                new ClickUtil().click(getActivity(), "主页-评分");
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloaded on each start, so records added on another screen appear when the user comes
        // back here.
        dataBeanList = DataSupport.findAll(DataBean.class);
        // Bars need a previous record, so the charts need at least two rows; with zero or one row
        // only the no-data toast is shown and the charts are left untouched.
        if (dataBeanList.size() <= 1) {
            Toast.makeText(getContext(), getResources().getString(R.string.wushuju), Toast.LENGTH_SHORT).show();
        } else {
            initLineChart();
            initBarChart();
        }
    }

    private void initLineChart() {
        lineChart.setDrawBorders(true);
        List<Entry> entries = new ArrayList<Entry>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            DataBean oilBean = dataBeanList.get(i);
            // The x value is the record's list index, so point 0 is the first row; the y value is
            // its getTotalPrice string parsed as a float.
            entries.add(new Entry(i, Float.parseFloat(oilBean.getTotalPrice())));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, getResources().getString(R.string.biaoming));
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleRadius(6f);
        lineDataSet.setCircleColor(Color.parseColor("#5776e0"));
        lineDataSet.setColor(Color.parseColor("#5776e0"));
        lineDataSet.setLineWidth(4f);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        LineData data = new LineData(lineDataSet);
        lineChart.setData(data);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        // Forcing exactly one label per record keeps the labels on whole indices 0..size-1, which
        // the formatter below casts back to list positions.
        xAxis.setLabelCount(dataBeanList.size(), true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates the axis value to an index, so 2.0 becomes record 2, and shows that
                // record's getTime text as the label.
                DataBean oilBean = dataBeanList.get((int) value);
                return oilBean.getTime();
            }
        });

        YAxis yLAxis = lineChart.getAxisLeft();
        YAxis yRAxis = lineChart.getAxisRight();
        yLAxis.setEnabled(false);
        yRAxis.setEnabled(false);
        yLAxis.setGridColor(Color.WHITE);
    }

    private void initBarChart() {
        List<BarEntry> barEntries = new ArrayList<BarEntry>();
        // Starts at 1 because each bar compares a record with the one before it, so n records give
        // n-1 bars at x = 1..n-1.
        for (int i = 1; i < dataBeanList.size(); i++) {
            DataBean o2 = dataBeanList.get(i);
            DataBean o1 = dataBeanList.get(i - 1);
            // Divides the earlier record's getUnitPrice by the getMile difference to the next
            // record and scales by 100; for example, 300 over miles 1000 to 1500 gives 300/500*100
            // = 60.
            float consumption = (Float.parseFloat(o1.getUnitPrice()) / (Float.parseFloat(o2.getMile()) - Float.parseFloat(o1.getMile()))) * 100;
            barEntries.add(new BarEntry(i, consumption));
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, getResources().getString(R.string.youhaobiao));
        barDataSet.setValueTextSize(10f);
        barDataSet.setColor(Color.parseColor("#ffc000"));
        BarData barData = new BarData(barDataSet);
        barChart.setData(barData);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setGridColor(Color.WHITE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getAxisLeft().setEnabled(false);
        YAxis rAxis = barChart.getAxisRight();
        rAxis.setEnabled(false);
        rAxis.setGridColor(Color.WHITE);
    }


}
