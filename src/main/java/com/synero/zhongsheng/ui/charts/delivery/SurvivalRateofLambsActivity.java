/*
 * Shows lamb survival statistics for the filters chosen on screen: a birth-time range, variety,
 * area, body condition, year, and a start and end growth stage picked in two spinners.
 * loadAnalysis requests totals and survival counts by litter size, fills the four number views and
 * draws a bar chart. loadMonthRates requests per-month counts for the chosen year and draws a line
 * chart. Shared fields carry the filter values, the day range derived from the two stage
 * positions, and the last bar data, so a chart page that finishes loading late can still draw it.
 * initComponent attaches listeners to fragments that initUI creates, so initUI has to run first.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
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
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 羔羊存活率
 */

public class SurvivalRateofLambsActivity extends BaseActivity {


    /**
     * Its selected position (0 to 2) is kept in startStageIndex and, together with endStageIndex,
     * picks the day range sent with both requests.
     */
    @BindView(R.id.start_stage)
    AppCompatSpinner startStage;
    @BindView(R.id.end_stage)
    AppCompatSpinner endStage;

    /**
     * Bound to the one_frame container, which initUI fills with the birth-time range fragment.
     */
    @BindView(R.id.one_frame)
    FrameLayout fiveFrame;

    /**
     * Wraps the bar chart's empty state; initUI looks up the public_empty_layout inside it.
     */
    @BindView(R.id.one_chart_empty_layout)
    RelativeLayout oneChartLayout;

    /**
     * Bound to the tow_frame container, which holds the variety fragment.
     */
    @BindView(R.id.tow_frame)
    FrameLayout fourFrame;

    /**
     * Wraps the line chart's empty state; initUI looks up the public_empty_layout inside it.
     */
    @BindView(R.id.tow_chart_empty_layout)
    RelativeLayout towChartLayout;

    /**
     * Holds the area fragment.
     */
    @BindView(R.id.three_frame)
    FrameLayout threeFrame;

    /**
     * Bound to the four_frame container, which holds the body-condition spinner fragment.
     */
    @BindView(R.id.four_frame)
    FrameLayout towFrame;

    /**
     * Bound to the five_frame container, which holds the year fragment.
     */
    @BindView(R.id.five_frame)
    FrameLayout oneFrame;
    /**
     * 新生羔羊数量
     */
    @BindView(R.id.lambing_number)
    TextView lambingNumber;
    /**
     * 存活羔羊数量
     */
    @BindView(R.id.live_lamb_number)
    TextView liveLambNumber;
    /**
     * 死亡羔羊数量
     */
    @BindView(R.id.death_lamb_number)
    TextView deathLambNumber;
    /**
     * 平均成活率
     */
    @BindView(R.id.live_rate_num)
    TextView liveRateNum;
    @BindView(R.id.lamb_live_rate_num)
    TextView lambLiveRateNum;
    /**
     * 按产羔数统计的成活率柱状图
     */
    @BindView(R.id.live_lamb_chart)
    EchartView liveLambChart;
    /**
     * 羔羊存活率月曲线
     */
    @BindView(R.id.live_line_lamb_chart)
    EchartView liveLineLambChart;

    private PublicSingleVarietiesFragment varietiesFragment;
    private PublicStartEndTimeFragment timeFragment;
    private PublicSingleAreaFragment areaFragment;

    private PublicSelectJustYearFragment yearFragment;
    private PublicSelectSpinnerFragment spinnerFragment;
    /**
     * Shared by both chart web views, which show it when a page starts loading; initLineChart
     * replaces the instance created in initUI, so only the second one is ever shown or dismissed.
     */
    private ProgressDialog progressDialog;

    /**
     * Bounds of the monthly query: 00:00 on January 1 to 23:59 on December 31 of the selected
     * year.
     */
    private long startTime;
    private long endTime;
    /**
     * Boxed birth-time bounds read from timeFragment; they are sent with the totals request and
     * passed to DateUtil in refreshBarChart.
     */
    private Long startDate;
    private Long endDate;
    private String varietyCode;

