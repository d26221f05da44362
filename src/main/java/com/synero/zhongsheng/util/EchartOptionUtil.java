/*
 * Builds chart configurations for the ECharts charting library: pie, radar, single and
 * multi-series line, bar, gauge, mixed bar-and-line, keyed line and scatter charts. Every method
 * is static, keeps no shared state and creates a fresh option object per call, so calls can be
 * made in any order and results are independent. Each method except the radar builder returns a
 * GsonOption from the abel533 ECharts Java library for the caller to serialize. The radar builder
 * instead fills a RadarOption, turns it into a JSON string with Gson and logs it. Most builders
 * repeat one styling pattern: optional centered title, hidden toolbox, a horizontal legend at the
 * bottom centre whose entries cannot be clicked to hide data, and a 50px emphasis shadow blur.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;

import com.synero.zhongsheng.p_whole.model.RadarOption;
import com.github.abel533.echarts.AxisPointer;
import com.github.abel533.echarts.DataZoom;
import com.github.abel533.echarts.Grid;
import com.github.abel533.echarts.Legend;
import com.github.abel533.echarts.Tooltip;
import com.github.abel533.echarts.axis.Axis;
import com.github.abel533.echarts.axis.AxisLabel;
import com.github.abel533.echarts.axis.AxisLine;
import com.github.abel533.echarts.axis.CategoryAxis;
import com.github.abel533.echarts.axis.SplitLine;
import com.github.abel533.echarts.axis.ValueAxis;
import com.github.abel533.echarts.code.AxisType;
import com.github.abel533.echarts.code.DataZoomType;
import com.github.abel533.echarts.code.Orient;
import com.github.abel533.echarts.code.PointerType;
import com.github.abel533.echarts.code.SeriesType;
import com.github.abel533.echarts.code.Tool;
import com.github.abel533.echarts.code.Trigger;
import com.github.abel533.echarts.code.X;
import com.github.abel533.echarts.data.PieData;
import com.github.abel533.echarts.data.ScatterData;
import com.github.abel533.echarts.json.GsonOption;
import com.github.abel533.echarts.series.Bar;
import com.github.abel533.echarts.series.Gauge;
import com.github.abel533.echarts.series.Line;
import com.github.abel533.echarts.series.Pie;
import com.github.abel533.echarts.series.Scatter;
import com.github.abel533.echarts.series.Series;
import com.github.abel533.echarts.series.gauge.Detail;
import com.github.abel533.echarts.style.CrossStyle;
import com.github.abel533.echarts.style.LineStyle;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * ECharts 图表配置
 */

public class EchartOptionUtil {
    /**
     * 饼状图
     * @param legends 图例
     * @param list 值
     * @param des 标题描述
     * @param seriesName 数据名称
     * @param setRadius 是否设置饼状图大小
     * @param innerRadius 饼状图内圈
     * @param outerRadius 饼状图外圈大小
     */
    public static GsonOption getPieChartOptions(Object[] legends, Object[] list, String des, String seriesName, boolean setRadius, int innerRadius, int outerRadius) {
        GsonOption option = new GsonOption();
        // A legend is set first and then configured again at the end through option.legend(),
        // where its entry data is filled once the legend names have been gathered from the loop.
        option.setLegend(new Legend("legend"));
        // 设置标题
        if (!TextUtils.isEmpty(des)) {
            option.title().text(des).x(X.center).textAlign(X.left).padding(10, 0, 10, 0);
        }

        option.toolbox().show(false).feature(Tool.mark, Tool.magicType);
        Tooltip tooltip = new Tooltip();

        // Only the exact series name "收入" gets the 元 unit in the tooltip; any other name,
        // including null, gets 只. In the ECharts item formatter {a} is the series name, {b} the
        // slice name, {c} its value and {d} its percentage.
        if (TextUtils.equals(seriesName, "收入")) {
            tooltip.trigger(Trigger.item).formatter("{a} <br/>{b} <br/>{c}元 ({d}%)");//提示框显示的样式
        } else {
            tooltip.trigger(Trigger.item).formatter("{a} <br/>{b} <br/> {c}只 ({d}%)");//提示框显示的样式
        }

        tooltip.enterable(true);
        option.setTooltip(tooltip);
        option.tooltip().show(true);
        Pie pie = new Pie();

        List<Object> newLegends = new ArrayList<>();
        // The loop is bounded by list.length, so legends must have at least as many entries or an
        // ArrayIndexOutOfBoundsException is thrown; each legend must also be a String or the casts
        // below throw ClassCastException.
        for (int i = 0, count = list.length; i < count; i++) {

            // Each slice is a map with "name" and "value" keys, the shape ECharts reads for pie
            // data, so slice i pairs legends[i] with list[i].
            Map maps = new HashMap();
            maps.put("name", legends[i]);
            maps.put("value", list[i]);

            newLegends.add((String) legends[i]);
            pie.data(maps);
            // A single legend of 10 or more characters switches the ring to inner 50 and outer 80,
            // overriding the caller's radii; for example a 12-character label with requested radii
            // 30/60 ends as 50/80. The override only matters when setRadius is true.
            if (!TextUtils.isEmpty((String) legends[i]) && ((String) legends[i]).length() >= 10) {
                innerRadius = 50;
                outerRadius = 80;
            }

        }
        // With setRadius false the caller's radii are ignored and a solid pie of radius 90 is
        // drawn.
        if (setRadius) {
            pie.radius(innerRadius, outerRadius).type(SeriesType.pie).itemStyle().normal().shadowColor("rgba(0,0,0,0.4)");
        } else {
            pie.radius(90).type(SeriesType.pie).itemStyle().normal().shadowColor("rgba(0,0,0,0.4)");
        }

        if (!TextUtils.isEmpty(seriesName)) {
            pie.name(seriesName);
        }
        // selectedMode(false) stops legend clicks from toggling slices off, so the chart always
        // shows every value passed in.
        option.legend().data(newLegends).x("center").y("bottom").orient(Orient.horizontal).padding(10, 0, 10, 0).selectedMode(false);
        option.series(pie);
        option.itemStyle().emphasis().setShadowBlur(50);
        option.itemStyle().emphasis().setShadowOffsetX(0);
        option.itemStyle().emphasis().setShadowColor("rgba(0,0,0,0.5)");

        // Grid margins only affect cartesian components; a pie series does not lay out inside the
        // grid.
        Grid grid = new Grid();
        grid.left("15%");

        grid.right("15%");
        option.grid(grid);

        return option;
    }


