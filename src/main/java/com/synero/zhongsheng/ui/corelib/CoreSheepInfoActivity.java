/*
 * Shows the test history of one sheep chosen by ear tag, as a list of test records and a line
 * chart of daily weight gain between consecutive tests. When the ear tag view reports a change, a
 * non-blank tag starts a request. The records in the response are sorted by test time and handed
 * to the adapter. If a birth date is present, they are also turned into chart points. Points use x
 * values from 1 upward, and the x-axis formatter maps them back to the names held in displayNames,
 * which is replaced together with the chart data only at the end of a complete update.
 */
package com.synero.zhongsheng.ui.corelib;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.corelib.SheepCoreLib;
import com.synero.zhongsheng.model.corelib.SheepCoreLibResult;
import com.synero.zhongsheng.model.sheepinfo.CoreLibWithDisplayName;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.corelib.adapter.SheepCoreInfoAdapter;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.time.DateFormatUtils;

public class CoreSheepInfoActivity extends AbstractNFCActivity {

    @BindView(R.id.core_sheep_info_ear_tag)
    EarTagView earTagView;
    @BindView(R.id.core_sheep_info_recycler)
    RecyclerView recycler;
    @BindView(R.id.core_sheep_info_chart)
    LineChart mChart;

    private SheepCoreInfoAdapter adapter;
    /**
     * X-axis labels, where index i holds the name for the point at x = i + 1; stays null until the
     * first successful chart update, and the formatter returns empty labels while it is null or
     * empty.
     */
    private ArrayList<String> displayNames;


    @Override
    public int getContentViewId() {
        return R.layout.activity_core_sheep_info;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        final Intent intent = getIntent();
        if (intent != null) {
            // The ear tag arrives as a serializable extra under this key; if the extra is absent,
            // the view keeps its empty state.
            final String eartag = (String) intent.getSerializableExtra("key_serializable");
            if (eartag != null) {
                earTagView.setEarTag(EarTag.fromString(eartag));
            }
        }
    }

