/*
 * Shows two chart panels of culling causes for the selected farms: one for the date range passed
 * in the host activity's intent, and one for a year or month picked in a dialog. initUI reads the
 * intent, sizes the charts and builds the picker. initComponent wires the date label and the
 * dialog buttons, and initData starts both loads. Each loadRateData call fetches key/value counts,
 * buildRateData turns them into a count map and a percentage map, and renderChart hands that to
 * the matching EchartView. startTime and endTime are shared: they hold the intent range first, and
 * the month panel overwrites them.
 */
package com.synero.zhongsheng.ui.company;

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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 淘汰病例分析图fragment
 */
public class EliminCaseAnalysisFragment extends BaseFragment {

    @BindView(R.id.day_life_rate_tv)
    TextView dayLifeRateTv;
    @BindView(R.id.day_type_sp)
    AppCompatSpinner dayTypeSp;
    @BindView(R.id.day_life_rate_chart)
    EchartView dayLifeRateChart;
    @BindView(R.id.month_life_rate_tv)
    TextView monthLifeRateTv;
    @BindView(R.id.month_type_sp)
    AppCompatSpinner monthTypeSp;
    @BindView(R.id.month_life_rate_chart)
    EchartView monthLifeRateChart;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    /**
     * Start and end of the current query in epoch milliseconds; 0 when the intent lacks the extra,
     * replaced by updateTimeRange once a year or month is chosen.
     */
    private long startTime;
    private long endTime;

    private ProgressDialog progressDialog;

    /**
     * Both come from the activity intent; farmType is parsed as an int on every request, so it
     * must hold a numeric string.
     */
    private String farmType;
    private ArrayList<String> farmIds;

    /**
     * Created in initDatePicker, so any code that touches it must run after initUI.
     */
    private TowNumberPickerConfirmDialog pickerDialog;



    @Override
    public int getContentViewId() {
        return R.layout.elimin_case_analysis_layout;
    }