    /**
     * 饼状图,没有内圈
     * @param legends 图例
     * @param list 值
     * @param des 标题描述
     * @param seriesName 数据描述
     */
    public static GsonOption getPieNoRingChartOptions(Object[] legends, Object[] list, String des, String seriesName) {
        // Same construction as the ring pie builder, without the radius parameters and the
        // long-label override: the pie always uses radius 90.
        GsonOption option = new GsonOption();
        option.setLegend(new Legend("legend"));
        // 设置标题
        if (!TextUtils.isEmpty(des)) {
            option.title().text(des).x(X.center).textAlign(X.left).padding(10, 0, 10, 0);
        }

        option.toolbox().show(false).feature(Tool.mark, Tool.magicType);
        Tooltip tooltip = new Tooltip();

        if (TextUtils.equals(seriesName, "收入")) {
            tooltip.trigger(Trigger.item).formatter("{a} <br/>{b} <br/>{c}元 ({d}%)");//提示框显示的样式
        } else {
            tooltip.trigger(Trigger.item).formatter("{a} <br/>{b} <br/> {c}只 ({d}%)");//提示框显示的样式
        }

        tooltip.enterable(true);
        option.setTooltip(tooltip);
        option.tooltip().show(true);
        Pie pie = new Pie();

        List<Object> newLegends = new ArrayList<>();
        // As in the ring version, legends must be at least as long as list and hold Strings, or
        // indexing and casting throw.
        for (int i = 0, count = list.length; i < count; i++) {

            Map maps = new HashMap();
            maps.put("name", legends[i]);
            maps.put("value", list[i]);

            newLegends.add((String) legends[i]);
            pie.data(maps);
        }

        pie.radius(90).type(SeriesType.pie).itemStyle().normal().shadowColor("rgba(0,0,0,0.4)");
        if (!TextUtils.isEmpty(seriesName)) {
            pie.name(seriesName);
        }
        option.legend().data(newLegends).x("center").y("bottom").orient(Orient.horizontal).padding(10, 0, 10, 0).selectedMode(false);
        option.series(pie);
        option.itemStyle().emphasis().setShadowBlur(50);
        option.itemStyle().emphasis().setShadowOffsetX(0);
        option.itemStyle().emphasis().setShadowColor("rgba(0,0,0,0.5)");

        Grid grid = new Grid();
        // Grid placement is fixed in percentages of the chart area: 10% left, 5% right and top,
        // 20% bottom, leaving room for the bottom legend.
        grid.backgroundColor("#000");
        grid.left("10%");

        grid.right("5%");
        grid.top("5%");
        grid.bottom("20%");
        option.grid(grid);

        return option;
    }


