/*
 * Fetches per-day count reports for a set of farms over a time range and shows them as a daily
 * seven-series line chart, a month trend chart, seven rows of counts from the latest day, and a
 * range-analysis panel. initUI reads the farm ids, farm type and time range from the activity
 * intent and builds the row helpers, and loadAllReports then sends one or two requests. Each reply
 * is routed by its type, and a reply can feed both displays. The radio group switches selectedType
 * between 1 and 2 and reloads. One progress dialog is shared by the requests and the chart page
 * loads, and both WebView-backed charts are torn down in onDestroyView before the bindings are
 * cleared.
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
import com.synero.zhongsheng.p_whole.model.DayEliminateOperationReportVo;
import com.synero.zhongsheng.p_whole.model.EliminContrastBean;
import com.synero.zhongsheng.ui.util.NumIndextUiShowDataUtil;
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

public class EliminTrendComFragment extends BaseFragment {
    @BindView(R.id.one_line_layout)
    LinearLayout oneLineLayout;
    @BindView(R.id.tow_line_layout)
    LinearLayout towLineLayout;
    @BindView(R.id.three_line_layout)
    LinearLayout threeLineLayout;
    @BindView(R.id.four_line_layout)
    LinearLayout fourLineLayout;
    @BindView(R.id.five_line_layout)
    LinearLayout fiveLineLayout;
    @BindView(R.id.six_line_layout)
    LinearLayout sixLineLayout;
    @BindView(R.id.seven_line_layout)
    LinearLayout sevenLineLayout;
    @BindView(R.id.elimin_rate_chart)
    EchartView eliminRateChart;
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
     * Shared by requestReport's callbacks, renderDoubleLineChart's page callbacks and the month
     * chart helper, so any of them may show or dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * These intent values are read in initUI and sent with every request, so initUI must run
     * before initData calls loadAllReports.
     */
    private ArrayList<String> farmIds;
    private long startTime;
    private long endTime;
    /**
     * Builds the month trend chart only from type-2 replies.
     */
    private MonthTrendChartUtil monthChartUtil;
    Unbinder unbinder;
    /**
     * Parsed with Integer.parseInt on every request, so it must hold a decimal integer string.
     */
    private String farmType;
    /**
     * Holds 1 or 2 only. The radio listener toggles between these values and reloads, and
     * loadAllReports sends it as the first request's type.
     */
    private int selectedType = 1;

    @Override
    public int getContentViewId() {
        return R.layout.elimin_trend_layout;
    }

    @Override
    public void initComponent() {
        // Both buttons are cleared and then only the chosen one is re-checked. Choosing the other
        // side updates selectedType and requests the reports again.
        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both buttons are unchecked before the chosen one is checked, so the chosen
                // button ends up as the only checked one.
                selectLeft.setChecked(false);
                selectRight.setChecked(false);
                switch (checkedId) {
                    case R.id.select_left:
                        // Reloads only on an actual change, so tapping the side that is already
                        // selected sends no requests.
                        if (selectedType == 2) {
                            selectedType = 1;
                            loadAllReports();
                        }
                        selectLeft.setChecked(true);
                        break;
                    case R.id.select_right:
                        if (selectedType == 1) {
                            selectedType = 2;
                            loadAllReports();
                        }
                        selectRight.setChecked(true);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        loadAllReports();
    }

    @Override
    public void initUI() {
        farmType = getActivity().getIntent().getStringExtra("farmType");
        farmIds = getActivity().getIntent().getStringArrayListExtra("farmIds");
        startTime = getActivityIntent().getLongExtra("startTime",0);
        endTime = getActivityIntent().getLongExtra("endTime",0);
        getActivity().getIntent().getStringExtra("farmId");
        // Created before the month chart helper, because that helper receives this same dialog.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        // The seven row layouts map one to one onto the seven helpers that showMonthData fills.
        growingRamUtil = new NumIndextUiShowDataUtil(oneLineLayout);
        growingEweUtil = new NumIndextUiShowDataUtil(towLineLayout);
        reserveRamUtil = new NumIndextUiShowDataUtil(threeLineLayout);
        reserveEweUtil = new NumIndextUiShowDataUtil(fourLineLayout);
        breedingRamUtil = new NumIndextUiShowDataUtil(fiveLineLayout);
        breedingEweUtil = new NumIndextUiShowDataUtil(sixLineLayout);
        lambUtil = new NumIndextUiShowDataUtil(sevenLineLayout);
        // Must run after binding, because it casts the rate chart's layout params.
        adjustChartSize();
        monthChartUtil = new MonthTrendChartUtil(context,monthLifeRateChart,progressDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bindings made here are cleared by unbinder.unbind() in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroyView has run unbind, this field is null, and the null check in
        // releaseChart then skips all the teardown.
        releaseChart(eliminRateChart);
    }

    @Override
    public void onDestroyView() {
        // The base class unbinds the same views in super.onDestroyView(), so the charts are
        // released before it.
        releaseChart(eliminRateChart);
        releaseChart(monthLifeRateChart);
        super.onDestroyView();
        unbinder.unbind();
    }

    private void updateRangeAnalysis(List<String> contentItems) {
        // The tag uses the device's current month, not the requested range. For example, any day
        // in March gives "03" followed by the label.
        currentMonthTagTv.setText(DateFormatUtils.format(System.currentTimeMillis(),"MM")+"月份淘汰");
        // A new helper is created on each call with the current range and is given the formatted
        // lines to render into rangeLayout.
        new RangeAnalysisRateUtil(context,rangeLayout,startTime,endTime,"淘汰",rangeTagTv).show(contentItems);
    }

    /**
     * Detaches the view from its parent first, then stops loading, turns off JavaScript and clears
     * its history and children before destroy. A null chart is ignored.
     */
    private void releaseChart(EchartView chart){
        if (chart != null) {
            ViewParent parent = chart.getParent();
            if ( parent != null ) {
                ((ViewGroup)parent).removeView(chart);
            }
            chart.stopLoading();
            chart.getSettings().setJavaScriptEnabled(false);
            chart.clearHistory();
            chart.clearView();
            chart.removeAllViews();
            // An exception from destroy is printed rather than thrown, so teardown of the fragment
            // carries on.
            try {
                chart.destroy();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * Two requests run at once, and their replies can arrive in either order. A type-2 reply fills
     * the month rows and month chart, and the reply of selectedType fills the rate chart. When
     * selectedType is 2, its one request feeds both.
     */
    private void loadAllReports() {
        requestReport(selectedType);
        if (selectedType != 2) {
            requestReport(2);
        }
    }

    private void adjustChartSize() {
        // The cast requires the chart's parent to be a LinearLayout. Width and height both take
        // the screen width, which makes the chart square.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) eliminRateChart.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        layoutParams.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        eliminRateChart.setLayoutParams(layoutParams);
    }

    private void requestReport(int type) {
        // The lambda reads the effectively final type parameter, so each callback knows which
        // request it answers even when the replies arrive out of order.
        HttpMethods.getInstance().selectEliminTrendData(farmIds, Integer.parseInt(farmType), startTime, endTime, type, new ProgressSubscriber<>(new SubscriberOnNextListener<EliminContrastBean>() {
            @Override
            public void onNext(EliminContrastBean result) {
                // Every reply dismisses the shared dialog, including the first of the two
                // concurrent ones.
                if (null != progressDialog) {
                    progressDialog.dismiss();
                }
                if (result != null) {
                    // Only type-2 replies feed the month chart and the latest-day rows, whatever
                    // selectedType is.
                    if (type == 2) {
                        monthChartUtil.buildChatDataBySourceElimin(result.getDayAbortionOperationReportVoList());
                        showMonthData(result);
                    }
                    // selectedType is read when the reply arrives. If the user switched sides
                    // after the request was sent, a reply of the old type no longer matches and is
                    // not drawn.
                    if (type == selectedType) {
                        showRateChart(result);
                    }
                }
            }
            @Override
            public void onError(ApiException e) {
                if (null != progressDialog) {
                    progressDialog.dismiss();
                }
                // Errors show only a toast, so the displays keep whatever they last showed.
                showToast(e.message);
            }
        }, this.context));
    }

    private void showRateChart(EliminContrastBean eliminContrastBean) {
        // A null or empty day list returns early, so the rate chart and the range panel keep their
        // previous content.
        if (eliminContrastBean.getDayAbortionOperationReportVoList() == null || eliminContrastBean.getDayAbortionOperationReportVoList().size() == 0) {
            return;
        }
        // Insertion order decides the order of the chart series, which follows the seven puts
        // below.
        Map<String, LinkedHashMap<String, Object>> data1 = new LinkedTreeMap<>();
        LinkedHashMap<String, Object> orderMap1 = new LinkedHashMap<>();
        LinkedHashMap<String, Object> orderMap2 = new LinkedHashMap<>();
        LinkedHashMap<String, Object> orderMap3 = new LinkedHashMap<>();
        LinkedHashMap<String, Object> orderMap4 = new LinkedHashMap<>();
        LinkedHashMap<String, Object> orderMap5 = new LinkedHashMap<>();
        LinkedHashMap<String, Object> orderMap6 = new LinkedHashMap<>();
        LinkedHashMap<String, Object> orderMap7 = new LinkedHashMap<>();
        // Each day is keyed by its date as "yyyy-MM-dd". Two reports on the same date leave only
        // the later value, and the key keeps its first position.
        for (DayEliminateOperationReportVo operationReportBean : eliminContrastBean.getDayAbortionOperationReportVoList()) {
            orderMap1.put(DateFormatUtils.format(operationReportBean.getDateTime(), "yyyy-MM-dd"), operationReportBean.getRamHoggCount());
            orderMap2.put(DateFormatUtils.format(operationReportBean.getDateTime(), "yyyy-MM-dd"), operationReportBean.getEweHoggCount());
            orderMap3.put(DateFormatUtils.format(operationReportBean.getDateTime(), "yyyy-MM-dd"), operationReportBean.getReserveRamCount());
            orderMap4.put(DateFormatUtils.format(operationReportBean.getDateTime(), "yyyy-MM-dd"), operationReportBean.getReserveEweCount());
            orderMap5.put(DateFormatUtils.format(operationReportBean.getDateTime(), "yyyy-MM-dd"), operationReportBean.getBreedingRamCount());
            orderMap6.put(DateFormatUtils.format(operationReportBean.getDateTime(), "yyyy-MM-dd"), operationReportBean.getBreedingEweCount());
            orderMap7.put(DateFormatUtils.format(operationReportBean.getDateTime(), "yyyy-MM-dd"), operationReportBean.getLambCount());
        }
        // These label strings become the series names passed to the chart options.
        data1.put("育成公", orderMap1);
        data1.put("育成母", orderMap2);
        data1.put("后备公", orderMap3);
        data1.put("后备母", orderMap4);
        data1.put("种公", orderMap5);
        data1.put("基础", orderMap6);
        data1.put("羊羔", orderMap7);

        // The range panel gets four lines built from the start-of-range report. Each of the first
        // three pairs two counts, and the last holds only one.
        List<String> contentItems = new ArrayList<>();
        contentItems.add("育成公: " + eliminContrastBean.getStartProductionDayProductionReport().getRamHoggCount() + "只    育成母: " + eliminContrastBean.getStartProductionDayProductionReport().getEweHoggCount() + "只");
        contentItems.add("后备公: " + eliminContrastBean.getStartProductionDayProductionReport().getReserveRamCount() + "只    后备母: " + eliminContrastBean.getStartProductionDayProductionReport().getReserveEweCount() + "只");
        contentItems.add("种公羊: " + eliminContrastBean.getStartProductionDayProductionReport().getBreedingRamCount() + "只    基础母羊: " + eliminContrastBean.getStartProductionDayProductionReport().getBreedingEweCount() + "只");
        contentItems.add("羊羔: " + eliminContrastBean.getStartProductionDayProductionReport().getLambCount() + "只    ");
        updateRangeAnalysis(contentItems);
        renderDoubleLineChart(eliminRateChart, data1);
    }

    private NumIndextUiShowDataUtil growingRamUtil;
    private NumIndextUiShowDataUtil growingEweUtil;
    private NumIndextUiShowDataUtil reserveRamUtil;
    private NumIndextUiShowDataUtil reserveEweUtil;
    private NumIndextUiShowDataUtil breedingRamUtil;
    private NumIndextUiShowDataUtil breedingEweUtil;
    private NumIndextUiShowDataUtil lambUtil;

    private void showMonthData(EliminContrastBean eliminContrastBean) {
        // A null list leaves the rows as they were, while an empty list writes zeros through the
        // else branch.
        if (eliminContrastBean.getDayAbortionOperationReportVoList() != null) {
            // The latest day's report is the last entry; an empty list shows zeros
            DayEliminateOperationReportVo bean = eliminContrastBean.getDayAbortionOperationReportVoList().isEmpty() ? null : eliminContrastBean.getDayAbortionOperationReportVoList().get(eliminContrastBean.getDayAbortionOperationReportVoList().size() - 1);
            if (bean != null) {
                growingRamUtil.setData("育成公", bean.getRamHoggCount(), "只");
                growingEweUtil.setData("育成母", bean.getEweHoggCount(), "只");
                reserveRamUtil.setData("后备公", bean.getReserveRamCount(), "只");
                reserveEweUtil.setData("后备母", bean.getReserveEweCount(), "只");
                breedingRamUtil.setData("种公羊", bean.getBreedingRamCount(), "只");
                breedingEweUtil.setData("基础母羊", bean.getBreedingEweCount(), "只");
                lambUtil.setData("羊羔", bean.getLambCount(), "只");
            } else {
                growingRamUtil.setData("育成公", 0, "只");
                growingEweUtil.setData("育成母", 0, "只");
                reserveRamUtil.setData("后备公", 0, "只");
                reserveEweUtil.setData("后备母", 0, "只");
                breedingRamUtil.setData("种公羊", 0, "只");
                breedingEweUtil.setData("基础母羊", 0, "只");
                lambUtil.setData("羊羔", 0, "只");
            }
        }
    }

    private void renderDoubleLineChart(EchartView chart, Map<String, LinkedHashMap<String, Object>> data) {
        // Options are loaded now and again in onPageFinished. The dialog is dismissed at once
        // because the data is already in hand.
        chart.loadOption(EchartOptionUtil.getDoubleLineTimeChartOptions("",data,"只"));
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Each render installs a new client that captures this call's data, replacing the one from
        // an earlier render.
        chart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A page load that starts while the dialog is hidden shows it again until
                // onPageFinished dismisses it.
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // Applies the same options again once the page has finished loading, so the chart
                // shows this data even if the earlier call ran before the page was ready.
                chart.loadOption(EchartOptionUtil.getDoubleLineTimeChartOptions("",data,"只"));
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