    @Override
    public void initComponent() {

        // Before showing the picker, preloads it from the label so the dialog opens on the
        // currently shown year and month.
        publicSingleDateSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The label is only parsed when it holds a real value rather than the "选择时间"
                // placeholder.
                if (!TextUtils.isEmpty(publicSingleDateSelectContetTime.getText().toString()) && !TextUtils.equals(publicSingleDateSelectContetTime.getText().toString(), "选择时间")) {

                    String[] times = publicSingleDateSelectContetTime.getText().toString().split("-");

                    // Only a "year-month" string with exactly one dash is parsed; any other shape
                    // leaves the picker's values as they were.
                    if (times.length == 2) {

                        pickerDialog.setYearText(times[0]);


                        // "全年" is the label for whole-year mode, which the picker holds as month
                        // "0"; for example "Y-全年" loads year Y and month 0.
                        if (TextUtils.equals(times[1],"全年")){
                            pickerDialog.setMonthText("0");
                        }else {
                            pickerDialog.setMonthText(times[1]);
                        }

                    }

                } else {
                    // With no usable label the picker is cleared instead.
                    pickerDialog.setYearText("");
                    pickerDialog.setMonthText("");

                }

                pickerDialog.show(getFragmentManager(), "selectYM");


            }
        });

        // pickerDialog is dereferenced here right away, so it must already have been created by
        // initDatePicker.
        pickerDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                pickerDialog.dismiss();
            }

            @Override
            public void rightClick() {
                pickerDialog.dismiss();

                // The label text and the header text differ: the header gets a " 月份" suffix for a
                // single month but not for a whole year.
                String text = "";

                // Month "0" writes "Y-全年", which is the form the label click handler parses back
                // into month "0".
                if (TextUtils.equals(pickerDialog.getMonth(),"0")){
                    publicSingleDateSelectContetTime.setText(pickerDialog.getYear() + "-全年");
                    text = pickerDialog.getYear() + "-全年";
                }else {
                    publicSingleDateSelectContetTime.setText(pickerDialog.getYear() + "-" + pickerDialog.getMonth());
                    text = pickerDialog.getYear() + "-" + pickerDialog.getMonth()+" 月份";
                }


                // updateTimeRange must run first, because loadRateData receives the startTime and
                // endTime fields it rewrites.
                updateTimeRange(pickerDialog.getYear(), pickerDialog.getMonth());
                loadRateData(startTime, endTime, 2);

                monthLifeRateTv.setText(text + "淘汰原因");

            }
        });

    }

    @Override
    public void initData() {
        // The initial month header uses the current clock month, not the picker's value.
        monthLifeRateTv.setText(DateFormatUtils.format(System.currentTimeMillis(), "MM") + "月份淘汰原因");
        dayLifeRateTv.setText(DateFormatUtils.format(startTime, "yyyy/MM/dd") + "-" + DateFormatUtils.format(endTime, "yyyy/MM/dd") + "月淘汰原因");


        // The day panel is loaded with the intent range before the fields are overwritten; the
        // values are passed by value, so the later overwrite does not affect this request.
        loadRateData(startTime, endTime, 1);

        // Replaces the intent range with the picker's default year and month for the month panel.
        updateTimeRange(pickerDialog.getYear(), pickerDialog.getMonth());
        loadRateData(startTime, endTime, 2);

    }

    @Override
    public void initUI() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");

        getActivity().getIntent().getStringExtra("farmId");
        farmType = getActivity().getIntent().getStringExtra("farmType");
        farmIds = getActivity().getIntent().getStringArrayListExtra("farmIds");
        // A missing extra yields 0 for either bound.
        startTime = getActivityIntent().getLongExtra("startTime", 0L);
        endTime = getActivityIntent().getLongExtra("endTime", 0L);


        // Needs the bound chart views, so ButterKnife binding in onCreateView must already have
        // run.
        resizeCharts();



        initDatePicker();
    }


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the superclass has produced the root view; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // unbind() clears the view fields, and super.onDestroyView() unbinds them too, so the
        // charts must be destroyed first
        destroyChart(dayLifeRateChart);
        destroyChart(monthLifeRateChart);
        super.onDestroyView();
        unbinder.unbind();

    }

    /**
     * Tears down a chart WebView: it is detached from its parent, loading is stopped, JavaScript
     * is turned off, history and content are cleared, then it is destroyed.
     */
    private void destroyChart(EchartView myWebView) {
        // A null view is ignored, since view fields may already have been cleared.
        if (myWebView != null) {
            ViewParent parent = myWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(myWebView);
            }
            myWebView.stopLoading();
            myWebView.getSettings().setJavaScriptEnabled(false);
            myWebView.clearHistory();
            myWebView.clearView();
            myWebView.removeAllViews();
            // An exception from destroy is printed and swallowed so view teardown continues.
            try {
                myWebView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns two maps keyed by the same entry keys in list order, since LinkedHashMap keeps
     * insertion order: raw counts under "羊数" and percentages under "占比". An empty list gives two
     * empty inner maps.
     */
    private LinkedHashMap<String, LinkedHashMap<String, Object>> buildRateData(List<EnumKeyValue> list) {
        LinkedHashMap<String, LinkedHashMap<String, Object>> data = new LinkedHashMap<>();
        LinkedHashMap<String, Object> count = new LinkedHashMap<>();
        LinkedHashMap<String, Object> rate = new LinkedHashMap<>();

        int total = 0;

        // First pass sums the values; a value that is not an integer is logged and adds nothing to
        // the total.
        for (EnumKeyValue keyValue : list) {
            try {
                total += Integer.valueOf(keyValue.getValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        LogUtils.i("--==total" + total);

        // Second pass stores the raw string as the count and the share as the rate; an unparsable
        // value counts as 0 in the share but keeps its raw text in the count map.
        for (EnumKeyValue keyValue : list) {
            count.put(keyValue.getKey(), keyValue.getValue());
            double value = 0;
            try {
                value = Double.valueOf(keyValue.getValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The value is divided by the total and scaled by 100; for values 3 and 1 the total is
            // 4, so the shares passed on are 3/4 and 1/4 of it.
            rate.put(keyValue.getKey(), DoubleUtil.mul(DoubleUtil.div(value, total, 4), 100.0, 2));
        }
        data.put("羊数", count);
        data.put("占比", rate);

        return data;
    }

    /**
     * Turns picker strings into the startTime/endTime fields; an empty or non-numeric year or
     * month becomes 0, and month 0 selects the whole year.
     */
    private void updateTimeRange(String year, String month) {
        int y = 0;
        int m = 0;
        if (!TextUtils.isEmpty(year)) {
            try {
                y = Integer.valueOf(year);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(month)) {
            try {
                m = Integer.valueOf(month);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        //如果当前月为0  那么 为全年模式
        if (m == 0) {
            Date tempTime = DateUtil.getSupportBeginDayofYear(y);
            startTime = tempTime.getTime();
            tempTime = DateUtil.getSupportEndDayofYear(y);
            endTime = tempTime.getTime();
        } else {
            Date tempTime = DateUtil.getSupportBeginDayofMonth(y, m);
            startTime = tempTime.getTime();
            tempTime = DateUtil.getSupportEndDayofMonth(y, m);
            endTime = tempTime.getTime();
        }
    }

    //day = 1  month = 2
    private void loadRateData(long startTime, long endTime, final int type) {

        // type 1 draws into the day chart and type 2 into the month chart; any other value fetches
        // data but draws nothing.
        final String one = "";

        // Integer.parseInt throws if farmType is null or not numeric.
        HttpMethods.getInstance()
                .selectEliminOrDeathCaseData(farmIds, Integer.parseInt(farmType), startTime, endTime, 2, one, new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
                    @Override
                    public void onNext(KeyValue222Result result) {
                        if (null != progressDialog) {
                            progressDialog.dismiss();
                        }

                        // A null result or null list leaves the chart as it was.
                        if (result != null && result.getEnumKeyValueList() != null) {
                            if (type == 1) {
                                renderChart(dayLifeRateChart, buildRateData(result.getEnumKeyValueList()));
                            }
                            if (type == 2) {
                                renderChart(monthLifeRateChart, buildRateData(result.getEnumKeyValueList()));
                            }


                        }


                    }

                    @Override
                    public void onError(ApiException message) {
                        if (null != progressDialog) {
                            progressDialog.dismiss();
                        }

                        // On failure the progress dialog is closed and the API message is shown as
                        // a toast.
                        showToast(message.message);
                    }
                }, context));
    }

    //图表宽高设为屏幕宽度的 90%
    private void resizeCharts() {

        // The cast requires each chart to sit inside a LinearLayout; width and height both come
        // from the screen width, so for a 1080 px screen each chart is 972 by 972 px.
        LinearLayout.LayoutParams dayLifeRateChartParams = (LinearLayout.LayoutParams) dayLifeRateChart.getLayoutParams();
        dayLifeRateChartParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.90);
        dayLifeRateChartParams.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.90);
        dayLifeRateChart.setLayoutParams(dayLifeRateChartParams);

        LinearLayout.LayoutParams monthLifeRateChartParams = (LinearLayout.LayoutParams) monthLifeRateChart.getLayoutParams();
        monthLifeRateChartParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.90);
        monthLifeRateChartParams.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.90);
        monthLifeRateChart.setLayoutParams(monthLifeRateChartParams);

    }

    //初始化 选择 时间控件
    private void initDatePicker() {
        // Built here, before initComponent attaches its button listener.
        pickerDialog = new TowNumberPickerConfirmDialog();

        // Range settings and the dialog title "选择年月" are passed to the picker.
        pickerDialog.setRange(2040, 2010, 12, 0, "选择年月");


        // The label starts as the picker's default year and month, joined with a dash.
        publicSingleDateSelectContetTime.setText(pickerDialog.getYear() + "-" + pickerDialog.getMonth());

    }

    /**
     * The option is applied at once and again in onPageFinished, so each page load in the chart
     * redraws the same data.
     */
    private void renderChart(final EchartView echart, final LinkedHashMap<String, LinkedHashMap<String, Object>> data) {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }

        echart.loadOption(EchartOptionUtil.getBarChartAndLinesOptions("", data));
        echart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                echart.loadOption(EchartOptionUtil.getBarChartAndLinesOptions("", data));
                super.onPageFinished(view, url);
                progressDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A page start shows the progress dialog if it is not already showing;
                // onPageFinished closes it again.
                if (null != progressDialog && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }
}