    /**
     * 雷达图
     * @param selfScore 自己的得分数据
     * @param averScore 平均分数据
     * @param sort 类别
     * @param des 描述
     * @return 图表配置的JSON字符串
     */
    public static String getRadarChartOptions(List<Float> selfScore, List<Float> averScore, List<Map<String, Object>> sort, String des) {
        // Unlike the GsonOption builders, this one fills a RadarOption and serializes it directly
        // with Gson, so the returned value is the finished JSON text rather than an object the
        // caller can adjust further.
        RadarOption option = new RadarOption();

        RadarOption.ToolTip toolTip = new RadarOption.ToolTip();
        List<String> listPositions = new ArrayList<>();
        // The two percentages place the tooltip at 50% horizontally and 30% vertically.
        listPositions.add("50%");
        listPositions.add("30%");
        toolTip.setPosition(listPositions);

        // sort supplies the indicator list, one map per radar axis; the score lists are read in
        // the same order, so selfScore.get(k) is plotted on indicator k.
        RadarOption.Radar radar = new RadarOption.Radar();
        //radar就要先设置雷达图的行数据
        radar.setIndicator(sort);


        List<RadarOption.Series> series = new ArrayList<>();//series总和对象

        //下面是每条数据
        RadarOption.Series e1 = new RadarOption.Series();
        RadarOption.Series.AreaStyle areaStyle = new RadarOption.Series.AreaStyle();
        // A non-null Normal inside AreaStyle gives the series a filled area.
        areaStyle.setNormal(new RadarOption.Series.AreaStyle.Normal());
        e1.setAreaStyle(areaStyle);
        //每条数据有类型、名称和数据,类型就写为雷达图的值,名称就为这条数据的名称
        e1.setType("radar");
        e1.setName(des);
        //data即为数据
        List<RadarOption.Series.Data> listData = new ArrayList<>();
        RadarOption.Series.Data data = new RadarOption.Series.Data();
        data.setName(des);

        List<Float> listArr1 = new ArrayList<>();
        // selfScore must not be null: the for-each loop throws NullPointerException on a null
        // list. Its values are copied into a new list before being attached.
        for (Float s : selfScore) {
            listArr1.add(s);
        }
        RadarOption.Series.Data.Label label = new RadarOption.Series.Data.Label();
        RadarOption.Series.Data.Label.Normal normal = new RadarOption.Series.Data.Label.Normal();
        // Value labels are switched on only for the caller's own score polygon; the average
        // polygon gets no label object.
        normal.setShow(true);
        label.setNormal(normal);

        data.setValue(listArr1);
        data.setLabel(label);
        listData.add(data);

        // averScore is optional: when null only one polygon is drawn, otherwise a second Data
        // entry with the averages is appended to the same series.
        if (averScore != null) {
            RadarOption.Series.Data data2 = new RadarOption.Series.Data();
            data.setName(des);
            ArrayList<Float> listArr2 = new ArrayList<>();
            for (Float s : averScore) {
                listArr2.add(s);
            }
            data2.setValue(listArr2);
            listData.add(data2);
        }
        e1.setData(listData);

        //然后将e1添加到series总和中
        series.add(e1);
        option.setRadar(radar);
        option.setSeries(series);
        option.setTooltip(toolTip);
        // 构建完成生成对应JSon字符串
        Gson gson = new Gson();
        String jsonOption = gson.toJson(option);
        // The full JSON is logged at info level on every call before it is returned.
        LogUtils.i("--jsonOption==" + jsonOption);
        return jsonOption;
    }

    /**
     * 普通折现图
     * @param color 颜色
     * @param xAxisTitle x轴标题
     * @param seriesName 数据标题
     * @param yAxisTitle y轴标题
     * @param des 图表标注说明
     */
    public static GsonOption getLineChartOptions(String color, String xAxisTitle,
                                                 String seriesName, String yAxisTitle, String des, Object[] xAxis, Object[] dataList, int left, int top, int right, int bottom) {
        // Builds a single smooth line over categorical x values; dataList[k] is drawn above
        // xAxis[k].
        GsonOption option = new GsonOption();
        option.setLegend(new Legend("legend"));
        // Axis triggering makes the tooltip show the value for the whole hovered category rather
        // than a single point.
        option.tooltip().trigger(Trigger.axis);

        Axis<ValueAxis> yAxis = new ValueAxis();
        if (!TextUtils.isEmpty(yAxisTitle)) {
            yAxis.name(yAxisTitle);
        }
        // setScale(true) lets the value axis start near the data minimum instead of being forced
        // to include zero.
        yAxis.setScale(true);

        option.yAxis(yAxis);

        if (!TextUtils.isEmpty(color)) {
            option.color(color);
        }

        Grid grid = new Grid();
        // Unlike the percentage grids elsewhere, these margins are plain integers passed in by the
        // caller.
        grid.left(left);
        grid.right(right);
        grid.top(top);
        grid.bottom(bottom);
        option.grid(grid);

        Axis<CategoryAxis> xAxisA = new CategoryAxis();
        // onZero(false) keeps the category axis line at the bottom of the grid even when values
        // are negative; boundaryGap(true) centres each point in its category band.
        xAxisA.axisLine().onZero(false);
        xAxisA.boundaryGap(true);

        if (!TextUtils.isEmpty(xAxisTitle)) {
            xAxisA.name(xAxisTitle);
        }

        xAxisA.data(xAxis);
        // interval(0) forces every category label to be shown, even when labels would overlap.
        xAxisA.axisLabel().interval(0);
        xAxisA.type(AxisType.category);

        option.xAxis(xAxisA);

        // 设置标题
        if (!TextUtils.isEmpty(des)) {
            option.title().text(des).x(X.center).textAlign(X.left).padding(10, 0, 10, 0);
        }
        option.toolbox().show(false).feature(Tool.mark, Tool.magicType);

        option.tooltip().show(true);

        Line series = new Line();
        series.data(dataList);
        series.type(SeriesType.line).name(seriesName).itemStyle().normal().shadowColor("rgba(0,0,0,0.4)");
        series.setSmooth(true);
        option.legend().data(xAxis).x("center").y("bottom").orient(Orient.horizontal).padding(10, 0, 10, 0).selectedMode(false);
        option.series(series);
        option.itemStyle().emphasis().setShadowBlur(50);
        option.itemStyle().emphasis().setShadowOffsetX(0);
        option.itemStyle().emphasis().setShadowColor("rgba(0,0,0,0.5)");
        return option;
    }

