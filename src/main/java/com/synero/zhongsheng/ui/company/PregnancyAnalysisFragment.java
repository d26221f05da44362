/*
 * Shows pregnancy-check results for the farms and period passed in the host activity's intent:
 * three percentage indicators with their start-to-end change, a summary of the whole period, a
 * per-day line chart and a monthly trend chart. initUI reads the intent extras and builds the
 * helpers that are given the bound layouts and chart. initData then calls loadData, which sends
 * one request of the selected type and one of type 2. In onNext a type 2 response goes to the
 * monthly trend helper, and any other type fills the indicators, summary and per-day chart. One
 * progress dialog is shared by both requests, the trend helper and the per-day chart's
 * WebViewClient, and onDestroyView tears down both chart WebViews before unbinding.
 */
package com.synero.zhongsheng.ui.company;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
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
import com.synero.zhongsheng.p_whole.model.DayPregnancyOperationReportVo;
import com.synero.zhongsheng.p_whole.model.PregnancyContrastBean;
import com.synero.zhongsheng.ui.util.PrecentIndextUiShowDataUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.MonthTrendChartUtil;
import com.synero.zhongsheng.util.RangeAnalysisRateUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.EchartView;
import com.google.gson.internal.LinkedTreeMap;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

public class PregnancyAnalysisFragment extends BaseFragment {
    @BindView(R.id.percent_num_tv)
    TextView percentNumTv;
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.monm_num_tv)
    TextView monmNumTv;
    @BindView(R.id.precent_string_tv)
    TextView precentStringTv;
    @BindView(R.id.arrow_iv)
    ImageView arrowIv;
    @BindView(R.id.monm_tag_tv)
    TextView monmTagTv;
    @BindView(R.id.pregnancy_num)
    TextView pregnancyNum;
    @BindView(R.id.pregnancy_tow_num)
    TextView pregnancyTowNum;
    @BindView(R.id.pregnancy_three_num)
    TextView pregnancyThreeNum;
    @BindView(R.id.monm_index_layout)
    ConstraintLayout monmIndexLayout;
    @BindView(R.id.tow_linear_layout)
    LinearLayout towLinearLayout;
    @BindView(R.id.four_linear_layout)
    LinearLayout fourLinearLayout;
    @BindView(R.id.three_linear_layout)
    LinearLayout threeLinearLayout;
    @BindView(R.id.gesitation_chart)
    EchartView gesitationChart;
    /**
     * Binding object from this fragment's own ButterKnife.bind call in onCreateView; it is
     * separate from any binding the base class holds, and onDestroyView calls unbind on it.
     */
    Unbinder unbinder6;
    @BindView(R.id.delivery_rate_life_layout)
    LinearLayout deliveryRateLifeLayout;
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
    @BindView(R.id.current_month_tag_tv)
    TextView currentMonthTagTv;

    /**
     * Each helper is tied to one indicator layout: tow to the rate for all checked ewes, three to
     * basic ewes and four to reserve ewes, as updatePregnancyReport fills them.
     */
    private PrecentIndextUiShowDataUtil towIndexUtil, threeIndexUtil, fourIndexUtil;
    private MonthTrendChartUtil monthTrendUtil;
    /**
     * Within this class it is shown only in onPageStarted; the response handlers and renderChart
     * dismiss it.
     */
    private ProgressDialog progressDialog20;

    private String farmType;
    /**
     * Period bounds read from the intent in initUI; both fall back to 0 when the extra is absent,
     * and they are sent as they are with each request and to RangeAnalysisRateUtil.
     */
    private long startTime;
    private long endTime;
    /**
     * Request type for the first call in loadData, only ever 1 or 2; the radio listener switches
     * it, and type 2 responses feed only the monthly trend chart.
     */
    private int selectedType = 1;

    private ArrayList<String> farmIds;


    @Override
    public int getContentViewId() {
        return R.layout.pregnancy_analysis_layout;
    }

    @Override
    public void initComponent() {

        // Changing the checked button only updates selectedType and the check marks; no request is
        // sent here, so the new type is used the next time loadData runs.
        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Both buttons are cleared first so that only the one matching checkedId is
                // checked again below; an id matching neither case leaves both unchecked.
                selectLeft.setChecked(false);
                selectRight.setChecked(false);

                switch (checkedId) {
                    case R.id.select_left:
                        // The left button always ends with selectedType 1 and the right with 2,
                        // whatever the previous value was.
                        if (selectedType == 2) {
                            selectedType = 1;
                        }
                        selectLeft.setChecked(true);
                        break;
                    case R.id.select_right:
                        if (selectedType == 1) {
                            selectedType = 2;
                        }
                        selectRight.setChecked(true);
                        break;
                }

            }
        });

    }

    @Override
    public void initData() {
        // Needs farmType, farmIds and the period to have been set by initUI before this runs,
        // since the requests read them.
        loadData();
    }

    @Override
    public void initUI() {

        getActivity().getIntent().getStringExtra("farmId");
        // farmType must be a numeric string, since requestContrastData parses it with
        // Integer.parseInt.
        farmType = getActivity().getIntent().getStringExtra("farmType");
        farmIds = getActivity().getIntent().getStringArrayListExtra("farmIds");

        startTime = getActivityIntent().getLongExtra("startTime", 0);
        endTime = getActivityIntent().getLongExtra("endTime", 0);

        // The dialog is created here but not shown; passing it to MonthTrendChartUtil makes the
        // monthly chart and this fragment share one instance.
        progressDialog20 = new ProgressDialog(context);
        progressDialog20.setMessage("解析数据中...");

        towIndexUtil = new PrecentIndextUiShowDataUtil(towLinearLayout, context);
        threeIndexUtil = new PrecentIndextUiShowDataUtil(threeLinearLayout, context);
        fourIndexUtil = new PrecentIndextUiShowDataUtil(fourLinearLayout, context);

        monthTrendUtil = new MonthTrendChartUtil(context, monthLifeRateChart, progressDialog20);

        // gesitationChart must already be bound when this runs, or getLayoutParams is called on
        // null.
        adjustChartSize();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields declared in this class onto the view returned by the base class;
        // unbinder6 keeps the binding for onDestroyView.
        unbinder6 = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        // The base class unbinds the same views in super.onDestroyView(), so the charts are
        // released before it.
        releaseChart(gesitationChart);
        releaseChart(monthLifeRateChart);
        super.onDestroyView();
        // unbinder6 is its own binding object, so this unbind sets the fields to null again and
        // throws only if it is itself called a second time.
        unbinder6.unbind();
    }


    private void loadData() {
        // Both requests are issued back to back and each response updates only the views for its
        // own type. With selectedType 2 both calls are type 2 and both results go to the monthly
        // chart.
        requestContrastData(selectedType);
        requestContrastData(2);
    }

    private void requestContrastData(int type) {

        // Integer.parseInt throws NumberFormatException here if farmType is null or not numeric,
        // before any request is made.
        HttpMethods.getInstance().selectPregnancyTrendData(farmIds, Integer.parseInt(farmType), startTime, endTime, type,
                new ProgressSubscriber<>(new SubscriberOnNextListener<PregnancyContrastBean>() {
                    @Override
                    public void onNext(PregnancyContrastBean bean) {

                        // Dismissed on every response of either type, so whichever request answers
                        // first closes the shared dialog.
                        if (progressDialog20 != null) {
                            progressDialog20.dismiss();
                        }

                        // A null bean leaves every view as it was.
                        if (null != bean) {
                            if (type == 2) {  //更新妊娠率月度趋势图
                                monthTrendUtil.buildChatDataBySourceDataPregnancy(bean.getDayPregnancyOperationReportVoList());
                            } else {    //更新妊娠指标、区间统计和趋势图
                                updatePregnancyReport(bean.getStartProductionDayProductionReport(),
                                        bean.getEndProductionDayProductionReport());
                                showPregnancySummary(bean.getDayPregnancyOperationReportVoList());
                                buildTrendChart(bean);
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                        if (progressDialog20 != null) {
                            progressDialog20.dismiss();
                        }

                        // The views keep their previous content; only the ApiException's message
                        // is shown as a toast.
                        showToast(e.message);

                    }
                }, context));

    }

    /**
     * Computes the three indicator rates for the start and end reports and writes them to the
     * indicator helpers and the three text rows. Each rate is (checked − not pregnant) ÷ checked
     * as a percentage; the value shown is the start rate and the change passed is start minus end.
     * Both arguments must be non-null, or the first getter call throws.
     */
    private void updatePregnancyReport(DayPregnancyOperationReportVo start, DayPregnancyOperationReportVo end) {

        // Checked count is the breeding plus reserve counts; pregnant is that minus both
        // not-pregnant counts. Example: breeding 120, reserve 80, not pregnant 20 and 10 give
        // rongliangSU 200 and rongliangWE 170.
        int rongliangSU = (start.getPregnancyBreedingCount() + start.getPregnancyReserveCount());
        int rongliangWE = rongliangSU - (start.getNoPregnancyBreedingCount() + start.getNoPregnancyReserveCount());

        int heliangSU = (end.getPregnancyBreedingCount() + end.getPregnancyReserveCount());
        int heliangWE = heliangSU - (end.getNoPregnancyBreedingCount() + end.getNoPregnancyReserveCount());

        //妊娠羊妊娠率计算
        float towIndexWEI = (float) DoubleUtil.mul(DoubleUtil.div(rongliangWE, rongliangSU, 4), 100.0, 2);
        // The ratio is taken at scale 4 and the percentage at scale 2: 170 ÷ 200 = 0.85, times 100
        // gives 85.0; if the end report gives 80.0, the change passed below is 5.0.
        float towIndexMIU = (float) DoubleUtil.mul(DoubleUtil.div(heliangWE, heliangSU, 4), 100.0, 2);

        //基础母羊妊娠率计算
        float threeIndexWEI = (float) DoubleUtil.mul(DoubleUtil.div(start.getPregnancyBreedingCount() - start.getNoPregnancyBreedingCount(),
                start.getPregnancyBreedingCount(), 4), 100.0, 2);
        // Basic-ewe rate from breeding counts alone: with 120 checked and 20 not pregnant, (120 −
        // 20) ÷ 120 = 0.8333, shown as 83.33.
        float threeIndexMIU = (float) DoubleUtil.mul(DoubleUtil.div(end.getPregnancyBreedingCount() - end.getNoPregnancyBreedingCount(),
                end.getPregnancyBreedingCount(), 4), 100.0, 2);

        //后备母羊妊娠率计算
        float fourIndexWEI = (float) DoubleUtil.mul(DoubleUtil.div(start.getPregnancyReserveCount() - start.getNoPregnancyReserveCount(),
                start.getPregnancyReserveCount(), 4), 100.0, 2);
        // Reserve-ewe rate from reserve counts alone: 80 checked and 10 not pregnant give 70 ÷ 80
        // = 0.875, shown as 87.5.
        float fourIndexMIU = (float) DoubleUtil.mul(DoubleUtil.div(end.getPregnancyReserveCount() - end.getNoPregnancyReserveCount(),
                end.getPregnancyReserveCount(), 4), 100.0, 2);

        //更新妊娠羊、基础母羊、后备母羊指标数据
        towIndexUtil.updatePercentViewWithUnit((double) towIndexWEI, DoubleUtil.sub(towIndexWEI, towIndexMIU), "妊娠羊", true
                , 0, "(检" + rongliangSU + "妊" + rongliangWE + ")");

        // Same call shape as the row above: start rate, start minus end rate, label, then a
        // bracketed text with the start report's checked and pregnant counts.
        threeIndexUtil.updatePercentViewWithUnit((double) threeIndexWEI, DoubleUtil.sub(threeIndexWEI, threeIndexMIU), "基础母羊", true
                , 0, "(检" + start.getPregnancyBreedingCount() + "妊" + (start.getPregnancyBreedingCount() - start.getNoPregnancyBreedingCount()) + ")");

        fourIndexUtil.updatePercentViewWithUnit((double) fourIndexWEI, DoubleUtil.sub(fourIndexWEI, fourIndexMIU), "后备母羊", true
                , 0, "(检" + start.getPregnancyReserveCount() + "妊" + (start.getPregnancyReserveCount() - start.getNoPregnancyReserveCount()) + ")");

        // The three text rows use only the start report's counts and rates; the end report affects
        // only the change values passed to the helpers.
        String first = "妊娠羊孕检：" + (start.getPregnancyBreedingCount() + start.getPregnancyReserveCount()) + "只" + "  妊娠：" + rongliangWE + "只（妊娠率：" + towIndexWEI + "%）";
        pregnancyNum.setText(first);

        String second = "基础母羊孕检：" + start.getPregnancyBreedingCount() + "只" + " 妊娠：" + (start.getPregnancyBreedingCount() - start.getNoPregnancyBreedingCount()) + "只" +
                "(妊娠率：" + threeIndexWEI + "%)" + "\n";
        pregnancyTowNum.setText(second);

        String three = "后备母羊孕检：" + start.getPregnancyReserveCount() + "只" + "  妊娠：" + (start.getPregnancyReserveCount() - start.getNoPregnancyReserveCount()) + "只" +
                "(妊娠率：" + fourIndexWEI + "%)";
        pregnancyThreeNum.setText(three);
    }

    /**
     * Adds up the counts of every report in the list and shows the period's totals as three text
     * rows through showRangeAnalysis. A null or empty list gives all-zero totals, and the rows are
     * still built and shown.
     */
    private void showPregnancySummary(List<DayPregnancyOperationReportVo> data) {

        int totalCheck = 0;
        int totalNoPregnancy = 0;
        int basicCheck = 0;
        int basicNoPregnancy = 0;
        int reserveCheck = 0;
        int reserveNoPregnancy = 0;

        if (data != null) {
            for (DayPregnancyOperationReportVo report : data) {
                totalCheck += report.getPregnancyBreedingCount() + report.getPregnancyReserveCount();
                totalNoPregnancy += report.getNoPregnancyBreedingCount() + report.getNoPregnancyReserveCount();

                basicCheck += report.getPregnancyBreedingCount();
                basicNoPregnancy += report.getNoPregnancyBreedingCount();

                reserveCheck += report.getPregnancyReserveCount();
                reserveNoPregnancy += report.getNoPregnancyReserveCount();
            }
        }

        // Rates come from summed counts, not an average of daily rates: days with 100 checked/90
        // pregnant and 20 checked/10 pregnant give 100 ÷ 120 = 0.8333, shown as 83.33, where the
        // mean of 90 and 50 would be 70.
        int totalPregnancy = totalCheck - totalNoPregnancy;
        float totalPregnancyRate = (float) DoubleUtil.mul(DoubleUtil.div(totalPregnancy, totalCheck, 4), 100.0, 2);

        int basicPregnancy = basicCheck - basicNoPregnancy;
        float basicPregnancyRate = (float) DoubleUtil.mul(DoubleUtil.div(basicPregnancy, basicCheck, 4), 100.0, 2);

        int reservePregnancy = reserveCheck - reserveNoPregnancy;
        float reservePregnancyRate = (float) DoubleUtil.mul(DoubleUtil.div(reservePregnancy, reserveCheck, 4), 100.0, 2);

        List<String> rangeString = new ArrayList<>();

        String first = "妊娠羊孕检：" + totalCheck + "只" + "  妊娠：" + totalPregnancy + "只" + "（妊娠率：" + totalPregnancyRate + "%）";
        rangeString.add(first);

        String second = "基础母羊孕检：" + basicCheck + "只" + " 妊娠：" + basicPregnancy + "只" +
                "(妊娠率：" + basicPregnancyRate + "%)";
        rangeString.add(second);

        String three = "后备母羊孕检：" + reserveCheck + "只" + "  妊娠：" + reservePregnancy + "只" +
                "(妊娠率：" + reservePregnancyRate + "%)";
        rangeString.add(three);

        showRangeAnalysis(rangeString);

    }

    private void showRangeAnalysis(List<String> rangeString) {
        // The month in the heading comes from the device clock at call time, not from startTime or
        // endTime; the "MM" pattern gives two digits, such as 03.
        currentMonthTagTv.setText(DateFormatUtils.format(System.currentTimeMillis(), "MM") + "月份妊娠率");

        // A new helper is built on every call with the stored period, the target layout and the
        // tag view; show receives the rows in the order added: all ewes, basic, reserve.
        RangeAnalysisRateUtil rangeUtil = new RangeAnalysisRateUtil(context, rangeLayout, startTime, endTime, "妊娠率", rangeTagTv);
        rangeUtil.show(rangeString);
    }

    /**
     * Builds three per-day rate series from the report list and hands them to renderChart for
     * gesitationChart.
     */
    private void buildTrendChart(PregnancyContrastBean data) {
        // A null or empty list returns early and leaves whatever the chart showed before.
        if (data.getDayPregnancyOperationReportVoList() == null || data.getDayPregnancyOperationReportVoList().size() == 0) {
            return;
        }

        // Gson's LinkedTreeMap iterates in insertion order, so the map yields the series in the
        // order they are put below.
        LinkedTreeMap<String, LinkedHashMap<String, Object>> result = new LinkedTreeMap<>();
        LinkedHashMap<String, Object> loseBasicRateMap = new LinkedHashMap<>();
        LinkedHashMap<String, Object> lowReserveRateMap = new LinkedHashMap<>();
        LinkedHashMap<String, Object> lowRateMap = new LinkedHashMap<>();

        for (DayPregnancyOperationReportVo report : data.getDayPregnancyOperationReportVoList()) {

            // 基础母羊妊娠率 = （基础母羊孕检总数 - 基础母羊未孕数）÷ 基础母羊孕检总数
            double loseBasicRate = DoubleUtil.mul(DoubleUtil.div(report.getPregnancyBreedingCount() - report.getNoPregnancyBreedingCount(),
                    report.getPregnancyBreedingCount(), 4), 100.0, 2);
            // Each key is the report date as yyyy-MM-dd; two reports on the same date share a key,
            // so the later rate replaces the earlier while the key keeps its first position.
            loseBasicRateMap.put(DateFormatUtils.format(report.getDateTime(), "yyyy-MM-dd"), loseBasicRate);

            // 后备母羊妊娠率 = （后备母羊孕检总数 - 后备母羊未孕数）÷ 后备母羊孕检总数
            double loseReserveRate = DoubleUtil.mul(DoubleUtil.div(report.getPregnancyReserveCount() - report.getNoPregnancyReserveCount(),
                    report.getPregnancyReserveCount(), 4), 100.0, 2);
            lowReserveRateMap.put(DateFormatUtils.format(report.getDateTime(), "yyyy-MM-dd"), loseReserveRate);

            int rongliangSU = (report.getPregnancyBreedingCount() + report.getPregnancyReserveCount());
            int rongliangWE = rongliangSU - (report.getNoPregnancyBreedingCount() + report.getNoPregnancyReserveCount());
            // Same formula as the all-ewe indicator in updatePregnancyReport, applied to one
            // report.
            double percentLow = DoubleUtil.mul(DoubleUtil.div(rongliangWE, rongliangSU, 4), 100.0, 2);
            lowRateMap.put(DateFormatUtils.format(report.getDateTime(), "yyyy-MM-dd"), percentLow);
        }

        // The keys are the series labels; the three inner maps share the same date keys in the
        // same order.
        result.put("基础母羊", loseBasicRateMap);
        result.put("后备母羊", lowReserveRateMap);
        result.put("妊娠母羊", lowRateMap);

        renderChart(gesitationChart, result);

    }

    /**
     * Loads the option straight away and again each time the WebView finishes a page load, so the
     * chart receives its data whether or not the page was ready at the first call.
     */
    private void renderChart(EchartView echartView, Map<String, LinkedHashMap<String, Object>> weightList) {
        echartView.loadOption(EchartOptionUtil.getDoubleLineTimeChartOptions("", weightList, "%"));
        if (progressDialog20 != null) {
            progressDialog20.dismiss();
        }
        // Setting a client replaces the chart's previous one, so only the data from the latest
        // renderChart call is redrawn when a page finishes.
        echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                echartView.loadOption(EchartOptionUtil.getDoubleLineTimeChartOptions("", weightList, "%"));
                if (progressDialog20 != null) {
                    progressDialog20.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The dialog is shown when a page load starts, if not already showing, and
                // onPageFinished closes it.
                if (progressDialog20 != null) {
                    if (!progressDialog20.isShowing()) {
                        progressDialog20.show();
                    }
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * Tears down a chart WebView: detach it from its parent, stop and clear it, then destroy it. A
     * null chart is skipped.
     */
    private void releaseChart(EchartView chart) {
        if (chart != null) {
            // WebView.destroy expects the view to be out of the view hierarchy first, hence the
            // removal before destroy.
            ViewParent parent = chart.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(chart);
            }
            chart.stopLoading();
            chart.getSettings().setJavaScriptEnabled(false);
            chart.clearHistory();
            chart.clearView();
            chart.removeAllViews();
            // An exception from destroy is printed and swallowed, so onDestroyView still reaches
            // super.onDestroyView() and the unbind.
            try {
                chart.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void adjustChartSize() {
        // The cast assumes the chart's parent is a LinearLayout; any other layout params would
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gesitationChart.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        // Width and height both take the screen width, making the chart a square as wide as the
        // screen.
        layoutParams.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        gesitationChart.setLayoutParams(layoutParams);
    }
}
