/*
 * Loads daily-gain statistics for the year up to now and shows the largest, smallest and average
 * value of the returned stages, plus a pie of sheep counts per gain range. initData requests the
 * data, and showResult reduces the list. setChartData turns the merged counts into the parallel
 * arrays and totalCount, and drawChart hands those to the EchartView. The chart is drawn when data
 * arrives and again from onPageFinished, so the result appears whichever of the two comes first.
 */
package com.synero.zhongsheng.ui.home.chart;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.home.chart.model.AnalysisWeightVo;
import com.synero.zhongsheng.ui.home.chart.model.AnalysisWeightVoResult;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 日增重
 * Daily gain of the whole farm over the last year: the largest, smallest and average gain of the
 * returned stages, and a pie of how many sheep fall in each gain range.
 */
public class DailyGainChartStatisticsActivity extends BaseActivity {
    @BindView(R.id.item_daily_gain_max_tv)
    TextView itemDailyGainMaxTv;
    @BindView(R.id.item_daily_gain_max_content_tv)
    TextView itemDailyGainMaxContentTv;
    @BindView(R.id.item_daily_gain_min_tv)
    TextView itemDailyGainMinTv;
    @BindView(R.id.item_daily_gain_min_content_tv)
    TextView itemDailyGainMinContentTv;
    @BindView(R.id.item_daily_gain_average_tv)
    TextView itemDailyGainAverageTv;
    @BindView(R.id.item_daily_gain_average_content_tv)
    TextView itemDailyGainAverageContentTv;
    @BindView(R.id.chart_pie)
    EchartView mChart;
    @BindView(R.id.scroll_view_layout)
    RelativeLayout allLayout;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.top_cotent)
    ConstraintLayout topCotent;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.gender_layout)
    LinearLayout genderLayout;
    @BindView(R.id.pregnancy_stage_layout)
    LinearLayout pregnancyStageLayout;
    @BindView(R.id.public_timeslot_variety_layout)
    LinearLayout publicTimeslotVarietyLayout;
    @BindView(R.id.area_layout)
    LinearLayout areaLayout;
    @BindView(R.id.public_timeslot_sheepvariety_core)
    LinearLayout publicTimeslotSheepvarietyCore;
    @BindView(R.id.core_layout)
    LinearLayout coreLayout;

    /**
     * Parallel arrays: slice i is categoryNames[i] with count values[i].
     */
    private String[] categoryNames;
    /**
     * Holds the boxed Integer counts, one for each name in categoryNames.
     */
    private Object[] values;
    /**
     * Sum of all slice counts, shown in the chart title; reset on each setChartData.
     */
    private int totalCount;

    @Override
    public int getContentViewId() {
        return R.layout.daily_gain_chart_statistics_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        // The three labels are set in code; the value fields beside them are filled by showResult.
        itemDailyGainMaxTv.setText("最大日增重：");
        itemDailyGainMinTv.setText("最小日增重：");
        itemDailyGainAverageTv.setText("平均日增重：");
    }

    @Override
    public void initComponent() {
        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Data that arrived before the page was ready is drawn now.
                if (categoryNames != null && values != null) {
                    drawChart();
                }
            }
        });
    }

    @Override
    public void initData() {
        Calendar calendar = Calendar.getInstance();
        long endTime = calendar.getTimeInMillis();
        // The window ends now and starts one calendar year earlier; Calendar.add keeps the day
        // valid for the target month.
        calendar.add(Calendar.YEAR, -1);
        long startTime = calendar.getTimeInMillis();
        HttpMethods.getInstance().selectTimeSlotDailyGain(null, null, startTime, endTime, "",
                new ProgressSubscriber<>(new SubscriberOnNextListener<AnalysisWeightVoResult>() {
                    @Override
                    public void onNext(AnalysisWeightVoResult result) {
                        // A null result is shown the same way as an empty list.
                        showResult(result == null ? null : result.getAnalysisWeightVoList());
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * Max and min start from the first stage and scan every stage, so no sentinel value is needed.
     * The average is the plain mean of each stage's weight, not weighted by sheep count: weights
     * 0.2 and 0.3 give 0.25. Range counts are summed by key across stages: {"0-0.1":3} and
     * {"0-0.1":2, "0.1-0.2":4} give {"0-0.1":5, "0.1-0.2":4}. The LinkedHashMap keeps keys in
     * first-seen order, which becomes the slice order.
     */
    private void showResult(List<AnalysisWeightVo> list) {
        // An empty or missing list clears the three values and still draws the chart, with no
        // slices.
        if (list == null || list.isEmpty()) {
            itemDailyGainMaxContentTv.setText("");
            itemDailyGainMinContentTv.setText("");
            itemDailyGainAverageContentTv.setText("");
            setChartData(null);
            return;
        }
        float max = list.get(0).getMaxWeight();
        float min = list.get(0).getMinWeight();
        float sum = 0;
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (AnalysisWeightVo vo : list) {
            max = Math.max(max, vo.getMaxWeight());
            min = Math.min(min, vo.getMinWeight());
            sum += vo.getWeight();
            if (vo.getMap() != null) {
                for (Map.Entry<String, Integer> entry : vo.getMap().entrySet()) {
                    Integer old = counts.get(entry.getKey());
                    // A null count in a stage's map counts as 0.
                    int add = entry.getValue() == null ? 0 : entry.getValue();
                    counts.put(entry.getKey(), old == null ? add : old + add);
                }
            }
        }
        // "##0.000" keeps at least one integer digit and exactly three decimals, so 0.25 becomes
        // "0.250".
        DecimalFormat decimalFormat = new DecimalFormat("##0.000");
        itemDailyGainMaxContentTv.setText(decimalFormat.format(max) + "kg");
        itemDailyGainMinContentTv.setText(decimalFormat.format(min) + "kg");
        itemDailyGainAverageContentTv.setText(decimalFormat.format(sum / list.size()) + "kg");
        setChartData(counts);
    }

    private void setChartData(Map<String, Integer> chartData) {
        totalCount = 0;
        // A null map gives arrays of length zero, so drawChart still gets non-null arrays and a
        // total of 0.
        categoryNames = new String[chartData != null ? chartData.size() : 0];
        values = new Object[chartData != null ? chartData.size() : 0];
        int i = 0;
        if (chartData != null) {
            for (Map.Entry<String, Integer> entry : chartData.entrySet()) {
                // An empty or null key becomes the label 未知 with no unit; other keys get " (kg)"
                // appended, e.g. "0.1-0.2 (kg)".
                categoryNames[i] = TextUtils.isEmpty(entry.getKey()) ? "未知" : entry.getKey() + " (kg)";
                values[i] = entry.getValue();
                totalCount += entry.getValue();
                i++;
            }
        }
        drawChart();
    }

    private void drawChart() {
        // mChart is null after onDestroy, so a late call does nothing.
        if (mChart == null) {
            return;
        }
        // The title carries the total, e.g. 分布图<共9只> for counts 5 and 4; the remaining arguments
        // are passed through as they stand.
        mChart.loadOption(EchartOptionUtil.getPieChartOptions(categoryNames, values,
                "分布图<共" + totalCount + "只>", "数量", true, 60, 90));
    }

    @Override
    public void onDestroy() {
        // The WebView is detached and destroyed so no callback reaches a finished screen.
        if (mChart != null) {
            ViewParent viewParent = mChart.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(mChart);
            }
            mChart.stopLoading();
            mChart.removeAllViews();
            // destroy is wrapped so that a failure there is only logged and super.onDestroy still
            // runs.
            try {
                mChart.destroy();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mChart = null;
        }
        super.onDestroy();
    }
}