    /**
     * 带多组柱状图的统计图表
     * @param des 描述
     * @param xAxis 时间轴x轴
     * @param dataList 数据
     * @param yAxisTitle y轴标题
     */
    public static GsonOption getDoubleBarChartOptions(String des, Object[] xAxis, Map<String, Object[]> dataList, String yAxisTitle) {
        GsonOption option = new GsonOption();
        // A slider data zoom is added so the user can drag to view a sub-range of the months.
        option.dataZoomNew().setType(DataZoomType.slider);
        option.setLegend(new Legend("legend"));
        option.tooltip().trigger(Trigger.axis);

        Axis<ValueAxis> yAxis = new ValueAxis();
        yAxis.name(yAxisTitle);
        option.yAxis(yAxis);

        Grid grid = new Grid();
        grid.left("10%");
        grid.right("15%");
        option.grid(grid);

        Axis<CategoryAxis> xAxisA = new CategoryAxis();
        xAxisA.axisLine().onZero(false);
        xAxisA.boundaryGap(true);
        xAxisA.name("月份");

        xAxisA.data(xAxis);
        // Besides the data, the category axis gets a fixed min of 5, a fixed name "月份" and labels
        // rotated 45 degrees so long month labels fit.
        xAxisA.min(5);
        xAxisA.axisLabel().interval(0);
        xAxisA.type(AxisType.category);
        xAxisA.axisLabel().rotate(45);

        option.xAxis(xAxisA);

        // 设置标题
        option.title().text(des).x(X.center).textAlign(X.left).padding(10, 0, 10, 0);
        option.toolbox().show(false).feature(Tool.mark, Tool.magicType);

        // The tooltip is configured with axis triggering but then hidden, so hovering shows
        // nothing for this chart.
        option.tooltip().show(false);
        List<String> legendList = new ArrayList<>();
        // Each map entry becomes one bar series named by its key, and that key also becomes a
        // legend entry; bar and legend order follow the map's iteration order, so pass a
        // LinkedHashMap to keep a fixed order. Each value array should align with xAxis by index.
        for (Map.Entry<String, Object[]> map : dataList.entrySet()) {
            Line series = new Line();
            series.smooth(true);
            series.data(map.getValue());
            // Although the series object is a Line, type(SeriesType.bar) makes ECharts draw it as
            // bars, so several entries produce grouped bars per month.
            series.type(SeriesType.bar).name(map.getKey()).itemStyle().normal().shadowColor("rgba(0,0,0,0.4)");
            option.series(series);
            legendList.add(map.getKey());
        }
        option.legend().data(legendList).x("center").y("bottom").orient(Orient.horizontal).padding(10, 20, 10, 0).selectedMode(false);
        option.itemStyle().emphasis().setShadowBlur(50);
        option.itemStyle().emphasis().setShadowOffsetX(0);
        option.itemStyle().emphasis().setShadowColor("rgba(0,0,0,0.5)");

        return option;
    }

