/*
 * Wraps one MPAndroidChart BarChart. The constructor caches its three axes and applies fixed
 * settings. showBarChart or showMoreBarChart then builds the data, installs an index-to-name
 * x-axis formatter and redraws. setXAxis can set the x range and label count afterwards. Each
 * public method ends with invalidate so the chart repaints, and both show methods replace the
 * chart's whole data.
 */
package com.synero.zhongsheng.util;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图（MPAndroidChart BarChart）的显示：单组柱状图和按组并排的多组柱状图，x 轴显示名称。
 */
public class BarChartManager {

    /**
     * 多组柱状图中组与组、柱与柱之间的间隔（占一组宽度的比例）
     */
    private static final float GROUP_SPACE = 0.3f;
    private static final float BAR_SPACE = 0.02f;

    private BarChart barChart;
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;

    public BarChartManager(BarChart barChart) {
        this.barChart = barChart;
        xAxis = barChart.getXAxis();
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();
        initChart();
    }

    private void initChart() {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps x labels on whole steps, so the formatter's int cast lands on
        // one name per position.
        xAxis.setGranularity(1f);
        // Bars rise from zero rather than from the lowest value.
        leftAxis.setAxisMinimum(0f);
        // Only the left axis shows values.
        rightAxis.setEnabled(false);
    }

    /**
     * x 轴标签：第 i 个位置显示 names 中第 i 个名称，其余位置不显示
     */
    private void setXAxisNames(final List<String> names) {
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates, so labels centred between whole steps, such as 1.5, still
                // map to index 1.
                int index = (int) value;
                // Null names or an index outside the list give an empty label instead of an
                // exception.
                if (names == null || index < 0 || index >= names.size()) {
                    return "";
                }
                return names.get(index);
            }
        });
    }

    /**
     * 单组柱状图
     *
     * @param entries 柱子，x 为名称的下标
     * @param names   x 轴名称
     * @param color   柱子颜色
     */
    public void showBarChart(List<BarEntry> entries, List<String> names, int color) {
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(color);
        setXAxisNames(names);
        // names must not be null here, since its size sets the label count.
        xAxis.setLabelCount(names.size());
        BarData data = new BarData(dataSet);
        barChart.setData(data);
        barChart.invalidate();
    }

    /**
     * 多组并排柱状图：每个 x 位置一组，每组中每个数据集一根柱子
     *
     * @param xValues  每组的 x 值，与 yValues 中每个列表一一对应
     * @param names    x 轴（每组）的名称
     * @param yValues  每个数据集的 y 值
     * @param labels   每个数据集的名称（图例）
     * @param colors   每个数据集的颜色
     */
    public void showMoreBarChart(List<Float> xValues, List<String> names, List<List<Float>> yValues,
                                 List<String> labels, List<Integer> colors) {
        BarData data = new BarData();
        for (int i = 0; i < yValues.size(); i++) {
            List<BarEntry> entries = new ArrayList<>();
            List<Float> values = yValues.get(i);
            // Stops at the shorter of values and xValues, so extra items in the longer list are
            // dropped.
            for (int j = 0; j < values.size() && j < xValues.size(); j++) {
                entries.add(new BarEntry(xValues.get(j), values.get(j)));
            }
            // A missing label falls back to an empty string, and a missing colour leaves the
            // library's default colour.
            BarDataSet dataSet = new BarDataSet(entries, i < labels.size() ? labels.get(i) : "");
            if (i < colors.size()) {
                dataSet.setColor(colors.get(i));
            }
            data.addDataSet(dataSet);
        }
        // The max with 1 keeps the division below from using zero when yValues is empty.
        int count = Math.max(yValues.size(), 1);
        // With two data sets this gives (1 - 0.3) / 2 - 0.02 = 0.33 per bar. Then 2 × (0.33 +
        // 0.02) + 0.3 = 1, so each group is exactly one x unit wide.
        float barWidth = (1f - GROUP_SPACE) / count - BAR_SPACE;
        data.setBarWidth(barWidth);
        setXAxisNames(names);
        xAxis.setCenterAxisLabels(true);
        barChart.setData(data);
        // 分组后第 i 组占 x 轴 [i, i+1) 的位置
        data.groupBars(0f, GROUP_SPACE, BAR_SPACE);
        barChart.invalidate();
    }

    /**
     * 设置 x 轴范围和标签数
     */
    public void setXAxis(float max, float min, int labelCount) {
        // These fixed limits override the automatic range. Passing false for force lets the
        // library choose label steps close to labelCount.
        xAxis.setAxisMaximum(max);
        xAxis.setAxisMinimum(min);
        xAxis.setLabelCount(labelCount, false);
        barChart.invalidate();
    }
}