    private String areaCode;
    private RelativeLayout oneEmptyLayout;
    private RelativeLayout towEmptyLayout;
    private boolean pageLoaded;
    /**
     * Last bar data passed to refreshBarChart; the bar chart's onPageFinished draws it when data
     * arrived before the page finished loading.
     */
    private Object[] chartValues;
    private String[] chartLabels;
    //体况筛选条件，第一项为 null
    private Byte bodyCondition = null;
    //存活率分析
    private List<V2DeathMonthAnalysis> monthAnalysisList = new ArrayList<>();
    /**
     * Spinner positions 0 to 2; loadAnalysis and loadMonthRates map each pair to a dayStart/dayEnd
     * range.
     */
    private int startStageIndex,endStageIndex;


    /**
     * Rejects a start at position 1 with an end at position 0, and a start at position 2 with any
     * end other than 2, showing a toast and sending nothing; every other pair reloads both charts.
     */
    private void validateAndLoad() {
        if(startStageIndex==1){
            if(endStageIndex==0){
                showToast("请选择正确阶段");
                return;
            }
        }else if(startStageIndex==2){
            if(endStageIndex!=2){
                showToast("请选择正确阶段");
                return;
            }
        }
        loadAnalysis(true);
    }

    @Override
    public int getContentViewId() {
        return R.layout.labms_life_rate_chart_layout;
    }


    /**
     * Builds the filter UI: it finds the two empty-state views, installs the five filter fragments
     * into their containers, fills the body-condition spinner and sets up the line chart.
     */
    @Override
    public void initUI() {
        oneEmptyLayout = (RelativeLayout) oneChartLayout.findViewById(R.id.public_empty_layout);
        towEmptyLayout = (RelativeLayout) towChartLayout.findViewById(R.id.public_empty_layout);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        timeFragment = new PublicStartEndTimeFragment();
        timeFragment.setLeftTitle("出生时间：");
        replaceFragment(R.id.one_frame, timeFragment);
        varietiesFragment = new PublicSingleVarietiesFragment();
        replaceFragment(R.id.tow_frame, varietiesFragment);
        areaFragment = new PublicSingleAreaFragment();
        replaceFragment(R.id.three_frame, areaFragment);
        spinnerFragment = new PublicSelectSpinnerFragment();
        spinnerFragment.setTitle("体况：");
        replaceFragment(R.id.four_frame, spinnerFragment);
        // Read here, although the field is declared further down; the copy into a List<Object>
        // matches the type setItems takes.
        bodyStates = getResources().getStringArray(R.array.body_lamb);
        List<Object> bodyList = new ArrayList<>();
        if (bodyStates != null) {
            Collections.addAll(bodyList, bodyStates);
        }
        spinnerFragment.setItems(bodyList);
        yearFragment = new PublicSelectJustYearFragment();
        replaceFragment(R.id.five_frame, yearFragment);
        // Creates a new progressDialog, replacing the one made a few lines above.
        initLineChart();
    }

    private String[] bodyStates;

    @Override
    public void initData() {

    }

    /**
     * Attaches the filter listeners and sets up the bar chart; it relies on the fragments created
     * in initUI.
     */
    @Override
    public void initComponent() {
        timeFragment.setClickTimeListener(new PublicStartEndTimeFragment.ClickTimeListener() {
            @Override
            public void onClickTime() {
                // A time change reloads only the totals, because the monthly request is bounded by
                // the year, not by the birth-time range.
                loadAnalysis(false);
            }
        });
        varietiesFragment.setClickVarietiesListener(new PublicSingleVarietiesFragment.ClickVarietiesListener() {
            @Override
            public void onVarietyIdSelected(String varietyId) {
                // A variety change reloads both the totals and, if a year is selected, the monthly
                // chart.
                loadAnalysis(true);
            }
        });
        areaFragment.setAreaListener(new PublicSingleAreaFragment.ClickAreaListener() {
            @Override
            public void onAreaIdSelected(String areaId) {
                loadAnalysis(true);
            }

            // Ignored; only the id callback triggers a reload.
            @Override
            public void onAreaSelected(String areaId, String areaName) {

            }
        });
        spinnerFragment.setClickSpinnerItemListener(new PublicSelectSpinnerFragment.ClickSpinnerItemListener() {
            @Override
            public void onSpinnerItemSelected(int position, Object startTime) {
                // Position 0 clears the filter (null), and positions 1 and 2 send body codes 1 and
                // 2; any other position keeps the previous value but still reloads.
                if (position == 0) {
                    bodyCondition = null;
                } else if (position == 1) {
                    bodyCondition = (byte) 1;
                } else if (position == 2) {
                    bodyCondition = (byte) 2;
                }
                loadAnalysis(true);
            }
        });
        yearFragment.setOnYearSelectListener(new PublicSelectJustYearFragment.ClickSelectJustYearListener() {
            @Override
            public void onYearSelected(String year, long yearLong) {
                // Only the monthly line chart depends on the year, so the totals are not reloaded.
                loadMonthRates(year);
            }
        });
         startStage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                     @Override
                     public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The position is stored before validation, so a rejected pair is still
                        // kept and is used by later reloads from other filters.
                        startStageIndex = position;
                        validateAndLoad();
                     }