    /**
     * 带两条折现图的统计图表
     * @param xAxis 时间轴x轴
     * @param dataList 数据
     * @param des 描述
     * @param yAxisTitle y轴标题
     */
    public static GsonOption getDoubleLineChartOptions(String des, Object[] xAxis, Map<String, Object[]> dataList, String yAxisTitle) {
        GsonOption option = new GsonOption();
        option.setLegend(new Legend("legend"));
        option.tooltip().trigger(Trigger.axis);

        Axis<ValueAxis> yAxis = new ValueAxis();
        yAxis.name(yAxisTitle);
        option.yAxis(yAxis);

        Grid grid = new Grid();
        grid.left("10%");
        grid.right("15%");
        option.grid(grid);

        Axis<CategoryAxis> xAxisA = new CategoryAxis();
        xAxisA.axisLine().onZero(false);
        xAxisA.boundaryGap(true);
        xAxisA.name("月份");

        xAxisA.data(xAxis);
        xAxisA.axisLabel().interval(0);
        xAxisA.type(AxisType.category);

        option.xAxis(xAxisA);

        // 设置标题
        option.title().text(des).x(X.center).textAlign(X.left).padding(10, 0, 10, 0);
        option.toolbox().show(false).feature(Tool.mark, Tool.magicType);

        option.tooltip().show(true);
        List<String> legendList = new ArrayList<>();
        // Each map entry becomes one smooth line series, with the key used both as series name and
        // legend text; order follows the map's iteration order.
        for (Map.Entry<String, Object[]> map : dataList.entrySet()) {
            Line series = new Line();
            series.data(map.getValue());
            series.type(SeriesType.line).name(map.getKey()).itemStyle().normal().shadowColor("rgba(0,0,0,0.4)");
            series.setSmooth(true);
            option.series(series);
            legendList.add(map.getKey());
        }
        option.legend().data(legendList).x("center").y("bottom").orient(Orient.horizontal).padding(10, 0, 10, 0).selectedMode(false);
        option.itemStyle().emphasis().setShadowBlur(50);
        option.itemStyle().emphasis().setShadowOffsetX(0);
        option.itemStyle().emphasis().setShadowColor("rgba(0,0,0,0.5)");

        return option;
    }

    /**
     * 测试的统计图表
     * @param xAxis 时间轴x轴
     * @param dataList 数据
     * @param des 描述
     * @param yAxisTitle y轴标题
     * @param xAxisTitle x轴标题
     */
    public static GsonOption getGaugeSmallChart(String des, Object[] xAxis, Map<String, Object[]> dataList, String yAxisTitle, String xAxisTitle) {

        // Thins x labels when there are more than 8 categories: showAxis = length / 8, so 20
        // labels give 20 / 8 = 2, meaning two labels are skipped between shown ones; 8 or fewer,
        // or a null array, keep 0 and show every label.
        int showAxis = 0;
        if (xAxis != null && xAxis.length > 8) {
            showAxis = xAxis.length / 8;
        }
        GsonOption option = new GsonOption();
        option.setLegend(new Legend("legend"));
        option.tooltip().trigger(Trigger.axis);

        Axis<ValueAxis> yAxis = new ValueAxis();
        yAxis.name(yAxisTitle);
        option.yAxis(yAxis);

        Grid grid = new Grid();
        grid.left("10%");
        grid.right("15%");
        option.grid(grid);

        // Both zoom components start at 0 and end at 30, percentages of the data range, so the
        // chart opens on the first 30% of the categories; the inside type lets the user pan and
        // zoom by touch.
        DataZoom dataZoomInside = new DataZoom();
        dataZoomInside.setShow(true);
        dataZoomInside.setRealtime(true);
        dataZoomInside.setStart(0);
        dataZoomInside.setEnd(30);
        dataZoomInside.handleSize(8);

        DataZoom dataZoomSlider = new DataZoom();
        dataZoomSlider.setStart(0);
        dataZoomSlider.setEnd(30);
        dataZoomSlider.setRealtime(true);
        dataZoomSlider.type(DataZoomType.inside);

        option.dataZoom(dataZoomInside, dataZoomSlider);

        Axis<CategoryAxis> xAxisA = new CategoryAxis();
        xAxisA.axisLine().onZero(false);
        xAxisA.boundaryGap(true);
        xAxisA.name(xAxisTitle);

        xAxisA.data(xAxis);
        xAxisA.axisLabel().interval(showAxis);
        xAxisA.type(AxisType.category);

        // This new AxisLabel replaces the one configured two lines up, so interval is set again
        // here along with the 25-degree rotation; removing this line loses the rotation but keeps
        // the interval.
        AxisLabel axisLabel = new AxisLabel();
        axisLabel.interval(showAxis);
        axisLabel.rotate(25);
        xAxisA.axisLabel(axisLabel);

        option.xAxis(xAxisA);

        // 设置标题
        option.title().text(des).x(X.center).textAlign(X.left).padding(10, 0, 10, 0);
        option.toolbox().show(false).feature(Tool.mark, Tool.magicType);

        option.tooltip().show(true);
        List<String> legendList = new ArrayList<>();
        for (Map.Entry<String, Object[]> map : dataList.entrySet()) {
            Line series = new Line();
            series.data(map.getValue());
            // symbol(false) hides the point markers so dense series draw as plain smooth lines.
            series.type(SeriesType.line).symbol(false).name(map.getKey()).itemStyle().normal().shadowColor("rgba(0,0,0,0.4)");
            series.setSmooth(true);
            option.series(series);
            legendList.add(map.getKey());
        }
        option.legend().data(legendList).x("center").y("bottom").orient(Orient.horizontal).padding(10, 0, 10, 0).selectedMode(false);
        option.itemStyle().emphasis().setShadowBlur(50);
        option.itemStyle().emphasis().setShadowOffsetX(0);
        option.itemStyle().emphasis().setShadowColor("rgba(0,0,0,0.5)");

        return option;
    }


