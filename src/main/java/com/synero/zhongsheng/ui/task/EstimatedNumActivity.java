/*
 * Draws a line chart comparing estimated and actual monthly sheep counts, above a total-for-sale
 * text and a damage-rate field. configureChart sizes and styles the chart, and initData builds two
 * twelve-entry lists locally and passes them to setChartData. setChartData turns each list into a
 * data set indexed by position and labels the x axis by month. Both lists share indexes, so point
 * j of each line and label j describe the same entry.
 */
package com.synero.zhongsheng.ui.task;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.ui.newfuction.model.EstimatedBean;
import com.synero.zhongsheng.util.ScreenUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.time.DateFormatUtils;

public class EstimatedNumActivity extends BaseActivity {

    @BindView(R.id.estimated_sale_num)
    TextView estimatedSaleNum;
    @BindView(R.id.damage_rate_et)
    EditText damageRateEt;
    @BindView(R.id.estimate_chart)
    LineChart mChart;

    /**
     * Rebuilt on each setChartData call and read by the x-axis formatter to map an x value to its
     * month text.
     */
    private ArrayList<String> monthLabels;

    /**
     * Filled in initData and read by index in setChartData, so it must hold at least as many
     * entries as the list passed there, or get(j) throws IndexOutOfBoundsException.
     */
    private List<EstimatedBean> actualList = new ArrayList<>();

    private void setChartData(List<EstimatedBean> list) {

        List<Entry> estimatedValues = new ArrayList<>();
        List<Entry> actualValues = new ArrayList<>();
        monthLabels = new ArrayList<>();
        for (EstimatedBean bean : list){
            // For example, a time in March 2020 gives "20-03"; initData stamps every bean with the
            // current time, so all twelve labels show the same month.
            monthLabels.add(DateFormatUtils.format(bean.getTime(), "yy-MM"));
        }
        for (int j = 0;j < monthLabels.size();j++){
            // The x value is the list index and y is the count: with initData's values, entry 0
            // becomes (0, 103) and entry 11 becomes (11, 114).
            estimatedValues.add(new Entry(j,list.get(j).getNum()));
        }
        for (int j = 0;j < monthLabels.size();j++){
            // Uses the same indexes as the estimate so the two lines line up; with initData's
            // values the points run (0, 0) to (11, 11).
            actualValues.add(new Entry(j,actualList.get(j).getNum()));
        }

        LineDataSet estimatedSet = new LineDataSet(estimatedValues, "预估值");
        estimatedSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        estimatedSet.setColor(ColorTemplate.getHoloBlue());
        estimatedSet.setValueTextColor(ColorTemplate.getHoloBlue());
        estimatedSet.setLineWidth(1.5f);
        estimatedSet.setDrawCircles(true);
        estimatedSet.setDrawValues(true);
        estimatedSet.setFillAlpha(65);
        estimatedSet.setFillColor(ColorTemplate.getHoloBlue());
        estimatedSet.setHighLightColor(Color.rgb(244, 117, 117));
        estimatedSet.setDrawCircleHole(true);

        // The actual line is red, but its fill color matches the estimate's blue.
        LineDataSet actualSet = new LineDataSet(actualValues, "实际值");
        actualSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        actualSet.setColor(Color.RED);
        actualSet.setCircleColor(Color.RED);
        actualSet.setLineWidth(1.5f);
        actualSet.setDrawCircles(true);
        actualSet.setDrawValues(true);
        actualSet.setFillAlpha(65);
        actualSet.setFillColor(ColorTemplate.getHoloBlue());
        actualSet.setHighLightColor(Color.rgb(244, 117, 117));
        actualSet.setDrawCircleHole(true);

        // The value formatter and text style set here apply to both lines' point labels.
        LineData data = new LineData(estimatedSet, actualSet);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(12f);
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Point labels get one decimal place, so 103 is drawn as "103.0".
                return String.format(Locale.CHINA, "%.1f", value);
            }
        });

        // x axis labels show the month of each point
        mChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The chart can ask for labels outside the data when zoomed or dragged, such as -1
                // or 12; those get an empty label, and the cast truncates, so 2.7 maps to index 2.
                if (value >= 0 && (int) value < monthLabels.size()) {
                    return "" + monthLabels.get((int) value);
                } else {
                    return "";
                }
            }
        });
        mChart.setData(data);
        mChart.invalidate();
    }

    private void configureChart() {
        // The cast needs the chart's parent to be a RelativeLayout, or it throws
        // ClassCastException; on a 1080x1920 screen the chart becomes 1026 by 768 pixels.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mChart.getLayoutParams();
        params.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.95);
        params.height = (int) (ScreenUtil.getScreenHeight(context.getApplicationContext()) * 0.4);
        mChart.setLayoutParams(params);

        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        mChart.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);

        // set an alternative background color
        mChart.setBackgroundColor(Color.WHITE);
        // Fixed pixel margins around the plot area (left, top, right, bottom), which leave room
        // for the axis labels.
        mChart.setViewPortOffsets(60f, 10f, 60f, 50f);

        mChart.setNoDataText("暂无数据");

        // legend
        Legend l = mChart.getLegend();
        l.setEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        // The legend is drawn inside the plot at the top left, so it can overlap the lines there.
        l.setDrawInside(true);
        l.setXEntrySpace(10f);
        l.setYEntrySpace(2f);
        l.setYOffset(10f);
        l.setXOffset(10f);
        l.setTextSize(10f);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setWordWrapEnabled(true);

        // modify the left y-axis
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularityEnabled(true);
        // This replaces the blue text color set two lines above; the left axis labels end up
        // black.
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setAxisLineWidth(2f);
        // The setAxisMinimum(0f) call below on the same axis sets an explicit minimum, so the axis
        // still starts at 0.
        leftAxis.setStartAtZero(false);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        // y axis range
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setSpaceBottom(5f);
        yAxis.setAxisMinimum(0f);
        yAxis.setEnabled(true);
        yAxis.setTextSize(10f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setTextSize(10f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setAxisLineColor(Color.parseColor("#959595"));
        xAxis.setAxisLineWidth(2f);
        xAxis.setDrawAxisLine(true);
        xAxis.setCenterAxisLabels(false);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#CFCFCF"));
        xAxis.setGridLineWidth(1f);
        // A granularity of 1 keeps x labels on whole indexes, so each label matches one month in
        // monthLabels.
        xAxis.setGranularity(1f);
    }

    @Override
    public int getContentViewId() {
        return R.layout.estimated_sale_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        List<EstimatedBean> list = new ArrayList<>();
        // Twelve estimates with counts 103 to 114, all stamped with the current time.
        for (int i = 0;i < 12;i++){
            EstimatedBean bean = new EstimatedBean();
            bean.setTime(System.currentTimeMillis());
            bean.setNum(103 + i);
            list.add(bean);
        }
        // Twelve actual values 0 to 11; the twelve entries match the estimate list, as
        // setChartData needs.
        for (int j = 0;j < 12;j++){
            EstimatedBean bean = new EstimatedBean();
            bean.setTime(System.currentTimeMillis());
            bean.setNum(j);
            actualList.add(bean);
        }

        setChartData(list);

    }

    @Override
    public void initUI() {
        estimatedSaleNum.setText("2019-1至2020-1时间段总可出售3451只");
        configureChart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
