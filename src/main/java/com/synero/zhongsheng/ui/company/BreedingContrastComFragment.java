/*
 * Shows breeding figures for a set of farms over a chosen date range: a line chart of three daily
 * series, sums for the range, the latest day's counts and a month trend chart. initUI reads the
 * farms, farm type and range from the hosting activity's intent and builds the time selector and
 * the month chart helper. initComponent then hooks the selector and the radio group so that any
 * change reloads. loadData sends one or two requests through loadReport, and their results go to
 * renderReport, which feeds showLineChart and showRangeAnalysis. startTime and endTime are read
 * when a request is sent, while selectMode is checked again when its response arrives.
 */
package com.synero.zhongsheng.ui.company;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.DayBreedingOperationReportVo;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.MonthTrendChartUtil;
import com.synero.zhongsheng.util.RangeAnalysisRateUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.time.DateFormatUtils;

public class BreedingContrastComFragment extends BaseFragment {
    /**
     * Holds the start and end date pickers; readTimeRange copies their values into startTime and
     * endTime.
     */
    private SelectStart2EndTimeUtil timeSelector;

    /**
     * Range bounds from the intent, 0 when the extra is absent; every request sends them and the
     * range analysis uses them.
     */
    private long startTime, endTime;
    private ArrayList<String> farmIds;
    /**
     * Every request parses this with Integer.parseInt, so a missing or non-numeric extra throws
     * NumberFormatException when data loads.
     */
    private String farmType;
    @BindView(R.id.time_tag_tv)
    TextView timeTagTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.breed_ewe_num_tv)
    TextView breedEweNumTv;
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.resver_breed_num_tv)
    TextView resverBreedNumTv;
    @BindView(R.id.monm_tag_tv)
    TextView monmTagTv;
    @BindView(R.id.one_linear_layout)
    LinearLayout oneLinearLayout;
    @BindView(R.id.total_num_tv)
    TextView totalNumTv;
    @BindView(R.id.select_left)
    RadioButton selectLeft;
    @BindView(R.id.select_right)
    RadioButton selectRight;
    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.breed_num_chart)
    EchartView breedNumChart;
    @BindView(R.id.month_life_rate_chart)
    EchartView monthLifeRateChart;
    Unbinder unbinder;
    @BindView(R.id.range_tag_tv)
    TextView rangeTagTv;
    @BindView(R.id.range_layout)
    LinearLayout rangeLayout;
    private MonthTrendChartUtil monthTrendChart;
    @BindView(R.id.current_month_tag_tv)
    TextView currentMonthTagTv;

    /**
     * Request type for the main chart: 1 for the left button, 2 for the right.
     */
    private int selectMode = 1;
    /**
     * Shared with MonthTrendChartUtil and the chart page callbacks: it is shown while a chart page
     * loads and dismissed once the options are sent.
     */
    private ProgressDialog loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.breed_trend_contrast_layout;
    }

    @Override
    public void initComponent() {
        // This dereferences timeSelector, so initUI, which creates it, must have run first. After
        // either date is picked, the range is copied into the fields before reloading, because
        // loadReport reads startTime and endTime directly.
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                readTimeRange();
                loadData();
            }
        });

        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                readTimeRange();
                loadData();
            }
        });


        // Both buttons are cleared and only the checked one is restored. loadData runs only when
        // the mode actually flips, so tapping the button that is already selected sends no
        // request.
        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectLeft.setChecked(false);
                selectRight.setChecked(false);
                switch (checkedId) {
                    case R.id.select_left:
                        if (selectMode == 2) {
                            selectMode = 1;
                            loadData();
                        }
                        selectLeft.setChecked(true);
                        break;
                    case R.id.select_right:
                        if (selectMode == 1) {
                            selectMode = 2;
                            loadData();
                        }
                        selectRight.setChecked(true);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The first load uses selectMode 1 and the intent's range, so it sends both a type 1 and a
        // type 2 request.
        loadData();
    }

    @Override
    public void initUI() {

        farmType = getActivity().getIntent().getStringExtra("farmType");
        farmIds = getActivity().getIntent().getStringArrayListExtra("farmIds");

        startTime = getActivityIntent().getLongExtra("startTime", 0);
        endTime = getActivityIntent().getLongExtra("endTime", 0);
        getActivity().getIntent().getStringExtra("farmId");
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("解析数据中...");

        // Built with the intent's range, so the pickers show the same bounds that the first
        // request sends.
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.initData(context, startTimeTv, endTimeTv, startTime, endTime);
        monthTrendChart = new MonthTrendChartUtil(context, monthLifeRateChart, loadingDialog);
        adjustChartSize();
    }

    private void showRangeAnalysis(List<String> infoList) {
        // The month label comes from the device clock, not from the selected range, so it names
        // the current month even when the range ended long ago.
        currentMonthTagTv.setText(DateFormatUtils.format(System.currentTimeMillis(), "MM") + "月份配种");
        // A new helper is built on each render and takes the range bounds as they stand at that
        // moment.
        RangeAnalysisRateUtil rangeUtil = new RangeAnalysisRateUtil(context, rangeLayout, startTime, endTime, "配种", rangeTagTv);
        rangeUtil.show(infoList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view that the base class has just inflated; onDestroyView releases
        // it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Detaches the chart from its parent, then stops it, turns off JavaScript and destroys it. A
     * null chart, as after unbind, is ignored. An exception from destroy is printed and swallowed,
     * so the rest of the teardown still runs.
     */
    private void releaseChart(EchartView chartView) {
        if (chartView != null) {
            ViewParent parent = chartView.getParent();
            if (parent != null) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(chartView);
            }
            chartView.stopLoading();
            chartView.getSettings().setJavaScriptEnabled(false);
            chartView.clearHistory();
            chartView.clearView();
            chartView.removeAllViews();
            try {
                chartView.destroy();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once onDestroyView has run, unbind has already set breedNumChart to null, so this call
        // does nothing.
        releaseChart(breedNumChart);
    }

    @Override
    public void onDestroyView() {
        // The base class unbinds the same views in super.onDestroyView(), so the charts are
        // released before it.
        releaseChart(breedNumChart);
        releaseChart(monthLifeRateChart);
        super.onDestroyView();
        // Unbinding nulls every bound field, including the two charts released above.
        unbinder.unbind();
    }

    /**
     * Makes the main chart square, with width and height both equal to the screen width. The cast
     * needs the chart's parent to be a LinearLayout.
     */
    private void adjustChartSize() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) breedNumChart.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        layoutParams.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        breedNumChart.setLayoutParams(layoutParams);
    }

    /**
     * Sends two requests. The first uses selectMode. The second is type 2, which feeds the
     * month trend chart and the latest-day figures, and is not repeated when selectMode is 2.
     */
    private void loadData() {
        // Example: with selectMode 1 this sends type 1 for the main chart and type 2 for the month
        // trend; with selectMode 2 it sends a single type 2 request whose response serves both.
        loadReport(selectMode);
        if (selectMode != 2) {
            loadReport(2);
        }
    }

    /**
     * Fetches the report of the given type for the current farms and range. The response map holds
     * one entry per day in the list under the key read below. A null map or a missing list is
     * ignored and no message is shown.
     */
    private void loadReport(final int type) {
        HttpMethods.getInstance().selectBreedContrastData(farmIds, Integer.parseInt(farmType), type, startTime, endTime, new ProgressSubscriber<Map<String, List<DayBreedingOperationReportVo>>>(new SubscriberOnNextListener<Map<String, List<DayBreedingOperationReportVo>>>() {
            @Override
            public void onNext(Map<String, List<DayBreedingOperationReportVo>> listMap) {
                if (listMap != null) {
                    List<DayBreedingOperationReportVo> reportVoList = listMap.get("dayBreedingOperationReportVoList");
                    if (reportVoList != null) {
                        // Type 2 goes to the month trend chart, and the type matching selectMode
                        // goes to renderReport.
                        if (type == 2) {
                            monthTrendChart.buildChatDataBySourceDataBreed(reportVoList);
                            // The last element counts as the latest day. An empty list or a null
                            // last entry leaves the three figures as they were.
                            if (!reportVoList.isEmpty() && reportVoList.get(reportVoList.size() - 1) != null) {
                                DayBreedingOperationReportVo voData = reportVoList.get(reportVoList.size() - 1);
                                totalNumTv.setText("" + voData.getAllCount());
                                breedEweNumTv.setText("" + voData.getBreedingCount());
                                resverBreedNumTv.setText("" + voData.getReserveCount());
                            }
                        }
                        // selectMode is compared when the response arrives, so a response whose
                        // type no longer matches after a mode switch is not drawn. With selectMode
                        // 2, a type 2 response runs both branches.
                        if (type == selectMode) {
                            renderReport(reportVoList);
                        }
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                // Request failures only show the error message as a toast, and the charts keep
                // their previous content.
                showToast(e.message);
            }
        }, context));
    }


    /**
     * Must run before loadData, because loadReport reads these fields rather than the selector.
     */
    private void readTimeRange() {
        startTime = timeSelector.getStartTimeLong();
        endTime = timeSelector.getEndTimeLong();
    }

    private void showLineChart(final EchartView chartView, final Map<String, LinkedHashMap<String, Object>> data) {
        // The options are sent now and again from onPageFinished, so the chart gets them whether
        // its page is already loaded or finishes loading later. The dialog is dismissed on both
        // paths.
        chartView.loadOption(EchartOptionUtil.getDoubleLineTimeChartOptions("", data, "只"));
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        chartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                chartView.loadOption(EchartOptionUtil.getDoubleLineTimeChartOptions("", data, "只"));
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows the dialog only if it is not already visible, so repeated page starts do
                // not stack it.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });

    }

    /**
     * Turns the day list into three series keyed by a yyyy-MM-dd date, plus three sums. Two
     * entries on the same date share one key: the later value replaces the earlier one but keeps
     * the first position.
     */
    private void renderReport(List<DayBreedingOperationReportVo> list) {
        final String dates[] = new String[(list.size())];
        final Object breedingValues[] = new Object[(list.size())];
        final Object reserveValues[] = new Object[(list.size())];
        final Object allValues[] = new Object[(list.size())];

        // fixes the legend order of the three series
        final Map<String, Integer> order = new HashMap<>();
        order.put("基础母羊配种", 0);
        order.put("后备母羊配种", 1);
        order.put("总配种数", 2);
        // Only the three labels registered in order may be used as keys, since any other key has
        // no rank to compare.
        Map<String, LinkedHashMap<String, Object>> treeMap = new TreeMap<String, LinkedHashMap<String, Object>>(new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return order.get(a).compareTo(order.get(b));
            }
        });
        LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();
        LinkedHashMap<String, Object> totalMap = new LinkedHashMap<>();
        LinkedHashMap<String, Object> reserveWordMap = new LinkedHashMap<>();

        // Example: days with all counts 3 and 5 give a total of 8; the other two sums add up in
        // the same way.
        int total = 0;
        int reserveCount = 0, breedSheepCount = 0;
        for (DayBreedingOperationReportVo day : list) {
            dates[list.indexOf(day)] = DateFormatUtils.format(day.getDateTime(), "yyyy-MM-dd");
            hashMap.put(DateFormatUtils.format(day.getDateTime(), "yyyy-MM-dd"), day.getBreedingCount());
            reserveWordMap.put(DateFormatUtils.format(day.getDateTime(), "yyyy-MM-dd"), day.getReserveCount());
            totalMap.put(DateFormatUtils.format(day.getDateTime(), "yyyy-MM-dd"), day.getAllCount());
            breedingValues[list.indexOf(day)] = day.getBreedingCount();
            reserveValues[list.indexOf(day)] = day.getReserveCount();
            allValues[list.indexOf(day)] = day.getAllCount();
            breedSheepCount = breedSheepCount + day.getBreedingCount();
            reserveCount = reserveCount + day.getReserveCount();
            LogUtils.i("--total==" + day.getAllCount());
            total = total + day.getAllCount();
        }


        treeMap.put("基础母羊配种", hashMap);
        treeMap.put("后备母羊配种", reserveWordMap);
        treeMap.put("总配种数", totalMap);
        // The three series, in legend order, are drawn on the main chart.
        showLineChart(breedNumChart, treeMap);

        // Three summary lines for the whole range, handed to the range analysis helper.
        List<String> infoList = new ArrayList<>();
        infoList.clear();
        infoList.add("总配种数: " + total + "只");
        infoList.add("基础母羊配种: " + breedSheepCount + "只");
        infoList.add("后备母羊配种: " + reserveCount + "只");
        showRangeAnalysis(infoList);
    }


}