    /**
     * 仪表图
     */
    public static GsonOption getGaugeChart() {
        // Takes no parameters: the gauge's name, range and value are fixed in the code, so every
        // call returns the same chart.
        GsonOption option = new GsonOption();
        option.tooltip().formatter("{a} <br/>{b} : {c}%");
        option.toolbox().show(false).feature(Tool.mark, Tool.magicType);

        option.tooltip().show(true);
        Gauge series = new Gauge();
        // Range 0 to 220 split into 11 segments gives a tick every 220 / 11 = 20 units; z(3)
        // raises the gauge above lower layers and radius 50% sizes it to half the container.
        series.type(SeriesType.gauge).z(3).name("速度").min(0).max(220).splitNumber(11).radius("50%");

        // A single data point named "完成率" with value 50 sets the needle; the detail formatter
        // appends % to the displayed value.
        series.data(new PieData("完成率", 50));

        AxisLine axisLine = new AxisLine();
        LineStyle lineStyle = new LineStyle();
        lineStyle.width(10);
        axisLine.lineStyle(lineStyle);
        series.axisLine(axisLine);

        Detail detail = new Detail();
        detail.formatter("{value}%");
        series.detail(detail);
        option.series(series);
        return option;
    }

    /**
     * 仪表柱状图
     * @param xAxis x轴
     * @param yAxis y轴
     * @param key 标题
     * @param seriesName 数据名称
     * @param xAxisName x轴名称
     * @param yAxisName y轴名称
     */
    public static GsonOption getBarChartOptions(String color, String key, String seriesName, String xAxisName, String yAxisName, Object[] xAxis, Object[] yAxis,
                                                int left, int right, int top, int bottom, int min, int max) {
        // Draws one bar series; yAxis holds the bar heights and xAxis the category labels, matched
        // by index.
        GsonOption option = new GsonOption();

        // Only the exact series name "成活率" gets a percentage tooltip formatter; others keep the
        // default text.
        if (TextUtils.equals("成活率", seriesName)) {
            option.tooltip().formatter("{a} <br/>{b} : {c}%");
        }
        option.setLegend(new Legend("legend"));
        // The shadow axis pointer shades the whole hovered category band instead of drawing a
        // line.
        option.tooltip().trigger(Trigger.axis).axisPointer().setType(PointerType.shadow);
        Axis<ValueAxis> yAxiss = new ValueAxis();
        // minInterval(1) keeps value-axis ticks on whole numbers, suited to counts.
        yAxiss.minInterval(1);
        // min and max act as a pair: they are applied only when at least one is non-zero, so
        // passing 0 and 0 leaves the axis range automatic, while 0 and 100 fixes it to 0 to 100.
        if (min != 0 || max != 0) {
            yAxiss.min(min).max(max);
        }

        if (!TextUtils.isEmpty(yAxisName)) {
            yAxiss.name(yAxisName);
        }
        option.yAxis(yAxiss);

        if (!TextUtils.isEmpty(color)) {
            option.color(color);
        }

        Grid grid = new Grid();
        grid.backgroundColor("#000");
        grid.left("10%");
        grid.right("5%");
        grid.top("5%");
        grid.bottom("15%");
        option.grid(grid);

        Axis<CategoryAxis> xAxiss = new CategoryAxis();
        xAxiss.axisLine().onZero(false);
        xAxiss.boundaryGap(true);

        if (!TextUtils.isEmpty(xAxisName)) {
            xAxiss.name(xAxisName);
        }

        xAxiss.data(xAxis);
        xAxiss.axisLabel().interval(0);
        xAxiss.type(AxisType.category);

        option.xAxis(xAxiss);

        // 设置标题
        if (!TextUtils.isEmpty(key)) {
            option.title().text(key).x(X.center).textAlign(X.left).padding(10, 0, 10, 0);
        }
        option.toolbox().show(false).feature(Tool.mark, Tool.magicType);

        option.tooltip().show(true);
        // The series is a Line object typed as bar, and smooth(true) has no visible effect on
        // bars.
        Line series = new Line();
        series.smooth(true);
        series.data(yAxis);
        series.type(SeriesType.bar).name(seriesName).itemStyle().normal().shadowColor("rgba(0,0,0,0.4)");
        option.series(series);
        option.legend().data(xAxis).x("center").y("bottom").orient(Orient.horizontal).padding(10, 0, 10, 0).selectedMode(false);
        option.itemStyle().emphasis().setShadowBlur(50);
        option.itemStyle().emphasis().setShadowOffsetX(0);
        option.itemStyle().emphasis().setShadowColor("rgba(0,0,0,0.5)");
        option.yAxis();
        return option;
    }

