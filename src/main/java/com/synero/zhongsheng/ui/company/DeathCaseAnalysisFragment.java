/*
 * Shows two charts of death cases by cause for the farms named in the host activity's intent. One
 * chart covers the intent's start–end range; the other covers a year or month chosen in a picker
 * and can be narrowed to a breeding stage chosen in a spinner. initUI reads the intent, sizes the
 * charts and creates the picker, which initComponent and initData then use, so initUI must run
 * first. Each load calls HttpMethods; buildChartData turns the key/value result into counts and
 * percentages, and renderChart passes them to an EchartView. startTime and endTime are shared, so
 * once the picker overwrites them, later spinner loads use the picked range.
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
import android.widget.AdapterView;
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

public class DeathCaseAnalysisFragment extends BaseFragment {

    /**
     * Holds the ButterKnife binding made in onCreateView, released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.stage_type_sp)
    AppCompatSpinner stageTypeSp;
    @BindView(R.id.month_life_rate_tv)
    TextView monthLifeRateTv;
    @BindView(R.id.month_life_rate_chart)
    EchartView monthLifeRateChart;
    @BindView(R.id.day_type_sp)
    AppCompatSpinner dayTypeSp;
    @BindView(R.id.day_life_rate_tv)
    TextView dayLifeRateTv;
    @BindView(R.id.day_life_rate_chart)
    EchartView dayLifeRateChart;
    private ProgressDialog progressDialog;

    /**
     * farmType is parsed with Integer.parseInt on every load, so a missing or non-numeric extra
     * throws at request time.
     */
    private ArrayList<String> farmIds;
    private String farmType;
    /**
     * The query range in epoch milliseconds. It starts as the intent's extras (0 if absent) and is
     * replaced by setQueryRange whenever a year or month is applied.
     */
    private long startTime;
    private long endTime;
    private TowNumberPickerConfirmDialog datePicker;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;

    /**
     * 查询繁育阶段
     *
     * @param getCurrentItemIndex
     */
    private String getStageIds(int getCurrentItemIndex) {
        String ids= "";
        // Position 0 maps to null so that no stage filter is sent. Positions 1–7 map to fixed
        // groups of stage ids, and any other position returns the empty string the variable
        // started with.
        switch (getCurrentItemIndex) {
            case 0:
                ids=null;
                break;
            case 1:
                ids=  "1,2,3,20,23";
                break;
            case 2:
                ids="5,6,26";
                break;
            case 3:
                ids="4,21,22,27";
                break;
            case 4:
                ids="10,11,25";
                break;
            case 5:
                ids="7,8,9";
                break;
            case 6:
                ids="17,18,24";
                break;
            case 7:
                ids="12,13,14,15,16";
                break;

        }
        return ids;
    }

    @Override
    public int getContentViewId() {
        return R.layout.death_case_analysis_layout;
    }

    @Override
    public void initComponent() {
        publicSingleDateSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A label of the form year-month or year-全年 is split on '-' back into the picker,
                // with 全年 mapped to month "0". An empty label, or the 选择时间 placeholder, resets
                // both picker fields to empty.
                if (!TextUtils.isEmpty(publicSingleDateSelectContetTime.getText().toString()) && !TextUtils.equals(publicSingleDateSelectContetTime.getText().toString(),"选择时间")) {

                    String[] split = publicSingleDateSelectContetTime.getText().toString().split("-");
                    // A label that does not split into exactly two parts leaves the picker's
                    // previous values in place.
                    if (split.length == 2) {
                        datePicker.setYearText(split[0]);
                        if (!TextUtils.equals(split[1],"全年")){
                            datePicker.setMonthText(split[1]);
                        }else {
                            datePicker.setMonthText("0");
                        }
                    }
                }else {
                    datePicker.setYearText("");
                    datePicker.setMonthText("");
                }
                datePicker.show(getFragmentManager(), "selectYM");
            }
        });

        datePicker.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                datePicker.dismiss();
            }

            @Override
            public void rightClick() {
                datePicker.dismiss();

                String title="";
                // Month "0" stands for the whole year. The label and the chart title differ only
                // in that the title adds 月份 after a month number.
                if (TextUtils.equals(datePicker.getMonth(),"0")){
                    publicSingleDateSelectContetTime.setText(datePicker.getYear() + "-全年");

                    title=datePicker.getYear()+"-全年";
                }else {
                    publicSingleDateSelectContetTime.setText(datePicker.getYear() + "-" + datePicker.getMonth());

                    title=datePicker.getYear()+"-"+datePicker.getMonth()+" 月份";
                }
                // setQueryRange must run before the load, because loadDeathData takes startTime
                // and endTime as they are at call time. The current spinner stage is kept as the
                // filter.
                setQueryRange(datePicker.getYear(),datePicker.getMonth());
                String stageIds = getStageIds(stageTypeSp.getSelectedItemPosition());
                loadDeathData(startTime, endTime, 2, stageIds);
                monthLifeRateTv.setText(title + "死亡原因");


            }
        });


        stageTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reloads only the picked-period chart (type 2), using the new stage filter over
                // the current shared range.
                String stageIds = getStageIds(position);
                loadDeathData(startTime, endTime, 2, stageIds);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void initData() {

       // This title is built from the device's current month.
       monthLifeRateTv.setText(DateFormatUtils.format(System.currentTimeMillis(),"MM")+"月份死亡原因");

        dayLifeRateTv.setText(DateFormatUtils.format(startTime,"yyyy/MM/dd")+"-"+ DateFormatUtils.format(endTime,"yyyy/MM/dd")+"月死亡原因");

        // The intent-range chart is loaded first, with an empty stage filter, before setQueryRange
        // overwrites startTime and endTime for the picker chart. Swapping these steps would load
        // both charts over the picked period.
        loadDeathData(startTime, endTime, 1, "");

        setQueryRange(datePicker.getYear(),datePicker.getMonth());
        loadDeathData(startTime, endTime, 2, "");

    }

    @Override
    public void initUI() {
        // The dialog is shown only from renderChart's onPageStarted, and is dismissed on results,
        // errors and page finish.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        String farmId = getActivity().getIntent().getStringExtra("farmId");
        farmType = getActivity().getIntent().getStringExtra("farmType");
        farmIds = getActivity().getIntent().getStringArrayListExtra("farmIds");

        // A missing extra yields 0, which is the epoch start.
        startTime = getActivityIntent().getLongExtra("startTime", 0);
        endTime = getActivityIntent().getLongExtra("endTime", 0);
        // The charts are resized here, after the views are bound, and initDatePicker runs last
        // because it also writes the date label.
        resizeCharts();
        initDatePicker();
    }


    private void setQueryRange(String yearText, String monthText) {
        // Empty or non-numeric text leaves year or month at 0. For example, monthText "3" takes
        // DateUtil's bounds for month 3 of that year, while "0", "" or "x" takes the whole-year
        // bounds.
        int year=0;
        int month=0;
        if (!TextUtils.isEmpty(yearText)) {
            try {
                year=Integer.valueOf(yearText);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(monthText)) {
            try {
                month=Integer.valueOf(monthText);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        Date supportBeginDayofYear;
        Date supportEndDayofYear;

        if (month==0) {
            supportBeginDayofYear = DateUtil.getSupportBeginDayofYear(year);
            this.startTime = supportBeginDayofYear.getTime();

            supportEndDayofYear = DateUtil.getSupportEndDayofYear(year);
            this.endTime = supportEndDayofYear.getTime();
        } else {
            supportBeginDayofYear = DateUtil.getSupportBeginDayofMonth(year, month);
            this.startTime = supportBeginDayofYear.getTime();

            supportEndDayofYear = DateUtil.getSupportEndDayofMonth(year, month);
            this.endTime = supportEndDayofYear.getTime();
        }
    }

    private void releaseChart(EchartView echartView) {
        // A null chart is skipped. Otherwise the chart is detached from its parent first, then
        // stopped, has JavaScript turned off and is cleared before destroy.
        if (echartView != null) {
            ViewParent parent = echartView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(echartView);
            }
            echartView.stopLoading();
            echartView.getSettings().setJavaScriptEnabled(false);
            echartView.clearHistory();
            echartView.clearView();
            echartView.removeAllViews();
            try {
                echartView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void loadDeathData(long startTimeDay, long endTimeDay, int type, String stageIds) {
        // type is used only on the result side, to choose the chart (1 for the intent range, 2 for
        // the picked period). The request itself always passes the constant 1 in its fifth
        // argument.
        HttpMethods.getInstance().selectEliminOrDeathCaseData(farmIds, Integer.parseInt(farmType), startTimeDay, endTimeDay, 1, stageIds, new ProgressSubscriber<KeyValue222Result>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result keyValueResult) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // A null result or null list leaves the target chart unchanged.
                if (keyValueResult == null) {
                    return;
                }

                if (keyValueResult.getEnumKeyValueList() == null) {
                    return;
                }
                if (type == 1) {
                    renderChart(dayLifeRateChart, buildChartData(keyValueResult.getEnumKeyValueList()));
                }
                if (type == 2) {
                    renderChart(monthLifeRateChart, buildChartData(keyValueResult.getEnumKeyValueList()));
                }

            }

            @Override
            public void onError(ApiException e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showToast(e.message);
            }
        }, context));
    }


    /**
     * 填充图表数据
     */
    private LinkedHashMap<String, LinkedHashMap<String, Object>> buildChartData(List<EnumKeyValue> list) {
        LinkedHashMap<String, LinkedHashMap<String, Object>> data = new LinkedHashMap<>();

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        LinkedHashMap<String, Object> mapu = new LinkedHashMap<>();

        int total = 0;
        // Values that do not parse as integers add 0 to total, so "2.5" is left out of the total
        // but still gets a share below through Double.valueOf.
        for (EnumKeyValue enumKeyValue : list) {//总数
            try {
                total += Integer.valueOf(enumKeyValue.getValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        LogUtils.i("--==total" + total);
        // The LinkedHashMaps keep the list order, so the chart categories follow the server's
        // order. A duplicate key keeps its first position but takes the last value.
        for (EnumKeyValue enumKeyValue : list) {
            map.put(enumKeyValue.getKey(), enumKeyValue.getValue());
            double v1 = 0;
            try {
                v1 = Double.valueOf(enumKeyValue.getValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            //占比
            double v = DoubleUtil.div(v1, total, 4);

            mapu.put(enumKeyValue.getKey(), DoubleUtil.mul(v, 100, 2));
        }

        data.put("羊数", map);
        data.put("占比", mapu);

        return data;
    }

    private void resizeCharts() {
        // Both charts become squares 90% of the screen width, so a 1080 px wide screen gives 972 ×
        // 972. The casts require each chart's parent to be a LinearLayout.
        android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) dayLifeRateChart.getLayoutParams();
        double v2 = ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.90;
        params.width = (int) v2;
        params.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.90);
        dayLifeRateChart.setLayoutParams(params);

        android.widget.LinearLayout.LayoutParams params2 = (android.widget.LinearLayout.LayoutParams) monthLifeRateChart.getLayoutParams();
        params2.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.90);
        params2.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.90);
        monthLifeRateChart.setLayoutParams(params2);
    }


    private void initDatePicker() {
        datePicker=new TowNumberPickerConfirmDialog();
        datePicker.setRange(2040,2010,12,0,"选择年月");

        // The label starts as the picker's initial year and month, in the year-month form that the
        // click handler splits back apart.
        publicSingleDateSelectContetTime.setText(datePicker.getYear() + "-" + datePicker.getMonth());
    }


    private void renderChart(final EchartView chartView, final LinkedHashMap<String, LinkedHashMap<String, Object>> data) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        //加载数据到柱状图
        chartView.loadOption(EchartOptionUtil.getBarChartAndLinesOptions("", data));
        //webview 监听
        chartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                chartView.loadOption(EchartOptionUtil.getBarChartAndLinesOptions("", data));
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is stored so that onDestroyView can release it after the charts are
        // destroyed.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The base class unbinds the same views in super.onDestroyView(), so the charts are
        // released before it.
        releaseChart(dayLifeRateChart);
        releaseChart(monthLifeRateChart);
        super.onDestroyView();
        unbinder.unbind();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

}
