/*
 * Shows lamb weaning survival statistics, with filter fragments for weaning date range, variety,
 * area, body condition and year placed in five frames. Any filter change calls refreshData, which
 * requests overall and per-litter-size counts and fills four text counters and a bar chart. The
 * year selector, or refreshData(true) when a year is set, calls loadYearlyRates, which requests
 * that calendar year's monthly counts and draws a line chart of monthly weaning survival rates.
 * Both charts are EchartView web views whose WebViewClients redraw from stored data once their
 * page loads, and both drive a shared ProgressDialog. If a request fails or returns nothing, that
 * chart is hidden and its layout's empty view is shown.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.p_whole.model.LamgLiveRateMonthResult;
import com.synero.zhongsheng.p_whole.model.V2DeathAnalysis;
import com.synero.zhongsheng.p_whole.model.V2DeathAnalysisResult;
import com.synero.zhongsheng.p_whole.model.V2DeathMonthAnalysis;
import com.synero.zhongsheng.ui.util.PublicSelectJustYearFragment;
import com.synero.zhongsheng.ui.util.PublicSelectSpinnerFragment;
import com.synero.zhongsheng.ui.util.PublicSingleAreaFragment;
import com.synero.zhongsheng.ui.util.PublicSingleVarietiesFragment;
import com.synero.zhongsheng.ui.util.PublicStartEndTimeFragment;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.FloatUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WeaningLifeLambsRateActivity extends BaseActivity {
    /**
     * Labels from the body_lamb string array, fed to the body-condition spinner. A label's index
     * is the spinner position that the item listener maps to stage.
     */
    private String[] bodyConditionNames;

    @BindView(R.id.death_lamb_number)
    TextView deathLambNumber;

    @BindView(R.id.five_frame)
    FrameLayout fiveFrame;

    @BindView(R.id.four_frame)
    FrameLayout fourFrame;

    @BindView(R.id.lamb_live_rate_num)
    TextView lambLiveRateNum;

    @BindView(R.id.lambing_number)
    TextView lambingNumber;

    @BindView(R.id.live_lamb_chart)
    EchartView liveLambChart;

    @BindView(R.id.live_lamb_number)
    TextView liveLambNumber;

    @BindView(R.id.live_line_lamb_chart)
    EchartView liveLineLambChart;

    @BindView(R.id.live_rate_num)
    TextView liveRateNum;

    @BindView(R.id.one_chart_layout)
    RelativeLayout oneChartLayout;

    @BindView(R.id.one_frame)
    FrameLayout oneFrame;
    /**
     * The public_empty_layout inside oneChartLayout. It is shown in place of the bar chart when
     * refreshData gets no data or an error.
     */
    private RelativeLayout oneEmptyView;
    private PublicSelectJustYearFragment yearFragment;

    @BindView(R.id.tow_chart_layout)
    RelativeLayout towChartLayout;

    @BindView(R.id.tow_frame)
    FrameLayout towFrame;
    /**
     * The public_empty_layout inside towChartLayout. It stands in for the line chart whenever
     * loadYearlyRates has nothing to show.
     */
    private RelativeLayout towEmptyView;

    @BindView(R.id.three_frame)
    FrameLayout threeFrame;

    /**
     * The weaning date range read from startEndTimeFragment. It is re-read before every request,
     * so it always reflects the fragment's current selection.
     */
    private Long endDate;
    private Long startDate;

    /**
     * Body-condition filter sent with both requests. Null selects spinner position 0; positions 1
     * and 2 send 1 and 2.
     */
    private Byte stage = null;
    /**
     * Owned by this activity and never replaced, only cleared and refilled. The line chart's
     * onPageFinished can therefore read the latest monthly data whenever the page happens to
     * finish.
     */
    private List<V2DeathMonthAnalysis> monthAnalysisList = new ArrayList<>();

    /**
     * Sizes the line chart as a square, with both sides equal to the screen width. It then
     * installs a client that draws monthAnalysisList once the chart page has loaded. It also
     * replaces the progress dialog created earlier in initUI with a new one.
     */
    private void initLineChart() {
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setMessage("解析数据中...");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.liveLineLambChart.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(this.context.getApplicationContext());
        layoutParams.height = ScreenUtil.getScreenWidth(this.context.getApplicationContext());
        this.liveLineLambChart.setLayoutParams(layoutParams);
        this.liveLineLambChart.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public void onPageFinished(WebView webView, String url) {
                // The page may finish before or after the monthly request returns. If
                // monthAnalysisList is still empty, an empty chart is drawn now and
                // loadYearlyRates draws again later.
                WeaningLifeLambsRateActivity.this.updateLineChart();
                super.onPageFinished(webView, url);
                WeaningLifeLambsRateActivity.this.progressDialog.dismiss();
            }

            @Override // android.webkit.WebViewClient
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // The null check covers the period before a dialog exists. The isShowing check
                // avoids calling show() on a dialog that is already visible.
                if (WeaningLifeLambsRateActivity.this.progressDialog != null && !WeaningLifeLambsRateActivity.this.progressDialog.isShowing()) {
                    WeaningLifeLambsRateActivity.this.progressDialog.show();
                }
                super.onPageStarted(webView, url, bitmap);
            }
        });
    }

    /**
     * The last bar-chart data given to updateBarChart. The bar chart's onPageFinished replays it
     * if the data arrived before the page finished loading.
     */
    private String[] chartLabels;
    private Object[] chartValues;
    private boolean barChartLoaded;

    /**
     * The bar chart is as wide as the screen and 0.9 times as tall. For example, a 1080 px wide
     * screen gives 1080 × 972.
     */
    private void initBarChart() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.liveLambChart.getLayoutParams();
        layoutParams.width = (int)(ScreenUtil.getScreenWidth(this.context.getApplicationContext()) * 1.0d);
        layoutParams.height = (int)(ScreenUtil.getScreenWidth(this.context.getApplicationContext()) * 0.9d);
        this.liveLambChart.setLayoutParams(layoutParams);
        this.liveLambChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                barChartLoaded = true;
                // Until updateBarChart has stored labels and values, nothing is drawn here and the
                // dialog stays as it is. updateBarChart then draws and dismisses it itself.
                if (chartLabels != null && chartValues != null) {
                    liveLambChart.loadOption(EchartOptionUtil.getBarChartOptions("#4169E1", "", "成活率", "羔数", "%", chartLabels, chartValues, 30, 40, 45, 30, 0, 0));
                    super.onPageFinished(webView, url);
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                super.onPageStarted(webView, url, bitmap);
            }
        });
    }


    /**
     * A null or empty list gives zero-length arrays, which still load an option, so the previous
     * lines are replaced by an empty chart. Labels are each month as text, and values are the
     * rates that loadYearlyRates already computed. The map key is the series name passed to the
     * two-line option builder.
     */
    private void updateLineChart() {
        int size;
        if (this.monthAnalysisList == null || this.monthAnalysisList.size() == 0) {
            size = 0;
        } else {
            size = this.monthAnalysisList.size();
        }
        Map hashMap = new HashMap();
        String[] labels = new String[size];
        Object[] values = new Object[size];
        for (int i = 0; i < size; i++) {
            labels[i] = "" + this.monthAnalysisList.get(i).getMonths();
            values[i] = this.monthAnalysisList.get(i).getLiveWeaningDayRate();
        }
        hashMap.put("断奶成活率", values);
        this.liveLineLambChart.loadOption(EchartOptionUtil.getDoubleLineChartOptions("", labels, hashMap, "%"));
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Turns key/value pairs into bar labels and integer values, stores them for a later page
     * reload, and loads them into the bar chart. A null or empty list yields an empty chart.
     */
    public void updateBarChart(List<EnumKeyValue> list) {
        DateUtil.getMonthBetweenStartAndEnd(this.startDate, this.endDate);
        int size = 0;
        if (list != null && list.size() != 0) {
            size = list.size();
        }
        String[] labels = new String[size];
        Integer[] values = new Integer[size];

        for (int i = 0; i < size; i++) {
            EnumKeyValue enumKeyValue = list.get(i);
            // A null entry leaves both its label and its value null in the arrays.
            if (enumKeyValue != null) {
                labels[i] = enumKeyValue.getKey();
                try {
                    // Any value that Integer.parseInt rejects, such as text containing a decimal
                    // point, is charted as 0 rather than aborting the whole chart.
                    values[i] = Integer.parseInt(enumKeyValue.getValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    values[i] = 0;
                }
            }
        }


        this.chartLabels = labels;
        this.chartValues = values;
        this.liveLambChart.loadOption(EchartOptionUtil.getBarChartOptions("#4169E1", "", "成活率", "羔数", "%", labels, values, 30, 40, 45, 30, 0, 0));
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * The bounds of the selected calendar year. They are used only by the monthly request, not by
     * refreshData.
     */
    private long startTime;

    private long endTime;


    /**
     * For year Y, the bounds are parsed from "Y-1-1 00:00" and "Y-12-31 23:59". The date-range,
     * variety and area filters are also refreshed so that the monthly request uses current values.
     * However, the request is sent startTime and endTime, not the date range.
     */
    private void loadYearlyRates(String selectedYear) {
        String yearStartText = selectedYear + "-1-1 00:00";
        String yearEndText = selectedYear + "-12-31 23:59";
        this.startTime = TimeFormatUtils.getTimeLong(yearStartText, "yyyy-MM-dd HH:mm");
        this.endTime = TimeFormatUtils.getTimeLong(yearEndText, "yyyy-MM-dd HH:mm");
        this.startDate = this.startEndTimeFragment.getStartTimeLong();
        this.endDate = this.startEndTimeFragment.getEndTimeLong();
        this.varietyCode = this.varietiesFragment.getVarietyId();
        this.areaCode = this.areaFragment.getSelectedAreaId();
        HttpMethods.getInstance().weaningLiveRateMonth(this.startTime, this.endTime, this.varietyCode, this.stage, this.areaCode, new ProgressSubscriber<>(new SubscriberOnNextListener<LamgLiveRateMonthResult>() {
            @Override
            public void onNext(LamgLiveRateMonthResult lamgLiveRateMonthResult) {
                // A null result or a null month list leaves monthAnalysisList unchanged, so
                // updateLineChart redraws the old data behind the now-visible empty view.
                if (lamgLiveRateMonthResult == null || lamgLiveRateMonthResult.getV2DeathMonthAnalysisList() == null) {
                    liveLineLambChart.setVisibility(View.GONE);
                    towEmptyView.setVisibility(View.VISIBLE);
                    updateLineChart();
                    return;
                }
                List<V2DeathMonthAnalysis> v2DeathMonthAnalysisList = lamgLiveRateMonthResult.getV2DeathMonthAnalysisList();

                v2DeathMonthAnalysisList = lamgLiveRateMonthResult.getV2DeathMonthAnalysisList();
                Iterator<V2DeathMonthAnalysis> it = v2DeathMonthAnalysisList.iterator();
                while (it.hasNext()) {
                    V2DeathMonthAnalysis next = it.next();
                    // Live rate = (allCount - deathCount) / allCount × 100, rounded via FloatUtil
                    // with 1 as the places argument. For example, 20 weaned with 3 deaths gives 17
                    // / 20 × 100 = 85.0. The float cast comes before the division, so integer
                    // counts do not truncate to 0.
                    next.setLiveWeaningDayRate(FloatUtil.floatFormatPlace((float) (next.getAllCount() - next.getDeathCount()) / next.getAllCount() * 100.0f, 1));
                }

                // The list is cleared and refilled, not reassigned, so the web client's callback
                // keeps reading the same list.
                monthAnalysisList.clear();
                monthAnalysisList.addAll(lamgLiveRateMonthResult.getV2DeathMonthAnalysisList());
                updateLineChart();

                if (monthAnalysisList.size() == 0) {
                    liveLineLambChart.setVisibility(View.GONE);
                    towEmptyView.setVisibility(View.VISIBLE);
                } else {
                    liveLineLambChart.setVisibility(View.VISIBLE);
                    towEmptyView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(ApiException e) {
                liveLineLambChart.setVisibility(View.GONE);
                towEmptyView.setVisibility(View.VISIBLE);
                WeaningLifeLambsRateActivity.this.showToast(e.message);
            }
        }, this.context));
    }

    /**
     * With reloadYearlyRates true and a year chosen, the monthly line chart is reloaded too. Each
     * filter listener passes true, so every filter change refreshes both charts. The overall
     * request always runs.
     */
    public void refreshData(boolean reloadYearlyRates) {
        if (reloadYearlyRates) {
            if (this.yearFragment != null && !TextUtils.isEmpty(this.yearFragment.getSelectedYear())) {
                loadYearlyRates(this.yearFragment.getSelectedYear());
            }
        }
        this.startDate = this.startEndTimeFragment.getStartTimeLong();
        this.endDate = this.startEndTimeFragment.getEndTimeLong();
        this.varietyCode = this.varietiesFragment.getVarietyId();
        this.areaCode = this.areaFragment.getSelectedAreaId();
        HttpMethods.getInstance().weaningLiveRate(this.startDate, this.endDate, this.varietyCode, this.stage, this.areaCode, new ProgressSubscriber<>(new SubscriberOnNextListener<V2DeathAnalysisResult>() {
            @Override
            public void onNext(V2DeathAnalysisResult result) {

                if (result != null && result.getV2DeathAnalysis() != null) {
                    V2DeathAnalysis analysis = result.getV2DeathAnalysis();
                    lambingNumber.setText(String.valueOf(analysis.getAllNum()));

                    int liveCount = analysis.getAllNum() - analysis.getAllDeathNum();
                    liveLambNumber.setText(String.valueOf(liveCount));

                    deathLambNumber.setText(String.valueOf(analysis.getAllDeathNum()));

                    // The float cast avoids integer division. For example, 40 lambs with 4 deaths
                    // gives 36 / 40 = 0.9, shown as "90.0%". When allNum is 0 with no deaths, 0 /
                    // 0 gives NaN, which is shown as 0.0%.
                    float liveRate = liveCount / (float) analysis.getAllNum();
                    if (Float.isNaN(liveRate)) {
                        liveRate = 0.0f;
                    }

                    liveRateNum.setText(String.format(Locale.CHINA, "%.1f", liveRate * 100.0f) + "%");

                    List<EnumKeyValue> enumKeyValues = new ArrayList<>();

                    EnumKeyValue single = new EnumKeyValue();
                    // Each litter size uses the same pattern: (count − deaths) / count, with NaN
                    // from a zero count replaced by 0, multiplied by 100, and formatted through
                    // FloatUtil with 0 as the places argument. The five entries keep a fixed order
                    // (one, two, three, four, five or more lambs), which becomes the left-to-right
                    // bar order.
                    float singleLiveRate = ((float) (analysis.getOneNum() - analysis.getOneDeathNum())) / analysis.getOneNum();
                    if (Float.isNaN(singleLiveRate)) {
                        singleLiveRate = 0.0f;
                    }

                    String sc = FloatUtil.floatFormatPlace2Str(singleLiveRate * 100, 0);
                    single.setKey("单羔");
                    single.setValue("" + sc);
                    enumKeyValues.add(single);

                    EnumKeyValue twin = new EnumKeyValue();
                    float twinLiveRate = ((float) (analysis.getTwoNum() - analysis.getTwoDeathNum())) / analysis.getTwoNum();
                    if (Float.isNaN(twinLiveRate)) {
                        twinLiveRate = 0.0f;
                    }
                    String tc = FloatUtil.floatFormatPlace2Str(twinLiveRate * 100, 0);
                    twin.setKey("双羔");
                    twin.setValue("" + tc);
                    enumKeyValues.add(twin);

                    EnumKeyValue triplet = new EnumKeyValue();
                    float tripletLiveRate = ((float) (analysis.getThreeNum() - analysis.getThreeDeathNum())) / analysis.getThreeNum();
                    if (Float.isNaN(tripletLiveRate)) {
                        tripletLiveRate = 0.0f;
                    }
                    String tr = FloatUtil.floatFormatPlace2Str(tripletLiveRate * 100, 0);
                    triplet.setKey("三羔");
                    triplet.setValue("" + tr);
                    enumKeyValues.add(triplet);

                    EnumKeyValue quadruplet = new EnumKeyValue();
                    float quadrupletLiveRate = ((float) (analysis.getFourNum() - analysis.getFourDeathNum())) / analysis.getFourNum();
                    if (Float.isNaN(quadrupletLiveRate)) {
                        quadrupletLiveRate = 0.0f;
                    }
                    String quad = FloatUtil.floatFormatPlace2Str(quadrupletLiveRate * 100, 0);
                    quadruplet.setKey("四羔");
                    quadruplet.setValue("" + quad);
                    enumKeyValues.add(quadruplet);

                    EnumKeyValue fiveOrMore = new EnumKeyValue();
                    float fiveOrMoreLiveRate = ((float) (analysis.getMoreThanFourNum() - analysis.getMoreThanFourDeathNum())) / analysis.getMoreThanFourNum();
                    if (Float.isNaN(fiveOrMoreLiveRate)) {
                        fiveOrMoreLiveRate = 0.0f;
                    }
                    String fiveOrMoreValue = FloatUtil.floatFormatPlace2Str(fiveOrMoreLiveRate * 100, 0);
                    fiveOrMore.setKey("五羔及以上");
                    fiveOrMore.setValue("" + fiveOrMoreValue);
                    enumKeyValues.add(fiveOrMore);

                    // The bar chart receives survival percentages per litter size, not counts.
                    updateBarChart(enumKeyValues);

                    liveLambChart.setVisibility(View.VISIBLE);
                    oneEmptyView.setVisibility(View.GONE);
                } else {
                    liveLambChart.setVisibility(View.GONE);
                    oneEmptyView.setVisibility(View.VISIBLE);
                    // Passing null stores empty arrays and loads an empty chart, so stale bars are
                    // not replayed on a later page reload.
                    updateBarChart(null);
                }
            }

            @Override
            public void onError(ApiException e) {
                liveLambChart.setVisibility(View.GONE);
                oneEmptyView.setVisibility(View.VISIBLE);
                WeaningLifeLambsRateActivity.this.showToast(e.message);
            }
        }, this.context));
    }

    private String varietyCode;

    private String areaCode;

    private PublicStartEndTimeFragment startEndTimeFragment;
    private PublicSingleVarietiesFragment varietiesFragment;
    private PublicSingleAreaFragment areaFragment;
    private PublicSelectSpinnerFragment spinnerFragment;
    private ProgressDialog progressDialog;

    @Override // com.synero.zhongsheng.base.BaseActivity
    public int getContentViewId() {
        return R.layout.weaning_live_rate_layout;
    }

    /**
     * Dereferences the fragments created in initUI, so initUI must have run first. Every listener
     * ends up calling refreshData or loadYearlyRates. initBarChart is called here, while the line
     * chart is set up in initUI.
     */
    @Override // com.synero.zhongsheng.base.BaseActivity
    public void initComponent() {
        this.startEndTimeFragment.setClickTimeListener(new PublicStartEndTimeFragment.ClickTimeListener() {
            @Override
            public void onClickTime() {
                refreshData(true);
            }
        });

        this.varietiesFragment.setClickVarietiesListener(new PublicSingleVarietiesFragment.ClickVarietiesListener() {
            @Override
            public void onVarietyIdSelected(String id) {
                refreshData(true);
            }
        });

        this.areaFragment.setAreaListener(new PublicSingleAreaFragment.ClickAreaListener() {
            @Override
            public void onAreaIdSelected(String id) {
                refreshData(true);
            }

            @Override
            public void onAreaSelected(String id, String name) {
            }
        });

        this.spinnerFragment.setClickSpinnerItemListener(new PublicSelectSpinnerFragment.ClickSpinnerItemListener() {
            @Override
            public void onSpinnerItemSelected(int p1, Object p2) {
                // Positions beyond 2 match no branch, so stage keeps its previous value, yet the
                // data is still refreshed.
                if (p1 == 0) {
                    stage = null;
                } else if (p1 == 1) {
                    stage = Byte.parseByte("1");
                } else if (p1 == 2) {
                    stage = Byte.parseByte("2");
                }
                refreshData(true);
            }
        });

        this.yearFragment.setOnYearSelectListener(new PublicSelectJustYearFragment.ClickSelectJustYearListener() {
            @Override
            public void onYearSelected(String year, long timestamp) {

                // Only the monthly line chart reloads here; the counters and the bar chart keep
                // their current filters' data.
                loadYearlyRates(year);
            }
        });

        initBarChart();
    }

    @Override // com.synero.zhongsheng.base.BaseActivity
    public void initData() {
    }

    /**
     * Finds both empty views, places the five filter fragments into their frames, and fills the
     * spinner from the body_lamb array. It then prepares the line chart. No request is sent from
     * here.
     */
    @Override // com.synero.zhongsheng.base.BaseActivity
    public void initUI() {

        // Both layouts contain a child with the same id, so the search is scoped to each parent
        // layout to get that layout's own empty view.
        towEmptyView = towChartLayout.findViewById(R.id.public_empty_layout);
        oneEmptyView = oneChartLayout.findViewById(R.id.public_empty_layout);
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setMessage("解析数据中...");

        this.startEndTimeFragment = new PublicStartEndTimeFragment();
        this.startEndTimeFragment.setLeftTitle("断奶时间：");
        replaceFragment(R.id.one_frame, this.startEndTimeFragment);

        this.varietiesFragment = new PublicSingleVarietiesFragment();
        replaceFragment(R.id.tow_frame, this.varietiesFragment);

        this.areaFragment = new PublicSingleAreaFragment();
        replaceFragment(R.id.three_frame, this.areaFragment);

        this.spinnerFragment = new PublicSelectSpinnerFragment();
        this.spinnerFragment.setTitle("体况：");
        replaceFragment(R.id.four_frame, this.spinnerFragment);

        this.bodyConditionNames = getResources().getStringArray(R.array.body_lamb);

        List<Object> spinners = new ArrayList<>();

        // A null array leaves the spinner with an empty item list instead of failing in
        // Collections.addAll.
        if (this.bodyConditionNames != null) {
            Collections.addAll(spinners, this.bodyConditionNames);
        }
        this.spinnerFragment.setItems(spinners);

        this.yearFragment = new PublicSelectJustYearFragment();
        replaceFragment(R.id.five_frame, this.yearFragment);

        initLineChart();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife.bind looks views up in the activity's content view, so the @BindView fields
        // stay null until this line runs.
        ButterKnife.bind(this);
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // Each web view is detached from its parent before it is destroyed. Loading is stopped,
        // JavaScript is disabled, and history and child views are cleared. destroy() is wrapped so
        // that a failure in it is only logged and does not stop the rest of onDestroy. The field
        // is then nulled.
        WebView webView = this.liveLambChart;
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.liveLambChart);
            }
            this.liveLambChart.stopLoading();
            this.liveLambChart.getSettings().setJavaScriptEnabled(false);
            this.liveLambChart.clearHistory();
            this.liveLambChart.clearView();
            this.liveLambChart.removeAllViews();
            try {
                this.liveLambChart.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.liveLambChart = null;
        }
        WebView webView2 = this.liveLineLambChart;
        if (webView2 != null) {
            ViewParent parent2 = webView2.getParent();
            if (parent2 != null) {
                ((ViewGroup) parent2).removeView(this.liveLineLambChart);
            }
            this.liveLineLambChart.stopLoading();
            this.liveLineLambChart.getSettings().setJavaScriptEnabled(false);
            this.liveLineLambChart.clearHistory();
            this.liveLineLambChart.clearView();
            this.liveLineLambChart.removeAllViews();
            try {
                this.liveLineLambChart.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.liveLineLambChart = null;
        }
        // super.onDestroy() runs last, after both charts have been torn down.
        super.onDestroy();
    }

    @Override // android.app.Activity
    protected void onStart() {
        super.onStart();
    }
}
