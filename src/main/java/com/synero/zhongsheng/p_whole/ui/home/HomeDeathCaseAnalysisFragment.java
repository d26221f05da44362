/*
 * Shows two bar-and-line charts of death causes: one for a period passed in the launching intent
 * and one for a year or month picked in a dialog. initUI reads farm ids, farm type and that period
 * from the intent, sizes the charts and builds the picker. initData then requests data for both
 * charts, and confirming the picker re-requests the second one. Each response list is turned by
 * buildChartSeries into a count series and a percentage series, and renderChart draws it in a
 * WebView-based chart. startTime and endTime hold both periods in turn, so the order of calls in
 * initData matters.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.bind.TowNumberPickerConfirmDialog;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class HomeDeathCaseAnalysisFragment extends BaseFragment {

    @BindView(R.id.day_life_rate_tv)
    TextView dayLifeRateTv;
    @BindView(R.id.day_type_sp)
    AppCompatSpinner dayTypeSp;
    @BindView(R.id.day_life_rate_chart)
    EchartView dayLifeRateChart;
    @BindView(R.id.month_life_rate_tv)
    TextView monthLifeRateTv;
    @BindView(R.id.month_life_rate_chart)
    EchartView monthLifeRateChart;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.stage_layout)
    LinearLayout stageLayout;


    /**
     * Kept from onCreateView so onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder17;
    /**
     * One dialog shared by every request and both charts; each success, error and page finish
     * dismisses it.
     */
    private ProgressDialog progressDialog6;
    /**
     * ids, farmIds and farmType come from the intent in initUI and go unchanged into every
     * request.
     */
    private String ids;
    private ArrayList<String> farmIds;
    private String farmType;
    private TowNumberPickerConfirmDialog datePicker;
    /**
     * Shared period fields: initUI sets them from the intent and setDateRange overwrites them with
     * the picked year or month.
     */
    private long startTime, endTime;

    //解析图表数据
    private LinkedHashMap<String, LinkedHashMap<String, Object>> buildChartSeries(List<EnumKeyValue> enumKeyValueList) {
        LinkedHashMap<String, LinkedHashMap<String, Object>> chartSeries = new LinkedHashMap<>();
        LinkedHashMap<String, Object> valueLinkedHashMap = new LinkedHashMap<>();
        LinkedHashMap<String, Object> ratioLinkedHashMap = new LinkedHashMap<>();
        int total = 0;
        for (EnumKeyValue enumKeyValue : enumKeyValueList) {
            // A value that is not an integer is logged and left out of the total, so "2.5" still
            // adds to its own ratio below but not to the total.
            try {
                total += Integer.valueOf(enumKeyValue.getValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        LogUtils.i("--==total" + total);

        for (EnumKeyValue enumKeyValue : enumKeyValueList) {
            // Keys keep the response order because both maps are LinkedHashMaps; a repeated key
            // keeps its first position but takes the last value.
            valueLinkedHashMap.put(enumKeyValue.getKey(), enumKeyValue.getValue());

            double value = 0;
            try {
                value = Double.valueOf(enumKeyValue.getValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Divide rounded to 4 places, then times 100 rounded to 2, so the result is a
            // percentage with two decimals.
            ratioLinkedHashMap.put(enumKeyValue.getKey(), DoubleUtil.mul(DoubleUtil.div(value, total, 4), 100.0, 2));
        }

        chartSeries.put("羊数", valueLinkedHashMap);
        chartSeries.put("占比", ratioLinkedHashMap);
        return chartSeries;
    }

    // A month of 0 selects the whole year
    private void setDateRange(String year, String month) {
        // An empty or non-numeric year or month stays 0, so a bad month falls back to the
        // whole-year range.
        int y = 0, m = 0;
        try {
            if (!TextUtils.isEmpty(year)) {
                y = Integer.valueOf(year);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(month)) {
                m = Integer.valueOf(month);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // For example "2023","0" gives the bounds of the year 2023, while "2023","5" gives the
        // bounds of its fifth month.
        if (m == 0) {
            startTime = DateUtil.getSupportBeginDayofYear(y).getTime();
            endTime = DateUtil.getSupportEndDayofYear(y).getTime();
        } else {
            startTime = DateUtil.getSupportBeginDayofMonth(y, m).getTime();
            endTime = DateUtil.getSupportEndDayofMonth(y, m).getTime();
        }
    }

    private void releaseChart(EchartView webView) {
        if (webView != null) {
            // The view is detached from its parent before being destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            // Errors from destroy are only logged, so teardown goes on for the other chart.
            try {
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The request itself does not depend on type; type only picks the chart to draw: 1 the
     * intent-period chart, 2 the picked-period chart, anything else draws nothing.
     */
    private void loadDeathData(final long startTime, final long endTime, final int type) {
        HttpMethods.getInstance()
                .selectEliminOrDeathCaseData(farmIds, Integer.parseInt(farmType), startTime, endTime, 1, ids, new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
                    @Override
                    public void onNext(KeyValue222Result keyValue222Result) {
                        if (progressDialog6 != null) {
                            progressDialog6.dismiss();
                        }
                        // A null result or list leaves the chart as it was, though the dialog is
                        // still dismissed.
                        if (keyValue222Result != null && keyValue222Result.getEnumKeyValueList() != null) {
                            if (type == 1) {
                                renderChart(dayLifeRateChart, buildChartSeries(keyValue222Result.getEnumKeyValueList()));
                            }
                            if (type == 2) {
                                renderChart(monthLifeRateChart, buildChartSeries(keyValue222Result.getEnumKeyValueList()));
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (progressDialog6 != null) {
                            progressDialog6.dismiss();
                        }
                        showToast(e.message);
                    }

                }, context));
    }

    /**
     * Both charts become squares of 90% of the screen width, e.g. 1080 px gives 972 by 972; the
     * casts need each chart to sit in a LinearLayout.
     */
    private void adjustChartSizes() {
        LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) dayLifeRateChart.getLayoutParams();
        param1.width = (int) (0.90 * (double) ScreenUtil.getScreenWidth(context.getApplicationContext()));
        param1.height = (int) (0.90 * (double) ScreenUtil.getScreenWidth(context.getApplicationContext()));
        dayLifeRateChart.setLayoutParams(param1);


        LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) monthLifeRateChart.getLayoutParams();
        param2.width = (int) (0.90 * (double) ScreenUtil.getScreenWidth(context.getApplicationContext()));
        param2.height = (int) (0.90 * (double) ScreenUtil.getScreenWidth(context.getApplicationContext()));
        monthLifeRateChart.setLayoutParams(param2);
    }


    private void initDatePicker() {
        datePicker = new TowNumberPickerConfirmDialog();
        datePicker.setRange(2040, 2010, 12, 0, "选择年月");
        // The label starts from the picker's current year and month, which initData later turns
        // into the second chart's period.
        publicSingleDateSelectContetTime.setText(datePicker.getYear() + "-" + datePicker.getMonth());

    }

    @Override
    public int getContentViewId() {
        return R.layout.death_case_analysis_layout;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initComponent() {

        // Seeds the picker from the label text, "year-month" or "year-全年"; the whole-year form
        // maps to month "0", the value setDateRange reads as a full year.
        publicSingleDateSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(publicSingleDateSelectContetTime.getText().toString())
                        && !TextUtils.equals(publicSingleDateSelectContetTime.getText().toString(), "选择时间")) {
                    String time = publicSingleDateSelectContetTime.getText().toString();
                    String timeSplit[] = time.split("-");
                    // A label that does not split into exactly two parts leaves the picker as it
                    // was.
                    if (timeSplit.length == 2) {
                        datePicker.setYearText(timeSplit[0]);
                        if (!TextUtils.equals(timeSplit[1], "全年")) {
                            datePicker.setMonthText(timeSplit[1]);
                        } else {
                            datePicker.setMonthText("0");
                        }
                    }
                } else {
                    datePicker.setYearText("");
                    datePicker.setMonthText("");
                }
                datePicker.show(getFragmentManager(), "selectYM");
            }
        });

        // datePicker must already exist, so initUI has to run before this.
        datePicker.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                datePicker.dismiss();
            }

            @Override
            public void rightClick() {
                datePicker.dismiss();
                String periodText = "";
                // Month "0" is the whole-year choice and is labelled with 全年 instead of a number.
                if (TextUtils.equals(datePicker.getMonth(), "0")) {
                    publicSingleDateSelectContetTime.setText(datePicker.getYear() + "-全年");
                    periodText = datePicker.getYear() + "-全年";

                } else {
                    publicSingleDateSelectContetTime.setText(datePicker.getYear() + "-" + datePicker.getMonth());
                    periodText = datePicker.getYear() + "-" + datePicker.getMonth() + " 月份";
                }
                // setDateRange overwrites the shared fields, then the request reads them to
                // refresh only the second chart.
                setDateRange(datePicker.getYear(), datePicker.getMonth());
                loadDeathData(HomeDeathCaseAnalysisFragment.this.startTime, HomeDeathCaseAnalysisFragment.this.endTime, 2);
                monthLifeRateTv.setText(periodText + "死亡原因");
            }
        });

    }

    @Override
    public void initData() {
        // The first chart uses the intent period still in startTime and endTime, so it must be
        // requested before setDateRange overwrites them for the second chart.
        monthLifeRateTv.setText(DateFormatUtils.format(System.currentTimeMillis(), "MM") + "月份死亡原因");
        dayLifeRateTv.setText(DateFormatUtils.format(startTime, "yyyy/MM/dd") + "-" + DateFormatUtils.format(endTime, "yyyy/MM/dd") + "月死亡原因");
        loadDeathData(startTime, endTime, 1);
        // loadDeathData copies the times into its parameters, so overwriting the fields here does
        // not change the first request.
        setDateRange(datePicker.getYear(), datePicker.getMonth());
        loadDeathData(startTime, endTime, 2);
    }

    @Override
    public void initUI() {
        stageLayout.setVisibility(View.GONE);
        progressDialog6 = new ProgressDialog(context);
        progressDialog6.setMessage("解析数据中...");
        getActivity().getIntent().getStringExtra("farmId");
        ids = getActivity().getIntent().getStringExtra("ids");
        // farmType is later parsed with Integer.parseInt, so a missing or non-numeric extra makes
        // each request throw.
        farmType = getActivity().getIntent().getStringExtra("farmType");
        farmIds = getActivity().getIntent().getStringArrayListExtra("farmIds");
        // A missing start or end extra becomes 0L.
        startTime = getActivityIntent().getLongExtra("startTime", 0L);
        endTime = getActivityIntent().getLongExtra("endTime", 0L);
        adjustChartSizes();
        initDatePicker();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View addView = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound only after the base class has inflated the layout.
        unbinder17 = ButterKnife.bind(this, addView);
        return addView;
    }

    private void renderChart(final EchartView chartView, final LinkedHashMap<String, LinkedHashMap<String, Object>> chartSeriseData) {
        if (progressDialog6 != null) {
            progressDialog6.dismiss();
        }
        // Options are pushed now and again in onPageFinished, which covers a chart page that
        // finishes loading after this first call.
        chartView.loadOption(EchartOptionUtil.getBarChartAndLinesOptions("", chartSeriseData));
        chartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                chartView.loadOption(EchartOptionUtil.getBarChartAndLinesOptions("", chartSeriseData));
                super.onPageFinished(view, url);
                progressDialog6.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows the dialog only if it is not already up, so repeated page starts do not
                // stack it.
                if (progressDialog6 != null && !progressDialog6.isShowing()) {
                    progressDialog6.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The base class unbinds the same views in super.onDestroyView(), so the charts are
        // released before it.
        releaseChart(dayLifeRateChart);
        releaseChart(monthLifeRateChart);
        super.onDestroyView();
        // Unbinding nulls every bound view field; a second unbind throws IllegalStateException.
        unbinder17.unbind();
    }


}