    @Override
    public void initUI() {
        adapter = new SheepCoreInfoAdapter(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);

        // Every change of the tag reloads the data, and blank tags are skipped so that an empty
        // field sends no request.
        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                final String earTag = earTagView.getEarTag().toString();
                if (StringUtils.isNotBlank(earTag)) {
                    loadSheepCoreLib(earTag);
                }
            }
        });

        initChart();
    }

    private void initChart() {
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setBackgroundColor(Color.WHITE);
        // Zero offsets let the plot fill the whole view, so the axis labels are drawn inside it
        // (BOTTOM_INSIDE and INSIDE_CHART).
        mChart.setViewPortOffsets(0, 0, 0, 0);
        mChart.setNoDataText("暂无数据");

        mChart.getLegend().setEnabled(false);

        // 设置X轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        xAxis.setTextSize(10f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.rgb(255, 192, 56));
        xAxis.setCenterAxisLabels(false);
        // A granularity of 1 keeps the x labels on whole-number steps, which are the only values
        // the formatter below labels.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (displayNames == null || displayNames.isEmpty()) {
                    return "";
                }
                final int index = ((int) value) - 1;
                // Only whole x values map to names: x = 2 gives index 1 and the second name, while
                // x = 1.5 gives index 0, which is not equal to 0.5, so it gets an empty label.
                if (index >= 0 && index == (value - 1) && index < displayNames.size()) {
                    return displayNames.get(index);
                }
                return "";
            }

        });

        // 设置y轴
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularityEnabled(true);
        // This starting range is replaced with one fitted to the data each time
        // updateDailyGainChart completes.
        leftAxis.setAxisMinimum(-5f);
        leftAxis.setAxisMaximum(10f);
        leftAxis.setYOffset(-9f);
        leftAxis.setTextColor(Color.rgb(255, 192, 56));
        mChart.getAxisRight().setEnabled(false);
    }

    private void loadSheepCoreLib(String eartag) {
        // Clearing before the request means rows from the previous tag don't remain when the new
        // tag returns nothing or fails.
        adapter.clear();
        HttpMethods.getInstance().getPmSheepList(null, eartag, false,
                new ProgressSubscriber<>(new SubscriberOnNextListener<SheepCoreLibResult>() {

                    @Override
                    public void onNext(SheepCoreLibResult result) {
                        if (result == null) {
                            showToast("没有数据");
                            return;
                        }
                        final SheepCoreLib sheepCoreLib = result.getSheepCoreLib();
                        if (sheepCoreLib == null) {
                            showToast("没有数据");
                            return;
                        }
                        final List<CoreLibWithDisplayName> coreLibs = sheepCoreLib.getCoreLibList();
                        if (coreLibs != null && !coreLibs.isEmpty()) {
                            //按日期排序
                            Collections.sort(coreLibs, new Comparator<CoreLibWithDisplayName>() {
                                @Override
                                public int compare(CoreLibWithDisplayName observed, CoreLibWithDisplayName observing) {
                                    // Records without a ctime sort first, and the rest run in
                                    // ascending time order; because nulls come first, a missing
                                    // date stops the chart build at its very first record.
                                    final Date observedCtime = observed.getCtime();
                                    final Date observingCtime = observing.getCtime();
                                    if (observedCtime == null) {
                                        return observingCtime == null ? 0 : -1;
                                    } else if (observingCtime == null) {
                                        return 1;
                                    }
                                    return observedCtime.compareTo(observingCtime);
                                }
                            });

                            // The list is filled even when the chart can't be built afterwards.
                            adapter.addAll(coreLibs);

                            //更新日增重曲线
                            final Date birthTime = sheepCoreLib.getBirthTime();
                            // Without a birth date the list is still shown, but the chart keeps
                            // whatever it showed before.
                            if (birthTime == null) {
                                showToast("没有出生日期，无法计算日增重");
                                return;
                            }

                            updateDailyGainChart(birthTime.getTime(), coreLibs);
                        } else {
                            showToast("这只羊还没有测定过");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));


    }

    /**
     * 更新日增重统计表
     */
    private void updateDailyGainChart(Long birthTime, List<CoreLibWithDisplayName> coreLibs) {

        final ArrayList<Entry> values = new ArrayList<>();

        // Starting at weight 0 on the birth date makes the first point the average gain since
        // birth.
        Float prevWeight = 0f;
        Long prevCtime = birthTime;

        final ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < coreLibs.size(); ) {
            final CoreLibWithDisplayName coreLib = coreLibs.get(i);
            final Float weight = coreLib.getBodyWeight();
            final Date ctime = coreLib.getCtime();
            // Any record with a missing date or weight aborts the whole chart, and displayNames
            // and the chart data stay untouched because they are assigned only at the end.
            if (ctime == null) {
                showToast("测定日期缺失，无法计算日增重");
                return;
            }
            if (weight == null) {
                showToast(DateFormatUtils.format(ctime, "yy年MM月dd日") + "测定时未填写体重，无法计算日增重");
                return;
            }
            final long ctimeTime = ctime.getTime();
            // Integer division truncates to whole days, so 36 hours counts as 1 day.
            final long days = (ctimeTime - birthTime) / 1000L / 3600 / 24;
            names.add(coreLib.getDispalyName());

            final long intervalDays = (ctimeTime - prevCtime) / 1000L / 3600 / 24;
            // Example: with birth on day 0, a test on day 100 at 30 kg gives 30 / 100 = 0.3, and a
            // next test on day 130 at 36 kg gives (36 − 30) / 30 = 0.2. A test on or before the
            // birth day, or within a day of the previous one, gives 0.
            float gain = days > 0 && intervalDays > 0 ? ((weight - prevWeight) / intervalDays) : 0;
            // Incrementing before the Entry is created makes x start at 1, which is the offset the
            // x-axis formatter undoes.
            i++;

            values.add(new Entry(i, gain));

            prevCtime = ctimeTime;
            prevWeight = weight;
        }

        LineDataSet set1 = new LineDataSet(values, "日增重");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(ColorTemplate.getHoloBlue());
        set1.setValueTextColor(ColorTemplate.getHoloBlue());
        set1.setLineWidth(1.5f);
        set1.setDrawCircles(true);
        set1.setDrawValues(true);
        set1.setFillAlpha(65);
        set1.setFillColor(ColorTemplate.getHoloBlue());
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setDrawCircleHole(true);

        // set data
        LineData data = new LineData(set1);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(12f);
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Values are shown with two decimals, and Locale.CHINA uses '.' as the decimal
                // separator.
                return String.format(Locale.CHINA, "%.2f", value);
            }
        });


        final AxisBase xAxis = mChart.getXAxis();
        xAxis.setAxisMinimum(0);
        // With points from 1 to n, the x range 0 to n + 1 leaves one unit of space on each side,
        // and the y range is padded by 1 both below and above the data.
        xAxis.setAxisMaximum(data.getXMax() + 1f);
        final AxisBase leftAxis = mChart.getAxisLeft();
        leftAxis.setAxisMinimum(data.getYMin() - 1f);
        leftAxis.setAxisMaximum(data.getYMax() + 1f);

        // set data
        displayNames = names;
        // displayNames is assigned before setData and invalidate, so the redraw already formats
        // its labels from the new names.
        mChart.setData(data);
        mChart.invalidate();
    }
}