    /**
     * 仪表柱状图和折线图
     * @param key 标题
     * @param data 每组数据,按顺序交替显示为柱状图和折线图
     */
    public static GsonOption getBarChartAndLinesOptions(String key, LinkedHashMap<String, LinkedHashMap<String, Object>> data) {
        // Each outer map entry is one series; its inner map maps an x category to a value. Outer
        // iteration order decides which entries become bars and which become lines.
        GsonOption option = new GsonOption();

        if (!TextUtils.isEmpty(key)) {
            option.title().text(key).x(X.center).textAlign(X.left).padding(10, 0, 10, 0);
        }

        CrossStyle crossStyle = new CrossStyle();
        crossStyle.color("#999");
        AxisPointer axisPointer = new AxisPointer();
        axisPointer.setType(PointerType.cross);
        axisPointer.setCrossStyle(crossStyle);
        // The cross pointer draws both horizontal and vertical guide lines in #999 while hovering.
        option.tooltip().trigger(Trigger.axis).axisPointer(axisPointer);

        Legend legend = new Legend();
        legend.bottom(10);

        List<String> legendList = new ArrayList<>();

        // The x axis is created as a ValueAxis but typed as category, and its category data is
        // filled only after the loop has collected every key.
        Axis<ValueAxis> xAxis = new ValueAxis();
        xAxis.type(AxisType.category);

        // A LinkedHashSet merges category keys from all series, dropping duplicates while keeping
        // first-seen order.
        LinkedHashSet<String> xAxises = new LinkedHashSet<>();
        List<Axis> yAxises = new ArrayList<>();

        List<Series> series = new ArrayList<>();
        option.xAxis(xAxis);
        // i counts entries from 1: odd positions (1st, 3rd, ...) become bars on the first y axis
        // with 只 labels and a 30px max width; even positions become lines bound to yAxisIndex 1
        // with % labels.
        int i = 1;
        for (Map.Entry<String, LinkedHashMap<String, Object>> map : data.entrySet()) {
            legendList.add(map.getKey());
            // One value axis is created per entry and added in entry order, so entry 1 yields y
            // axis 0 and entry 2 yields y axis 1, the index the line series point to.
            Axis<ValueAxis> yAxis = new ValueAxis();

            yAxis.type(AxisType.value).show(true).name(map.getKey());
            AxisLine axisLine = new AxisLine();
            axisLine.show(true);
            yAxis.axisLine(axisLine);

            SplitLine splitLine = new SplitLine();
            splitLine.setShow(true);
            yAxis.splitLine(splitLine);

            Bar bar = new Bar();
            bar.name(map.getKey());
            if (i % 2 == 0) {
                bar.type(SeriesType.line).yAxisIndex(1);
                yAxis.axisLabel().formatter("{value} %").show(true);
            } else {
                bar.type(SeriesType.bar).barMaxWidth(30);
                yAxis.axisLabel().formatter("{value} 只").show(true);
            }
            yAxises.add(yAxis);

            // Values are appended in the inner map's order, not matched by category key, so bars
            // line up with the shared x axis only when every inner map lists the same keys in the
            // same order.
            for (Map.Entry<String, Object> value : map.getValue().entrySet()) {
                xAxises.add(value.getKey());
                bar.data(value.getValue());
            }
            series.add(bar);
            i++;
        }

        // Categories are added to the x axis one at a time in the set's insertion order.
        Iterator<String> iterator = xAxises.iterator();
        while (iterator.hasNext()) {
            xAxis.data(iterator.next());
        }

        legend.data(legendList);
        option.setLegend(legend);
        option.yAxis(yAxises);
        option.series(series);

        return option;
    }