                         @Override
                         public void onNothingSelected(AdapterView<?> parent) {

                         }
                     });
            endStage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    endStageIndex = position;
                    validateAndLoad();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        // Runs here and not in initUI, so the bar chart's client is set after the listeners.
        initBarChartView();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 初始化羔羊成活率集合柱状图
     */
    private void initBarChartView() {
        RelativeLayout.LayoutParams barChartParams = (RelativeLayout.LayoutParams) liveLambChart.getLayoutParams();
        barChartParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        barChartParams.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        liveLambChart.setLayoutParams(barChartParams);
        liveLambChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                // Before any data has arrived, the chart is not drawn and the dialog stays up;
                // refreshBarChart dismisses it later.
                if (chartLabels != null && chartValues != null) {
                    // Uses the same option arguments as refreshBarChart; change both together or
                    // the two drawing paths will differ.
                    liveLambChart.loadOption(EchartOptionUtil.getBarChartOptions("#4169E1", "", "成活率", "羔数", "%", chartLabels, chartValues, 30, 40, 45, 30, 0, 0));
                    super.onPageFinished(view, url);
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * 初始化羔羊成活率月曲线图
     */
    private void initLineChart() {
        // Replaces the dialog created in initUI; from here on both chart clients use this
        // instance.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        // Sizes the line chart as a square with the screen width as its side.
        RelativeLayout.LayoutParams barChartParams = (RelativeLayout.LayoutParams) liveLineLambChart.getLayoutParams();
        barChartParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        barChartParams.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        liveLineLambChart.setLayoutParams(barChartParams);
        liveLineLambChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Redraws from monthAnalysisList, which is empty until loadMonthRates succeeds, so
                // the first draw is an empty chart.
                refreshLineChart();
                super.onPageFinished(view, url);
                progressDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * 刷新线图
     */
    private void refreshLineChart() {
        int lineLambSize = 0;
        if (monthAnalysisList != null && monthAnalysisList.size() != 0) {
            lineLambSize = monthAnalysisList.size();
        }
        Map<String, Object[]> categorys = new HashMap<>();
        String[] monthArr = new String[lineLambSize];
        Object[] rateArr = new Object[lineLambSize];
        for (int i = 0; i < lineLambSize; i++) {
            // The month is turned into a string by concatenation, so it is used as an axis label
            // as it stands.
            monthArr[i] = monthAnalysisList.get(i).getMonths() + "";
            rateArr[i] = monthAnalysisList.get(i).getLiveWeaningDayRate();
        }
        String startTime = "",endTime = "";
        // Both spinners' selected items are cast to String, so their adapters must hold strings.
        if(startStage!=null&&endStage!=null){
            startTime = (String)startStage.getSelectedItem();
            endTime = (String)endStage.getSelectedItem();
        }
        // The legend joins the two stage labels with a hyphen, for example "A-B", and the map
        // holds this single series.
        String legend = startTime+"-"+endTime;
        categorys.put(legend, rateArr);
        liveLineLambChart.loadOption(EchartOptionUtil.getDoubleLineChartOptions("", monthArr, categorys, "%"));
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 羔羊存活率月分析
     */
    private void loadMonthRates(String year) {
        // For year Y the range runs from "Y-1-1 00:00" to "Y-12-31 23:59", parsed with the pattern
        // below.
        String startDateFormat = year + "-1-1 00:00";
        String endDateFormat = year + "-12-31 23:59";
        startTime = TimeFormatUtils.getTimeLong(startDateFormat, "yyyy-MM-dd HH:mm");
        endTime = TimeFormatUtils.getTimeLong(endDateFormat, "yyyy-MM-dd HH:mm");
        // The birth-time, variety and area fields are refreshed here too, although the monthly
        // request uses only the year bounds, variety, body condition and area.
        startDate = timeFragment.getStartTimeLong();
        endDate = timeFragment.getEndTimeLong();
        varietyCode = varietiesFragment.getVarietyId();
        areaCode = areaFragment.getSelectedAreaId();
        // Stage pairs map to day ranges: (0,0) gives 0 to 7, (0,1) gives 0 to 20, (1,1) gives 7 to
        // 20, (1,2) gives 7 with no upper bound, and (2,2) gives 20 with no upper bound. Any other
        // pair, such as (0,2), keeps 0 with a null upper bound. This table is repeated in
        // loadAnalysis.
        int dayStart = 0;
        Integer dayEnd = null;
        if(startStage!=null&&endStage!=null){
            if(startStageIndex==2&&endStageIndex==2){
                dayStart = 20;
                dayEnd = null;
            }else if(startStageIndex==1&&endStageIndex==1){
                dayStart = 7;
                dayEnd = 20;
            }else if(startStageIndex==0&&endStageIndex==0){
                dayStart = 0;
                dayEnd = 7;
            }else if(startStageIndex==0&&endStageIndex==1){
                dayStart = 0;
                dayEnd = 20;
            }else if(startStageIndex==1&&endStageIndex==2){
                dayStart = 7;
                dayEnd = null;
            }
        }
        // The day range comes after the year bounds here, while getLambLiveRate takes varietyCode
        // before the range.
        HttpMethods.getInstance().getLambLiveRateMonth(startTime, endTime, dayStart,dayEnd, varietyCode, bodyCondition, areaCode, new ProgressSubscriber<>(new SubscriberOnNextListener<LamgLiveRateMonthResult>() {
            @Override
            public void onNext(LamgLiveRateMonthResult lambLiveRateMonthResult) {
                if (lambLiveRateMonthResult != null && lambLiveRateMonthResult.getV2DeathMonthAnalysisList() != null) {
                    List<V2DeathMonthAnalysis> analysisList = lambLiveRateMonthResult.getV2DeathMonthAnalysisList();
                    for (V2DeathMonthAnalysis m : analysisList) {
                        // The server's rate is replaced with (all − dead) / all × 100 rounded to
                        // one place. For example, 40 born and 3 dead gives 37/40×100 = 92.5. The
                        // cast applies to the numerator, so the division is done in float.
                        m.setLiveWeaningDayRate(FloatUtil.floatFormatPlace(
                                (float) (m.getAllCount() - m.getDeathCount()) / m.getAllCount() * 100, 1));
                    }
                    // Replaces the list contents in place, so the redraw below and the line
                    // chart's onPageFinished see the same new data.
                    monthAnalysisList.clear();
                    monthAnalysisList.addAll(lambLiveRateMonthResult.getV2DeathMonthAnalysisList());
                    refreshLineChart();
                    if (monthAnalysisList.size()!= 0) {
                        liveLineLambChart.setVisibility(View.VISIBLE);
                        towEmptyLayout.setVisibility(View.GONE);
                    }else{
                        liveLineLambChart.setVisibility(View.GONE);
                        towEmptyLayout.setVisibility(View.VISIBLE);
                    }
                }else{
                    // The list keeps its previous contents; the chart is redrawn but hidden behind
                    // the empty state.
                    refreshLineChart();
                    liveLineLambChart.setVisibility(View.GONE);
                    towEmptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                liveLineLambChart.setVisibility(View.GONE);
                towEmptyLayout.setVisibility(View.VISIBLE);
            }
        }, context));
    }

    /**
     * 羔羊存活率分析
     */
    public void loadAnalysis(boolean needYear) {
        if (needYear) {
            if (yearFragment != null && !TextUtils.isEmpty(yearFragment.getSelectedYear())) {
                loadMonthRates(yearFragment.getSelectedYear());
            }
        }
        startDate = timeFragment.getStartTimeLong();
        endDate = timeFragment.getEndTimeLong();
        varietyCode = varietiesFragment.getVarietyId();
        areaCode = areaFragment.getSelectedAreaId();
        int dayStart = 0;
        Integer dayEnd = null;
        if(startStage!=null&&endStage!=null){
            if(startStageIndex==2&&endStageIndex==2){
               // Same stage-to-day table as loadMonthRates; for (1,2), dayEnd stays at its initial
               // null.
               dayStart = 20;
                dayEnd = null;
            }else if(startStageIndex==1&&endStageIndex==1){
                dayStart = 7;
                dayEnd = 20;
            }else if(startStageIndex==0&&endStageIndex==0){
                dayStart = 0;
                dayEnd = 7;
            }else if(startStageIndex==0&&endStageIndex==1){
                dayStart = 0;
                dayEnd = 20;
            }else if(startStageIndex==1&&endStageIndex==2){
                dayStart = 7;
            }
        }
        // Results fill the four counts and five litter-size bars; a missing result or an error
        // shows the empty state.
        HttpMethods.getInstance().getLambLiveRate(startDate, endDate, varietyCode, dayStart, dayEnd, bodyCondition, areaCode, new ProgressSubscriber<>(new SubscriberOnNextListener<V2DeathAnalysisResult>() {
            @Override
            public void onNext(V2DeathAnalysisResult v2DeathAnalysisResult) {
                if (v2DeathAnalysisResult != null && v2DeathAnalysisResult.getV2DeathAnalysis() != null) {
                    V2DeathAnalysis v2DeathAnalysis = v2DeathAnalysisResult.getV2DeathAnalysis();
                    lambingNumber.setText(v2DeathAnalysis.getAllNum() + "");
                    // Live lambs are total minus dead, not a separate server field.
                    int liveNum = v2DeathAnalysis.getAllNum() - v2DeathAnalysis.getAllDeathNum();
                    liveLambNumber.setText(liveNum + "");
                    deathLambNumber.setText(v2DeathAnalysis.getAllDeathNum() + "");
                    float liveRate = 0F;
                    // With no lambs, 0/0 gives NaN, which is shown as 0.
                    liveRate = (float) liveNum / (float) v2DeathAnalysis.getAllNum();
                    if (Float.isNaN(liveRate)) {
                        liveRate = 0F;
                    }
                    // Shown with one decimal; for example, 37 live out of 40 gives "92.5%".
                    liveRateNum.setText(String.format(Locale.CHINA,"%.1f",liveRate*100)+"%");
                    List<EnumKeyValue> eList = new ArrayList<>();
                    EnumKeyValue one = new EnumKeyValue();
                    // Each litter size gets (born − dead) / born, with NaN (no lambs of that size)
                    // set to 0, formatted to zero places. refreshBarChart parses the string with
                    // Integer.valueOf, so anything that is not a plain integer is drawn as 0.
                    float oneRate = (float) (v2DeathAnalysis.getOneNum() - v2DeathAnalysis.getOneDeathNum()) / (float) v2DeathAnalysis.getOneNum();
                    if (Float.isNaN(oneRate)) {
                        oneRate = 0F;
                    }
                    String oneRateStr = FloatUtil.floatFormatPlace2Str(100 * oneRate, 0);
                    // Keys become bar labels in litter-size order: one, two, three, four, and five
                    // or more.
                    one.setKey("单羔");
                    one.setValue(oneRateStr + "");
                    eList.add(one);
                    EnumKeyValue tow = new EnumKeyValue();
                    float towRate = (float) (v2DeathAnalysis.getTwoNum() - v2DeathAnalysis.getTwoDeathNum()) / (float) (v2DeathAnalysis.getTwoNum());
                    if (Float.isNaN(towRate)) {
                        towRate = 0F;
                    }
                    String towRateStr = FloatUtil.floatFormatPlace2Str(100 * towRate, 0);
                    tow.setKey("双羔");
                    tow.setValue(towRateStr + "");
                    eList.add(tow);
                    EnumKeyValue three = new EnumKeyValue();
                    float threeRate = (float) (v2DeathAnalysis.getThreeNum() - v2DeathAnalysis.getThreeDeathNum()) / (float) (v2DeathAnalysis.getThreeNum());
                    if (Float.isNaN(threeRate)) {
                        threeRate = 0F;
                    }
                    String threeRateStr = FloatUtil.floatFormatPlace2Str(100 * threeRate, 0);
                    three.setKey("三羔");
                    three.setValue(threeRateStr + "");
                    eList.add(three);
                    EnumKeyValue four = new EnumKeyValue();
                    float fourRate = (float) (v2DeathAnalysis.getFourNum() - v2DeathAnalysis.getFourDeathNum()) / (float) (v2DeathAnalysis.getFourNum());
                    if (Float.isNaN(fourRate)) {
                        fourRate = 0F;
                    }
                    String fourRateStr = FloatUtil.floatFormatPlace2Str(100 * fourRate, 0);
                    four.setKey("四羔");
                    four.setValue(fourRateStr + "");
                    eList.add(four);
                    EnumKeyValue more = new EnumKeyValue();
                    float moreRate = (float) (v2DeathAnalysis.getMoreThanFourNum() - v2DeathAnalysis.getMoreThanFourDeathNum()) / (float) (v2DeathAnalysis.getMoreThanFourNum());
                    if (Float.isNaN(moreRate)) {
                        moreRate = 0F;
                    }
                    String moreRateStr = FloatUtil.floatFormatPlace2Str(100 * moreRate, 0);
                    more.setKey("五羔及以上");
                    more.setValue(moreRateStr + "");
                    eList.add(more);
                    refreshBarChart(eList);
                    liveLambChart.setVisibility(View.VISIBLE);
                    oneEmptyLayout.setVisibility(View.GONE);
                }else{
                    // null gives empty label and value arrays, which are still cached and drawn
                    // before the chart is hidden.
                    refreshBarChart(null);
                    liveLambChart.setVisibility(View.GONE);
                    oneEmptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                liveLambChart.setVisibility(View.GONE);
                oneEmptyLayout.setVisibility(View.VISIBLE);
            }
        }, context));
    }

    /**
     * 刷新集合柱状图
     */
    public void refreshBarChart(List<EnumKeyValue> enumKeyValues) {
        DateUtil.getMonthBetweenStartAndEnd(startDate, endDate);
        int lambsSize = 0;
        if (enumKeyValues != null && enumKeyValues.size() != 0) {
            lambsSize = enumKeyValues.size();
        }
        String[] lambsArr = new String[lambsSize];
        Integer[] lambsValueArr = new Integer[lambsSize];
        for (int i = 0; i < lambsSize; i++) {
            EnumKeyValue enumKeyValue = enumKeyValues.get(i);
            // A null entry leaves both its label and value slots null.
            if (enumKeyValue != null) {
                lambsArr[i] = enumKeyValue.getKey();
                try {
                    // A value that is not a plain integer string is logged and drawn as 0.
                    lambsValueArr[i] = Integer.valueOf(enumKeyValue.getValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    lambsValueArr[i] = 0;
                }
            }
        }
        // Cached so that initBarChartView's onPageFinished can redraw if the page finishes after
        // the data arrives.
        chartLabels = lambsArr;
        chartValues = lambsValueArr;
        liveLambChart.loadOption(EchartOptionUtil.getBarChartOptions("#4169E1", "", "成活率", "羔数", "%", lambsArr, lambsValueArr, 30, 40, 45, 30, 0, 0));
        // Closes the dialog that onPageStarted may have shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Each chart is detached from its parent first, then stopped, stripped of JavaScript and
        // history, and destroyed; destroy is wrapped in a try, so an exception is logged and does
        // not stop the rest of teardown.
        if (liveLineLambChart != null) {
            ViewParent parent = liveLineLambChart.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(liveLineLambChart);
            }
            liveLineLambChart.stopLoading();
            liveLineLambChart.getSettings().setJavaScriptEnabled(false);
            liveLineLambChart.clearHistory();
            liveLineLambChart.clearView();
            liveLineLambChart.removeAllViews();
            try {
                liveLineLambChart.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Nulled so that any later null check on this field skips the chart.
            liveLineLambChart = null;
        }
        if (liveLambChart != null) {
            ViewParent parent = liveLambChart.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(liveLambChart);
            }
            liveLambChart.stopLoading();
            liveLambChart.getSettings().setJavaScriptEnabled(false);
            liveLambChart.clearHistory();
            liveLambChart.clearView();
            liveLambChart.removeAllViews();
            try {
                liveLambChart.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            liveLambChart = null;
        }
        // Called last, after both web views have been torn down.
        super.onDestroy();
    }
}
