/*
 * Shows lambing trend data for the farms named in the host activity's intent. initUI reads the
 * farm ids, farm type, time range and home flag, and initData sends requests through HttpMethods.
 * Each response goes down up to two branches chosen by its requested type: type 2 fills the
 * monthly chart and the litter and lamb count texts. A type equal to the currently selected tab
 * fills the two percentage indicators, the range summary and the three-series rate chart. The
 * radio group switches trendType between 1 and 2 and reloads, and one ProgressDialog is shared by
 * the requests, the month chart helper and the rate chart WebView.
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
import com.synero.zhongsheng.p_whole.model.DayDeliveryOperationReportVo;
import com.synero.zhongsheng.p_whole.model.DeliveryTrendBean;
import com.synero.zhongsheng.ui.util.PrecentIndextUiShowDataUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.MonthTrendChartUtil;
import com.synero.zhongsheng.util.RangeAnalysisRateUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.EchartView;
import com.google.gson.internal.LinkedTreeMap;
import com.github.abel533.echarts.json.GsonOption;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

public class DeliveryTrendComFragment extends BaseFragment {

    /**
     * Request filters copied from the activity intent in initUI. They are null until then, so no
     * request can be built correctly before initUI runs.
     */
    private ArrayList<String> farmIds;
    private String farmType;
    /**
     * Both default to 0 when the intent has no value. Requests drop them in home mode, but
     * updateRangeAnalysis still passes them on.
     */
    private Long startTime;
    private Long endTime;
    /**
     * Holds the binding created in onCreateView; onDestroyView calls unbind on it.
     */
    Unbinder unbinder61;

    @BindView(R.id.delivery_rate_life_chart)
    EchartView deliveryRateLifeChart;
    @BindView(R.id.delivery_rate_life_layout)
    LinearLayout deliveryRateLifeLayout;
    @BindView(R.id.death_weak_rate_tv)
    TextView deathWeakRateTv;
    @BindView(R.id.death_weak_rate_chart)
    EchartView deathWeakRateChart;
    @BindView(R.id.death_weak_rate_life_layout)
    LinearLayout deathWeakRateLifeLayout;
    @BindView(R.id.multi_lamb_tv)
    TextView multiLambTv;
    @BindView(R.id.multi_lamb_chart)
    EchartView multiLambChart;
    @BindView(R.id.multi_lamb_life_layout)
    LinearLayout multiLambLifeLayout;
    @BindView(R.id.left_index_layout)
    LinearLayout leftIndexLayout;
    @BindView(R.id.right_index_layout)
    LinearLayout rightIndexLayout;
    @BindView(R.id.delivery_num)
    TextView deliveryNum;
    @BindView(R.id.lamb_num)
    TextView lambNum;
    @BindView(R.id.select_left)
    RadioButton selectLeft;
    @BindView(R.id.select_right)

    RadioButton selectRight;
    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.month_life_rate_chart)
    EchartView monthLifeRateChart;
    @BindView(R.id.range_tag_tv)
    TextView rangeTagTv;
    @BindView(R.id.range_layout)
    LinearLayout rangeLayout;
    @BindView(R.id.range_all_layout)
    LinearLayout rangeAllLayout;
    @BindView(R.id.current_month_tag_tv)
    TextView currentMonthTagTv;

    @Override
    public int getContentViewId() {
        return R.layout.delivery_trend_layout;
    }

    /**
     * Needs the views already bound, because selectGroup and both buttons are used directly.
     */
    @Override
    public void initComponent() {

        // 设置选中变更监听
        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // trendType and the check state of the two buttons change here. When trendType changes,
            // the data is requested again through loadTrendData.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Captured before any change, so the reload below runs only when the selection
                // actually moved from one type to the other.
                int previousType = trendType;
                // 重置选中状态
                selectLeft.setChecked(false);
                selectRight.setChecked(false);

                // An id other than the two buttons leaves trendType as it was, so nothing reloads.
                switch (checkedId) {
                    case R.id.select_left:
                        // Example: on the right tab (trendType 2), tapping left sets trendType to
                        // 1. That differs from previousType 2, so loadTrendData sends a type 1
                        // request and a type 2 request.
                        if (trendType == 2) {
                            trendType = 1;
                        }
                        // If setChecked re-enters this listener, trendType already holds the new
                        // value there, so only this outer call sees a change and reloads.
                        selectLeft.setChecked(true);
                        break;
                    case R.id.select_right:
                        if (trendType == 1) {
                            trendType = 2;
                        }
                        selectRight.setChecked(true);
                        break;
                }
                if (trendType != previousType) {
                    loadTrendData();
                }
            }
        });

    }

    /**
     * Relies on initUI having filled the filters, progressDialog16 and monthTrendChartUtil,
     * because the response handlers use all of them.
     */
    @Override
    public void initData() {
        loadTrendData();
    }

    /**
     * A single dialog shared by the month chart helper and this fragment. Every response handler
     * dismisses it, and the rate chart's onPageStarted shows it again.
     */
    private ProgressDialog progressDialog16;
    private PrecentIndextUiShowDataUtil leftIndexUtil;
    private PrecentIndextUiShowDataUtil rightIndexUtil;
    /**
     * True only when the intent sets it. In that case the range section is hidden and requests
     * carry no start or end time.
     */
    private boolean homeState;

    private MonthTrendChartUtil monthTrendChartUtil;

    @Override
    public void initUI() {
        getActivity().getIntent().getStringExtra("farmId");
        farmType = getActivity().getIntent().getStringExtra("farmType");
        farmIds = getActivity().getIntent().getStringArrayListExtra("farmIds");
        startTime = getActivityIntent().getLongExtra("startTime", 0);
        endTime = getActivityIntent().getLongExtra("endTime", 0);
        homeState = getActivity().getIntent().getBooleanExtra("homeState", false);


        progressDialog16 = new ProgressDialog(context);
        progressDialog16.setMessage("解析数据中...");

        leftIndexUtil = new PrecentIndextUiShowDataUtil(leftIndexLayout, context);
        rightIndexUtil = new PrecentIndextUiShowDataUtil(rightIndexLayout, context);
        // The month helper receives the same dialog instance that this fragment dismisses.
        monthTrendChartUtil = new MonthTrendChartUtil(context, monthLifeRateChart, progressDialog16);

        // Home mode hides the whole range section; updateRangeAnalysis still fills the views
        // inside it.
        if (homeState) {
            rangeAllLayout.setVisibility(View.GONE);
        }
        adjustChartSize();
    }

    private void updateRangeAnalysis(List<String> strList) {
        // MM gives a two-digit month, so in March the label reads 03月份产羔.
        currentMonthTagTv.setText(DateFormatUtils.format(System.currentTimeMillis(), "MM") + "月份产羔");
        // A new RangeAnalysisRateUtil is built on every call from the current filters and tag
        // view, then given the two summary lines.
        RangeAnalysisRateUtil rangeAnalysisRateUtil = new RangeAnalysisRateUtil(context, rangeLayout, startTime, endTime, "产羔", rangeTagTv);
        rangeAnalysisRateUtil.show(strList);
    }

    /**
     * Turns the first-day and last-day reports into two indicator values plus their change, then
     * totals the whole list for the range summary. Both reports must be non-null, or the first
     * getter on a null one throws NullPointerException.
     */
    private void updateIndexIndicators(DayDeliveryOperationReportVo starDay, DayDeliveryOperationReportVo endDay, List<DayDeliveryOperationReportVo> dayDeliveryOperationReportVoList) {
        // The start-day lambing rate counts both live and stillborn lambs. With 45 live, 5 dead
        // and 50 litters, (45+5)/50 gives 1.0, shown as 100.
        float startLambRate = (float) DoubleUtil.div((starDay.getLambCount() + starDay.getDeathCount()), starDay.getAllCount(), 4) * 100;
        float startLiveRate = (float) DoubleUtil.div((starDay.getLambCount()), starDay.getAllCount(), 4) * 100;

        // Whatever their names say, startDeathRate is the end day's live lambing rate and
        // endDeathRate is its total lambing rate. Each indicator's change is therefore the start
        // value minus the end value.
        float startDeathRate = (float) DoubleUtil.div((endDay.getLambCount()), endDay.getAllCount(), 4) * 100;
        float endDeathRate = (float) DoubleUtil.div((endDay.getLambCount() + endDay.getDeathCount()), endDay.getAllCount(), 4) * 100;

        // Example: a start rate of 100 and an end rate of 96 give a change of 4 for the left
        // indicator.
        leftIndexUtil.updatePercentView((double) startLambRate, DoubleUtil.sub(startLambRate, endDeathRate), "产羔率", true, 0);
        rightIndexUtil.updatePercentView((double) startLiveRate, DoubleUtil.sub(startLiveRate, startDeathRate), "产活羔率", true, 0);

        int sumAllCount = 0;
        int breedingCount = 0;
        int reserveBreedingSheepCount = 0;
        int lambCount = 0;
        int deathCount = 0;

        // A null or empty list leaves every total at 0, and the summary lines still show those
        // zeros.
        if (dayDeliveryOperationReportVoList != null && dayDeliveryOperationReportVoList.size() != 0) {

            for (DayDeliveryOperationReportVo item : dayDeliveryOperationReportVoList) {
                sumAllCount += item.getAllCount();
                breedingCount += item.getBreedingCount();
                reserveBreedingSheepCount += item.getReserveCount();
                lambCount += item.getLambCount();
                deathCount += item.getDeathCount();
            }
        }
        List<String> strList = new ArrayList<>();
        // These lines total the counts over every day in the list, unlike the month branch, which
        // shows only the last day's counts.
        strList.add("分娩" + sumAllCount + "窝（基础母羊" + breedingCount + "窝、后备母羊" + reserveBreedingSheepCount + "窝）");
        strList.add("产活羔" + lambCount + "只 , 产羔" + (lambCount + deathCount) + "只  （死胎" + deathCount + "只）");
        updateRangeAnalysis(strList);
    }

    /**
     * Tears down one chart WebView. It is first detached from its parent, then stopped, stripped
     * of JavaScript, history and child views, and destroyed. A null chart is skipped, and an
     * exception from destroy() is printed rather than rethrown, so the lifecycle call that invoked
     * this still completes.
     */
    private void releaseChart(EchartView chart) {

        if (chart != null) {
            ViewParent parent = chart.getParent();
            if (parent != null) {
                ViewGroup viewGroup = (ViewGroup) parent;
                // 移除webview
                viewGroup.removeView(chart);
            }

            chart.stopLoading();
            //清除js脚本
            chart.getSettings().setJavaScriptEnabled(false);
            chart.clearHistory();
            chart.clearView();
            chart.removeAllViews();
            try {
                chart.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the view returned by super fills every @BindView field through
        // DeliveryTrendComFragment_ViewBinding. A missing id throws here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder61 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseChart(deliveryRateLifeChart);
    }

    @Override
    public void onDestroyView() {
        // The base class unbinds the same views in super.onDestroyView(), so the charts are
        // released before it.
        releaseChart(deliveryRateLifeChart);
        releaseChart(deathWeakRateChart);
        releaseChart(multiLambChart);
        releaseChart(monthLifeRateChart);
        super.onDestroyView();
        // Nulls the bound fields. A second call on this Unbinder throws IllegalStateException, so
        // it must run exactly once for each onCreateView.
        unbinder61.unbind();
    }

    /**
     * The selected tab type: 1 or 2, starting at 1, which is the value the left button selects.
     * Each response compares its own requested type against this field at the moment the response
     * arrives.
     */
    private int trendType = 1;


    /**
     * Example with trendType 1: the type 1 request fills only the index branch, and the type 2
     * request fills only the month branch.
     */
    private void loadTrendData() {
        // When trendType is already 2, its one request feeds both branches.
        requestTrendData(trendType);
        // 请求月趋势的数据
        if (trendType != 2) {
            requestTrendData(2);
        }
    }

    /**
     * Makes the rate chart a square as wide as the screen. Its layout params must be
     * LinearLayout.LayoutParams, or the cast throws ClassCastException.
     */
    private void adjustChartSize() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) deliveryRateLifeChart.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        layoutParams.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        deliveryRateLifeChart.setLayoutParams(layoutParams);
    }

    /**
     * The parameter shadows the field. Type 2 goes to the month branch, and the type matching the
     * selected tab goes to the index branch.
     */
    private void requestTrendData(int trendType) {
        // Copies the fields so that home mode can send null times without changing the stored
        // range.
        Long sTime = startTime;
        Long eTime = endTime;

        if (homeState) {
            sTime = null;
            eTime = null;
        }

        // farmType must parse as an int. A null or non-numeric value makes Integer.parseInt throw
        // NumberFormatException before any request is made.
        HttpMethods.getInstance().getDeliveryTrendData(farmIds, Integer.parseInt(farmType), sTime, eTime, trendType, new ProgressSubscriber<DeliveryTrendBean>(new SubscriberOnNextListener<DeliveryTrendBean>() {
            @Override
            public void onNext(DeliveryTrendBean responseBody) {
                // Dismissed first, even when the body is null and nothing else happens.
                if (progressDialog16 != null) {
                    progressDialog16.dismiss();
                }
                if (responseBody == null) {
                    return;
                }
                // The month branch runs for every type 2 response, whichever tab is selected.
                if (trendType == 2) {
                    // 月趋势

                    monthTrendChartUtil.buildChatDataBySourceDataDelivery(responseBody.getDayDeliveryOperationReportVoList());

                    int allCount = 0;
                    int breedingCount = 0;
                    int reserveCount = 0;
                    int lambCount = 0;
                    int deathCount = 0;

                    // Counts come from the last list element only. A null or empty list, or a null
                    // last element, leaves every count at 0, and the texts show zeros.
                    if (responseBody.getDayDeliveryOperationReportVoList() != null && !responseBody.getDayDeliveryOperationReportVoList().isEmpty() && responseBody.getDayDeliveryOperationReportVoList().get(responseBody.getDayDeliveryOperationReportVoList().size() - 1) != null) {

                        DayDeliveryOperationReportVo end = responseBody.getDayDeliveryOperationReportVoList().get(responseBody.getDayDeliveryOperationReportVoList().size() - 1);
                        allCount = end.getAllCount();
                        breedingCount = end.getBreedingCount();
                        reserveCount = end.getReserveCount();
                        lambCount = end.getLambCount();
                        deathCount = end.getDeathCount();
                    }

                    deliveryNum.setText("分娩" + allCount + "窝（基础母羊" + breedingCount + "窝、后备母羊" + reserveCount + "窝）");
                    // Example: 40 live and 3 stillborn show 40 live and 43 lambs in total.
                    lambNum.setText("产活羔" + lambCount + "只 , 产羔" + (lambCount + deathCount) + "只  （死胎" + deathCount + "只）");
                }
                // Compared when the response arrives, not when the request was sent. If the user
                // switches from tab 1 to tab 2 while a type 1 request is in flight, that response
                // matches neither branch and is dropped.
                if (trendType == DeliveryTrendComFragment.this.trendType) {
                    // 指数
                    updateIndexIndicators(responseBody.getStartDayDeliveryOperationReportVo(),
                            responseBody.getEndProductionDayProductionReport(),
                            responseBody.getDayDeliveryOperationReportVoList());

                    buildDeliveryRateChart(responseBody);
                }

            }

            @Override
            public void onError(ApiException e) {
                // Clears the shared dialog before showing the error message.
                if (progressDialog16 != null) {
                    progressDialog16.dismiss();
                }
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Builds three percentage series keyed by day, each rounded to two decimals, and draws them. A
     * null or empty list draws nothing, so the chart keeps whatever it showed last.
     */
    private void buildDeliveryRateChart(DeliveryTrendBean responseBody) {
        if (responseBody.getDayDeliveryOperationReportVoList() != null && responseBody.getDayDeliveryOperationReportVoList().size() != 0) {
            // Gson's LinkedTreeMap iterates in insertion order, so the three series reach the
            // chart options in the order they are put below.
            Map<String, LinkedHashMap<String, Object>> data = new LinkedTreeMap<>();


            LinkedHashMap<String, Object> deliveryRateArray = new LinkedHashMap<>();
            LinkedHashMap<String, Object> liveRateArray = new LinkedHashMap<>();
            LinkedHashMap<String, Object> lifeRateArray = new LinkedHashMap<>();

            // Keys are dates formatted to the day, so two items from the same day share a key, and
            // the later item replaces the earlier value in each series.
            for (DayDeliveryOperationReportVo item : responseBody.getDayDeliveryOperationReportVoList()) {


                // Example: 50 litters with 45 live and 5 stillborn give 100.0 here, 90.0 for the
                // live rate, and 90.0 for live lambs as a share of all lambs born.
                deliveryRateArray.put(
                        DateFormatUtils.format(item.getDateTime(), "yyyy-MM-dd"),
                        DoubleUtil.mul((DoubleUtil.div((item.getDeathCount() + item.getLambCount()), item.getAllCount(), 4)), 100.0, 2));
                liveRateArray.put(
                        DateFormatUtils.format(item.getDateTime(), "yyyy-MM-dd"),
                        DoubleUtil.mul(DoubleUtil.div(item.getLambCount(), item.getAllCount(), 4), 100.0, 2));

                lifeRateArray.put(
                        DateFormatUtils.format(item.getDateTime(), "yyyy-MM-dd"),
                        DoubleUtil.mul(DoubleUtil.div(item.getLambCount(), (item.getDeathCount() + item.getLambCount()), 4), 100.0, 2));

            }

            data.put("产羔率", deliveryRateArray);
            data.put("产活率", liveRateArray);
            data.put("活羔率", lifeRateArray);

            renderDoubleLineChart(deliveryRateLifeChart, data);
        }
    }

    /**
     * Loads the option once right away, then replaces the WebView client so that each page load
     * shows the shared dialog and loads the same option again when the page finishes. A WebView
     * keeps only one client, so the dataMap from the latest call is the one that gets replayed.
     */
    private void renderDoubleLineChart(EchartView chart, Map<String, LinkedHashMap<String, Object>> dataMap) {
        GsonOption option = EchartOptionUtil.getDoubleLineTimeChartOptions("", dataMap,"%");
        chart.loadOption(option);
        if (progressDialog16 != null) {
            progressDialog16.dismiss();
        }

        // 判断WebView是否显示完毕
        chart.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // show is skipped while the dialog is already visible.
                if (progressDialog16 != null && !progressDialog16.isShowing()) {
                    progressDialog16.show();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面加载完成后重新设置图表配置
                GsonOption option = EchartOptionUtil.getDoubleLineTimeChartOptions("", dataMap,"%");

                chart.loadOption(option);
                if (progressDialog16 != null) {
                    progressDialog16.dismiss();
                }
            }
        });
    }
}