    /**
     * 折现图，折现的现象是x轴的time
     */
    public static GsonOption getDoubleLineTimeChartOptions(String title, Map<String, LinkedHashMap<String, Object>> yAxis, String unit) {
        // Each outer entry of yAxis becomes one smooth line whose points are key/value pairs from
        // the inner map; unit is appended to the y-axis labels.
        GsonOption option = new GsonOption();

        //布尔值 是否约束 tip 是否在grid范围内
        Tooltip1 tooltip1 = new Tooltip1();
        tooltip1.setConfine(true);
        tooltip1.trigger(Trigger.axis);

        AxisPointer1 axisPointer = new AxisPointer1();
        axisPointer.setSnap(true);
        // The axis pointer snaps to the nearest point and shows a label with a #7581BD background,
        // the same colour as its 2px line.
        axisPointer.setValue("");
        LineStyle lineStyle = new LineStyle();
        lineStyle.setColor("#7581BD");
        lineStyle.width(2);
        axisPointer.setLineStyle(lineStyle);

        Label1 label = new Label1();
        label.setBackgroundColor("#7581BD");
        label.setShow(true);
        axisPointer.setLabel(label);

        tooltip1.setAxisPointer(axisPointer);

        option.tooltip(tooltip1);

        Axis<ValueAxis> valueAxis = new ValueAxis();
        valueAxis.type(AxisType.value);

        // The label formatter is "{value}" followed by unit, so unit "只" shows values like 12只; a
        // null unit is concatenated as the text "null".
        valueAxis.axisLabel().formatter("{value}" + unit);
        // Count units get whole-number ticks; "%" and any other unit leave the tick interval
        // automatic.
        if (TextUtils.equals(unit, "只")) {
            valueAxis.minInterval(1);
        } else if (TextUtils.equals(unit, "%")) {
            // 百分比不限制刻度间隔
        }

        valueAxis.axisLine().show(true);

        // setScale(true) lets the y axis start near the smallest value instead of at zero.
        valueAxis.setScale(true);
        option.yAxis(valueAxis);

        Grid grid = new Grid();
        grid.backgroundColor("#000");
        grid.left("10%");

        grid.right("5%");
        grid.top("5%");
        grid.bottom("20%");
        option.grid(grid);

        Axis<ValueAxis> valueAxis1 = new ValueAxis();
        valueAxis1.minInterval(86400000);
        valueAxis1.type(AxisType.category);
        option.xAxis(valueAxis1);

        // An inside data zoom lets the user pinch and drag to zoom along the x axis.
        DataZoom dataZoom = new DataZoom();
        dataZoom.type(DataZoomType.inside);
        option.dataZoom(dataZoom);
        // 设置标题
        option.title().text(title).x(X.center).textAlign(X.left).padding(10, 0, 10, 0);
        option.toolbox().show(false).feature(Tool.mark, Tool.magicType);

        option.tooltip().show(true).bottom(10);
        Legend legend = new Legend();

        List<String> legends = new ArrayList<>();
        for (Map.Entry<String, LinkedHashMap<String, Object>> map : yAxis.entrySet()) {
            Line series = new Line();
            series.name(map.getKey());
            legends.add(map.getKey());
            series.smooth(true);
            // Each inner map becomes an array of [key, value] string pairs sized to its entry
            // count, e.g. an entry "a" with value 5 becomes ["a", "5"]; a null value becomes the
            // text "null" through String.valueOf.
            String[][] value = new String[map.getValue().size()][2];
            int i = 0;
            for (Map.Entry<String, Object> entry : map.getValue().entrySet()) {
                value[i][0] = entry.getKey();
                value[i][1] = String.valueOf(entry.getValue());
                i++;
            }
            series.data(value);
            option.series(series);
        }

        // The legend lists series names in the outer map's iteration order and sits 10px above the
        // bottom edge.
        legend.data(legends);
        legend.bottom(10);

        option.itemStyle().emphasis().setShadowBlur(50);
        option.itemStyle().emphasis().setShadowOffsetX(0);
        option.itemStyle().emphasis().setShadowColor("rgba(0,0,0,0.5)");
        option.setLegend(legend);
        return option;
    }

    /**
     * 散点图
     * @param data 点的数据
     * @param title 标题
     * @param maxX x轴的最大值
     */
    public static GsonOption getScatterChart(Map<Integer, Integer> data, String title, int maxX) {
        // Plots one scatter series whose points come from the map: each key is an x value and its
        // value the y value.
        GsonOption option = new GsonOption();
        option.toolbox().show(false).feature(Tool.mark, Tool.magicType);
        // The title is used as the single legend entry; title must not be null because replace is
        // called on it below.
        option.legend().data(title).x("center").y("bottom").orient(Orient.horizontal).padding(10, 0, 10, 0).selectedMode(false);
        Tooltip tooltip = new Tooltip();
        String formatter = title.replace("*", "");
        formatter = formatter.replace("天", "");
        tooltip.trigger(Trigger.axis);
        tooltip.enterable(true);
        option.setTooltip(tooltip);
        option.tooltip().show(true);
        Grid grid = new Grid();
        grid.left("6%");

        grid.right("5%");
        grid.bottom("20%");
        grid.top("5%");
        option.grid(grid);
        Scatter line3 = new Scatter();
        line3.type(SeriesType.scatter);
        ScatterData testLine = new ScatterData("羊只数", 50);
        List<List<Integer>> xData = new ArrayList<>();
        // Each entry becomes a two-element [x, y] list, e.g. key 3 with value 7 becomes [3, 7];
        // map keys are unique, so there is at most one point per x value.
        for (Map.Entry<Integer, Integer> map : data.entrySet()) {
            List<Integer> value = new ArrayList<>();
            value.add(map.getKey());
            value.add(map.getValue());
            xData.add(value);
        }

        line3.setData(xData);
        line3.name(title);
        // Both axes are numeric with whole-number ticks and scaling enabled; the x axis is capped
        // at maxX, while the y axis keeps an automatic maximum.
        Axis<ValueAxis> xAxis = new ValueAxis();
        xAxis.type(AxisType.value);
        xAxis.minInterval(1);
        xAxis.axisLine().show(true);
        xAxis.setScale(true);
        xAxis.max(maxX);
        option.xAxis(xAxis);

        Axis<ValueAxis> yAxis = new ValueAxis();
        yAxis.type(AxisType.value);
        yAxis.minInterval(1);
        yAxis.axisLine().show(true);
        yAxis.setScale(true);
        option.yAxis(yAxis);

        option.series(line3);

        return option;
    }
}
