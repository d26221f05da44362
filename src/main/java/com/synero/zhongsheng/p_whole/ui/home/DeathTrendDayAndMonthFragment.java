/*
 * Shows a herd's death and survival-rate trend, either per day or per month depending on the
 * "dayBool" argument. initUI reads the farm, time-range and mode values from the host intent and
 * arguments. initData then sends one request whose response map feeds three views: the
 * per-sheep-type rate rows, the range-analysis text, and the line charts. Choosing a year and
 * month in the picker sends a second request that only refreshes the rate rows. The two spinners
 * redraw the charts from the cached list for another sheep type. Both charts are WebView-based and
 * are torn down by hand when the view or fragment goes away.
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
import com.synero.zhongsheng.model.other.EveryDayAbortionData;
import com.synero.zhongsheng.ui.bind.TowNumberPickerConfirmDialog;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.ui.util.PrecentIndextUiShowDataUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ParseDataUtil;
import com.synero.zhongsheng.util.RangeAnalysisRateUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.EchartLineTowValueView;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the last response's trend list and the UI helpers between requests, so the spinners can
 * redraw charts without another network call.
 */
public class DeathTrendDayAndMonthFragment extends BaseFragment {

    @BindView(R.id.current_month_tag_tv)
    TextView currentMonthTagTv;
    @BindView(R.id.day_life_rate_chart)
    EchartLineTowValueView dayLifeRateChart;
    @BindView(R.id.day_chart_linear)
    LinearLayout dayChartLinear;
    @BindView(R.id.month_chart_linear)
    LinearLayout monthChartLinear;
    @BindView(R.id.month_life_rate_tv)
    TextView monthLifeRateTv;
    @BindView(R.id.month_life_rate_chart)
    EchartLineTowValueView monthLifeRateChart;
    @BindView(R.id.public_single_date_select_context_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.day_type_sp)
    AppCompatSpinner dayTypeSp;
    @BindView(R.id.month_type_sp)
    AppCompatSpinner monthTypeSp;
    @BindView(R.id.day_life_rate_tv)
    TextView dayLifeRateTv;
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
    @BindView(R.id.range_layout)
    LinearLayout rangeLayout;
    @BindView(R.id.range_tag_tv)
    TextView rangeTagTv;
    @BindView(R.id.month_filter_layout)
    LinearLayout monthFilterLayout;
    /**
     * Each helper owns one bound row layout and redraws it through updateIndexView, with values
     * taken from the two maps in bindDeathData.
     */
    private PrecentIndextUiShowDataUtil oneLineDataUtil;
    private PrecentIndextUiShowDataUtil towLineDataUtil;
    private PrecentIndextUiShowDataUtil threeLineDataUtil;
    private PrecentIndextUiShowDataUtil fourLineDataUtil;
    private PrecentIndextUiShowDataUtil fiveLineDataUtil;
    private PrecentIndextUiShowDataUtil sixLineDataUtil;
    /**
     * Created in initDatePicker, which must run before initComponent attaches its click listener
     * and before bindDeathData reads the picker's year and month as a fallback.
     */
    private TowNumberPickerConfirmDialog datePickerDialog;
    /**
     * Kept as the raw intent string and parsed with Integer.parseInt on each request, so a missing
     * or non-numeric extra throws NumberFormatException there.
     */
    private String farmType;
    private Unbinder unbinder;
    private ArrayList<String> farmIds;
    /**
     * Read from the intent key "isTootal", spelled that way, and sent unchanged as a request flag.
     */
    private boolean isTotal;
    /**
     * Sheep-type code used to filter the month chart; it starts at 1, the code that
     * mapSpinnerPositionToType gives for position 0.
     */
    private int monthSheepType = 1;
    /**
     * Same as monthSheepType but for the day chart; the two spinners change them separately.
     */
    private int daySheepType = 1;
    /**
     * Shown when a chart page starts loading and dismissed from several places, so each show and
     * dismiss first checks its state or null.
     */
    private ProgressDialog progressDialog;
    /**
     * Set only by bindDeathData when it is called with an empty key, so it stays null until the
     * first trend response arrives. Both charts and both spinners read it, and filterBySheepType
     * removes entries from it in place.
     */
    List<EveryDayAbortionData> everyDayAbortionDataList = null;
    /**
     * Replaced by the response map of either request, so it holds whichever request answered last.
     */
    private Map<String, Object> deathDataMap;

    /**
     * The label is written as year, a hyphen and month, which is the form the date-layout click
     * handler later splits on "-" to preset the picker.
     */
    private void initDatePicker() {
        datePickerDialog = new TowNumberPickerConfirmDialog();
        datePickerDialog.initData();
        datePickerDialog.setRange(2040, 2010,12, 1, "选择年月");
        publicSingleDateSelectContetTime.setText(datePickerDialog.getYear() + "-" + datePickerDialog.getMonth());
    }

    /**
     * Requests the full trend for the farms, time range and mode held in the fields. The response
     * drives the rate rows, the range analysis and both charts.
     */
    private void requestDeathData() {
        LogUtils.i("--参数=farmIds="+farmIds+"=farmType="+farmType+"=isTootal="+isTotal+"=dayBool="+isDayMode);
        HttpMethods.getInstance().requestDeathTrend(farmIds, Integer.parseInt(farmType), isTotal, isDayMode, new ProgressSubscriber(new SubscriberOnNextListener<Map<String, Object>>() {
            @Override
            public void onNext(Map<String, Object> deathData) {
                // The response arrives after any page-load progress may have been shown, so it is
                // cleared before the views are redrawn.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (deathData != null) {
                    deathDataMap = deathData;
                    // Must run before the chart calls, because only this call with an empty key
                    // fills everyDayAbortionDataList from the response's
                    // "everyDayAbortionDataList" entry.
                    bindDeathData(deathData, "");
                    showRangeAnalysis(deathData, "death");
                    // showDayChart returns at once when the list is null, so no null check is
                    // needed here, unlike the month chart.
                    showDayChart(everyDayAbortionDataList);
                    if (everyDayAbortionDataList != null) {
                        // The month chart also serves day mode; only the axis tag string passed to
                        // it changes.
                        if (isDayMode) {
                            showMonthChart(monthLifeRateChart, everyDayAbortionDataList, "成活率", "日");
                        } else {
                            showMonthChart(monthLifeRateChart, everyDayAbortionDataList, "成活率", "月份");
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // On failure nothing else is redrawn, so the views keep their earlier values.
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Both times come from the intent with 0 as the default and are only passed on to
     * RangeAnalysisRateUtil.
     */
    private long startTime;
    private long endTime;
    /**
     * Fixed in initUI from the fragment arguments. It picks the date pattern used for sorting and
     * which chart container is shown.
     */
    private boolean isDayMode = false;


    /**
     * Reads the list stored under the given key (here "death") and turns each entry into one text
     * line for the range-analysis layout. A missing key gives an empty list, which is still passed
     * to show.
     */
    private void showRangeAnalysis(Map<String, Object> deathData, String type) {
        List<EveryDayAbortionData> rangeList = null;
        // mapListToJson returns "" when the key is absent, so Gson is only called when there is
        // JSON to parse.
        if (!TextUtils.isEmpty(mapListToJson(deathData, type))) {
            rangeList = GsonUtil.getInstance().getGson().fromJson(mapListToJson(deathData, type), new TypeToken<List<EveryDayAbortionData>>() {}.getType());
        }
        List<String> dataList = new ArrayList();
        if (rangeList != null) {
            for (EveryDayAbortionData everyDayAbortionData :rangeList) {
                // Entries without a rate are skipped, the same rule filterBySheepType uses for the
                // charts.
                if (TextUtils.isEmpty(everyDayAbortionData.getAbortionNumberOrRate())) {
                    continue;
                }
                // Each line joins the type name, the death count converted by DoubleUtil, and the
                // rate with a percent sign. An unknown type code gives an empty name, so that line
                // starts directly with the death label.
                dataList.add(getSheepTypeName(everyDayAbortionData.getSheepType()) + "死亡：" + DoubleUtil.stringIntToDouble(everyDayAbortionData.getDeathNumb()) + "只,  " + "成活率：" + everyDayAbortionData.getAbortionNumberOrRate() + "%");
            }
        }
        // A new helper is built on every call with the intent's time range and the rate label, and
        // it writes into rangeLayout and rangeTagTv.
        RangeAnalysisRateUtil rangeAnalysisRateUtil = new RangeAnalysisRateUtil(context,rangeLayout,startTime,endTime,"成活率",rangeTagTv);
        rangeAnalysisRateUtil.show(dataList);
    }

    /**
     * Maps the server's sheep-type codes 1 to 9 to display names; any other code gives an empty
     * string.
     */
    private String getSheepTypeName(int type) {
        String sheepTypeName = "";
        switch (type) {
            case 1:
                sheepTypeName = "羊羔";
                break;
            case 2:
                sheepTypeName = "保育羊";
                break;
            case 3:
                sheepTypeName = "育成公";
                break;
            case 4:
                sheepTypeName = "育成母";
                break;
            case 5:
                sheepTypeName = "后备公";
                break;
            case 6:
                sheepTypeName = "后备母";
                break;
            case 7:
                sheepTypeName = "基础母";
                break;
            case 8:
                sheepTypeName = "种公羊";
                break;
            case 9:
                sheepTypeName = "待淘汰羊";
                break;
            default:
                break;

        }
        return sheepTypeName;
    }

    /**
     * Makes the day chart a square as wide as the screen, overriding whatever size the layout gave
     * it.
     */
    private void adjustDayChartSize() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dayLifeRateChart.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        layoutParams.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        dayLifeRateChart.setLayoutParams(layoutParams);
    }

    /**
     * Same square sizing as adjustDayChartSize, applied to the month chart.
     */
    private void adjustMonthChartSize() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) monthLifeRateChart.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        layoutParams.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        monthLifeRateChart.setLayoutParams(layoutParams);
    }


    @Override
    public int getContentViewId() {
        return R.layout.death_trend_day_month_layout;
    }

    /**
     * Wires the date selector, its confirm dialog and both spinners. It uses datePickerDialog, so
     * initUI must already have created it.
     */
    @Override
    public void initComponent() {
        publicSingleDateSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty label or the placeholder text means there is no valid current value, so
                // the picker fields are cleared instead of preset.
                if (TextUtils.isEmpty(publicSingleDateSelectContetTime.getText().toString()) || TextUtils.equals(publicSingleDateSelectContetTime.getText().toString(), "选择时间")) {
                    datePickerDialog.setYearText("");
                    datePickerDialog.setMonthText("");
                } else {
                    // Only a label that splits into exactly two parts presets the picker; any
                    // other shape leaves the picker as it was.
                    String split[] = publicSingleDateSelectContetTime.getText().toString().split("-");
                    if ( split.length == 2) {
                        datePickerDialog.setYearText(split[0]);
                        datePickerDialog.setMonthText(split[1]);
                    }
                }
                datePickerDialog.show(getFragmentManager(), "selectYM");
            }
        });

        // The right button confirms the choice, updates the label and tag, and starts the
        // month-contrast request; the left button only closes.
        datePickerDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                datePickerDialog.dismiss();
            }

            @Override
            public void rightClick() {
                datePickerDialog.dismiss();
                publicSingleDateSelectContetTime.setText(datePickerDialog.getYear()
                        + "-" + datePickerDialog.getMonth());
                currentMonthTagTv.setText(datePickerDialog.getMonth() + "月份成活率");
                // A time of 0 is treated as no selection, so no request is sent and the user is
                // asked to choose.
                if (datePickerDialog.getTimeMillis() != 0) {
                    requestDeathRateByTime(datePickerDialog.getTimeMillis());
                } else {
                    showToast("请选择时间");
                }
            }
        });

        // Spinners can report a selection when they are first laid out, before any data exists;
        // showDayChart returns early when the list is still null.
        dayTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Worked example: position 2 gives type 4, so only entries with sheepType 4 are
                // drawn.
                daySheepType = mapSpinnerPositionToType(position);
                showDayChart(everyDayAbortionDataList);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Redraws from the cached list only, so changing the type never sends a new request.
        monthTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                monthSheepType = mapSpinnerPositionToType(position);
                // This handler passes the month axis tag even in day mode, while requestDeathData
                // chooses the tag by mode.
                if (everyDayAbortionDataList != null) {
                    showMonthChart(monthLifeRateChart, everyDayAbortionDataList, "成活率", "月份");
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Fetches contrast figures for the chosen time. Because bindDeathData gets the key
     * "deathDataRate", it refreshes the rate rows and labels but leaves the cached trend list and
     * the charts unchanged.
     */
    private void requestDeathRateByTime(long time) {
        HttpMethods.getInstance().requestDeathMonthContrast(farmIds, Integer.parseInt(farmType), time, new ProgressSubscriber(new SubscriberOnNextListener<Map<String, Object>>() {
            @Override
            public void onNext(Map<String, Object> deathData) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (deathData != null) {
                    deathDataMap = deathData;
                    // Reads the rate map under "deathDataRate" instead of the default
                    // "todayDeathDataRate" key.
                    bindDeathData(deathData, "deathDataRate");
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
     * Sends the first request; every view that shows trend data waits for its response.
     */
    @Override
    public void initData() {
        requestDeathData();
    }

    /**
     * Reads request parameters, sets up mode-specific visibility and builds the row helpers and
     * picker. The fields it sets are needed by initComponent and by both requests.
     */
    @Override
    public void initUI() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        String farmId = getActivity().getIntent().getStringExtra("farmId");
        farmType = getActivity().getIntent().getStringExtra("farmType");
        farmIds  = getActivity().getIntent().getStringArrayListExtra("farmIds");
        // Missing times fall back to 0, which is passed on to the range analysis as is.
        startTime = getActivityIntent().getLongExtra("startTime",0);
        endTime = getActivityIntent().getLongExtra("endTime",0);
        isTotal = getActivityIntent().getBooleanExtra("isTootal",false);
        // Comes from the fragment arguments, not the activity intent, so one activity can host a
        // day instance and a month instance.
        isDayMode = getArguments().getBoolean("dayBool", false);

        // Day mode shows only the day chart container and relabels both tags; month mode shows the
        // month chart and its filter row instead.
        if (isDayMode) {
            dayChartLinear.setVisibility(View.VISIBLE);
            currentMonthTagTv.setText("日成活率");
            monthLifeRateTv.setText("日成活率");
        } else {
            monthFilterLayout.setVisibility(View.VISIBLE);
            monthChartLinear.setVisibility(View.VISIBLE);
        }
        oneLineDataUtil = new PrecentIndextUiShowDataUtil(oneLineLayout, context);
        towLineDataUtil = new PrecentIndextUiShowDataUtil(towLineLayout, context);
        threeLineDataUtil = new PrecentIndextUiShowDataUtil(threeLineLayout, context);
        fourLineDataUtil = new PrecentIndextUiShowDataUtil(fourLineLayout, context);
        fiveLineDataUtil = new PrecentIndextUiShowDataUtil(fiveLineLayout, context);
        sixLineDataUtil = new PrecentIndextUiShowDataUtil(sixLineLayout, context);
        PrecentIndextUiShowDataUtil sevenLineDataUtil = new PrecentIndextUiShowDataUtil(sevenLineLayout, context);
        initDatePicker();
        adjustDayChartSize();
        adjustMonthChartSize();
    }

    /**
     * Turns a spinner position into the sheep-type code used for filtering. Positions 0 to 5 give
     * 1, 3, 4, 5, 6 and 7.
     */
    private int mapSpinnerPositionToType(int position) {
        int type = 0;
        switch (position) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 3;
                break;
            case 2:
                type = 4;
                break;
            case 3:
                type = 5;
                break;
            case 4:
                type = 6;
                break;
            case 5:
                type = 7;
                break;
            // Any other position leaves the type at 0, which getSheepTypeName does not name, so
            // filtering keeps only entries whose code is 0.
            default:
                break;
        }
        return type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * releaseChart checks for null, so this second release does nothing harmful once unbind has
     * cleared the bound fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so it acts only on charts still referenced at this point.
        releaseChart(monthLifeRateChart);
        releaseChart(dayLifeRateChart);
    }

    /**
     * Detaches the WebView-based chart first, then stops it and clears its state before destroy,
     * so the view is out of the hierarchy when it is destroyed.
     */
    private void releaseChart(EchartLineTowValueView chart) {
        if (chart != null) {
            // A chart already removed has no parent, so the cast and removeView are skipped.
            ViewParent parent = chart.getParent();
            if (parent != null) {
                ((ViewGroup)parent).removeView(chart);
            }
            // Stopping the load and turning off JavaScript stop page scripts from running while
            // the view is being cleared.
            chart.stopLoading();
            chart.getSettings().setJavaScriptEnabled(false);
            chart.clearHistory();
            chart.clearView();
            chart.removeAllViews();
            // An exception from destroy is caught and only printed, so teardown of the fragment
            // goes on.
            try {
                chart.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sorts the given list in place, keeps entries for daySheepType, turns each into a five-string
     * row and sends the JSON to the day chart. A null list draws nothing.
     */
    private void showDayChart(List<EveryDayAbortionData> everyDayAbortionData) {
        if (everyDayAbortionData == null) {
            return;
        }
        Comparator<EveryDayAbortionData> comparator;
        // Day-mode date strings are parsed with a full date pattern and month-mode strings with a
        // year-month pattern; the sort order is the parsed times.
        if (isDayMode) {
            comparator = new Comparator<EveryDayAbortionData>() {
                @Override
                public int compare(EveryDayAbortionData o1, EveryDayAbortionData o2) {
                    return Long.valueOf(TimeFormatUtils.getTimeLong(o1.getDateTime(), "yyyy-MM-dd")).compareTo(Long.valueOf(TimeFormatUtils.getTimeLong(o2.getDateTime(), "yyyy-MM-dd")));
                }
            };
        } else {
            comparator = new Comparator<EveryDayAbortionData>() {
                @Override
                public int compare(EveryDayAbortionData o1, EveryDayAbortionData o2) {
                    return Long.valueOf(TimeFormatUtils.getTimeLong(o1.getDateTime(), "yyyy-MM")).compareTo(Long.valueOf(TimeFormatUtils.getTimeLong(o2.getDateTime(), "yyyy-MM")));
                }
            };
        }
        // Sorting changes the shared everyDayAbortionDataList itself, since that field is what the
        // callers pass in.
        Collections.sort(everyDayAbortionData, comparator);
        // filterBySheepType also removes entries without a rate from the passed list, so the
        // shared list gets smaller before the copy is made.
        everyDayAbortionData = filterBySheepType(everyDayAbortionData, daySheepType);
        if (everyDayAbortionData == null) {
            return;
        }
        // Each row holds, in order, the date, the rate, the death count converted by DoubleUtil,
        // and two label strings for the chart's value lines.
        List<List<String>> list = new ArrayList<List<String>>();
        for (EveryDayAbortionData everyDayAbortionData1 : everyDayAbortionData) {
            List<String> data = new ArrayList<>();
            data.add(everyDayAbortionData1.getDateTime());
            data.add(everyDayAbortionData1.getAbortionNumberOrRate());
            data.add(""+ DoubleUtil.stringIntToDouble(everyDayAbortionData1.getDeathNumb()));
            data.add("成活率：");
            data.add("死亡只数：");
            list.add(data);
        }
        // list  转换成String
        String json = GsonUtil.getInstance().toJson(list);
        // The chart is given the survival-rate label; loadChart adds the percent and head-count
        // units.
        loadChart(dayLifeRateChart, json, "成活率");
    }

    /**
     * Sends the values at once and sends them again when the chart's page finishes loading. A page
     * that was not ready for the first call still gets the data that way.
     */
    private void loadChart(EchartLineTowValueView chart, String jsonData, String type) {
        // This first call covers a page that has already finished loading, when onPageFinished
        // will not fire again.
        chart.loadValues(jsonData, type, "%", "只");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Each call replaces the chart's client, so the callback always sends the latest JSON and
        // type captured here.
        chart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The values are sent again here because the page may not have been ready when
                // loadValues was first called.
                chart.loadValues(jsonData, type, "%", "只");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            // The progress dialog covers page loading and is only shown when not already visible,
            // to avoid showing it twice.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressDialog != null) {
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
                super.onPageStarted(view, url, favicon);
            }

        });
    }

    /**
     * Works like showDayChart but filters by monthSheepType and takes the target chart and label
     * as arguments. Unlike the day path it has no null check on the list, so callers check it
     * first.
     */
    private void showMonthChart(EchartLineTowValueView chart, List<EveryDayAbortionData> everyDayAbortionData, String type, String tagChar) {
        Comparator<EveryDayAbortionData> comparator;
        if (isDayMode) {
            comparator = new Comparator<EveryDayAbortionData>() {
                @Override
                public int compare(EveryDayAbortionData o1, EveryDayAbortionData o2) {
                    return Long.valueOf(TimeFormatUtils.getTimeLong(o1.getDateTime(), "yyyy-MM-dd")).compareTo(Long.valueOf(TimeFormatUtils.getTimeLong(o2.getDateTime(), "yyyy-MM-dd")));
                }
            };
        } else {
            comparator = new Comparator<EveryDayAbortionData>() {
                @Override
                public int compare(EveryDayAbortionData o1, EveryDayAbortionData o2) {
                    return Long.valueOf(TimeFormatUtils.getTimeLong(o1.getDateTime(), "yyyy-MM")).compareTo(Long.valueOf(TimeFormatUtils.getTimeLong(o2.getDateTime(), "yyyy-MM")));
                }
            };
        }
        // Sorts the caller's list in place, which here is the shared everyDayAbortionDataList.
        Collections.sort(everyDayAbortionData, comparator);
        // The filtered copy is kept separate so the page-finished callback can rebuild the same
        // rows later.
        List<EveryDayAbortionData> filterData = filterBySheepType(everyDayAbortionData, monthSheepType);
        if (filterData == null) {
            return;
        }
        // The dialog is dismissed before the rows are built, while the day path dismisses it in
        // loadChart.
        if(progressDialog != null) {
            progressDialog.dismiss();
        }

        List<List<String>> list = new ArrayList<List<String>>();
        for (EveryDayAbortionData everyDayAbortionData1 : filterData) {
            List<String> data = new ArrayList<>();
            data.add(everyDayAbortionData1.getDateTime());
            data.add(everyDayAbortionData1.getAbortionNumberOrRate());
            data.add(""+ DoubleUtil.stringIntToDouble(everyDayAbortionData1.getDeathNumb()));
            data.add("成活率：");
            data.add("死亡只数：");
            list.add(data);
        }
        String json = GsonUtil.getInstance().toJson(list);
        chart.loadValues(json, type, "%", "只");
        // This client rebuilds the JSON from filterData when the page finishes, instead of reusing
        // the string built above, and then sends it again.
        chart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The local list shadows the outer one; it is rebuilt from the same captured
                // filterData, so both give the same JSON.
                List<List<String>> list = new ArrayList<List<String>>();
                for (EveryDayAbortionData everyDayAbortionData1 : filterData) {
                    List<String> data = new ArrayList<>();
                    data.add(everyDayAbortionData1.getDateTime());
                    data.add(everyDayAbortionData1.getAbortionNumberOrRate());
                    data.add(""+ DoubleUtil.stringIntToDouble(everyDayAbortionData1.getDeathNumb()));
                    data.add("成活率：");
                    data.add("死亡只数：");
                    list.add(data);
                }
                String json = GsonUtil.getInstance().toJson(list);
                chart.loadValues(json, type, "%", "只");
                super.onPageFinished(view, url);
                progressDialog.dismiss();
            }

            // Shows the progress dialog while the chart page loads, the same way loadChart does.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressDialog != null) {
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * First removes, from the passed list itself, every entry whose rate string is empty. It then
     * returns a new list of the remaining entries whose sheepType equals the code. An empty input
     * gives an empty list, not null.
     */
    private List<EveryDayAbortionData> filterBySheepType(List<EveryDayAbortionData> everyDayAbortionData, int sheepType) {
        // An iterator is used because removing inside a for-each over the same list would throw
        // ConcurrentModificationException.
        Iterator<EveryDayAbortionData> iterator = everyDayAbortionData.iterator();
        while (iterator.hasNext()) {
            EveryDayAbortionData everyDayAbortionData1 = iterator.next();
            if (TextUtils.isEmpty(everyDayAbortionData1.getAbortionNumberOrRate())) {
                iterator.remove();
            }
        }
        // Matching entries are copied into a new list, so the caller's list still holds every
        // sheep type that has a rate.
        List<EveryDayAbortionData> filterData = new ArrayList<EveryDayAbortionData>();
        for (EveryDayAbortionData everyDayAbortionData1 : everyDayAbortionData) {
            if (everyDayAbortionData1.getSheepType() == sheepType) {
                filterData.add(everyDayAbortionData1);
            }
        }
        return filterData;
    }

    /**
     * Fills the date labels and the six rate rows from one response. An empty key reads
     * "todayDeathDataRate" and also reloads the cached trend list; any other key only updates the
     * labels and rows.
     */
    private void bindDeathData(Map<String, Object> deathData, String key) {
        // Gson builds nested JSON objects as LinkedTreeMap, which is why the values can be cast to
        // it.
        LinkedTreeMap<String, Object> deathRate = (LinkedTreeMap<String, Object>) deathData.get(!TextUtils.isEmpty(key) ? key : "todayDeathDataRate");
        LinkedTreeMap<String, Object> deathDataAnalysis = (LinkedTreeMap<String, Object>) deathData.get("deathDataAnalysis");
        LogUtils.i("--参数=解析=deathRate="+deathRate);
        String month = "";
        String year = "";
        String day = "";
        // The time string is split on "-" and needs at least a year and a month part; a third
        // part, when there is one, becomes the day.
        if (deathRate != null && deathRate.get("time") != null) {
            String time = (String) deathRate.get("time");
            if (!TextUtils.isEmpty(time)) {
                String split[] = time.split("-");
                year = split[0];
                month = split[1];
                if (split.length == 3) {
                    day = split[2];
                }
            }
        } else {
            // With no time in the response, the picker's current year and month are used and the
            // day stays empty.
            month = datePickerDialog.getMonth();
            year = datePickerDialog.getYear();
        }

        // Day mode shows month and day joined by a dot; month mode shows only the month.
        if (isDayMode) {
            currentMonthTagTv.setText(month + "." + day+"成活率");
        } else {
            currentMonthTagTv.setText(month + "月份成活率");
        }

        // Picker and label are synced to the bound period, so reopening the picker starts from
        // what is shown.
        datePickerDialog.setYearText(year);
        datePickerDialog.setMonthText(month);
        publicSingleDateSelectContetTime.setText(year
                + "-" + month);
        // Only the main trend response (empty key) reloads the list; the contrast request keeps
        // the cached list untouched.
        if (TextUtils.isEmpty(key)) {
            everyDayAbortionDataList = TextUtils.isEmpty(mapListToJson(deathData, "everyDayAbortionDataList")) ? null : GsonUtil.getInstance().getGson().fromJson(mapListToJson(deathData, "everyDayAbortionDataList"), new TypeToken<List<EveryDayAbortionData>>() {
            }.getType());
        }

        // 羔羊
        oneLineDataUtil.updateIndexView(ParseDataUtil.getDoubleByObjectStrKey(deathRate,"lambRate", 2,false),
                ParseDataUtil.getIntByObjectKey(deathRate, "lambNum"),
                ParseDataUtil.getDoubleByObjectStrKey(deathDataAnalysis,"lambRate", 2,false), "羔羊\n成活率",
                true, 0);

        // 基础母羊
        towLineDataUtil.updateIndexView(ParseDataUtil.getDoubleByObjectStrKey(deathRate,"breedingEweRate", 2,false),
                ParseDataUtil.getIntByObjectKey(deathRate, "breedingEweNum"),
                ParseDataUtil.getDoubleByObjectStrKey(deathDataAnalysis,"breedingEweRate", 2,false), "基础母羊\n成活率",
                true, 0);
        // 育成公
        threeLineDataUtil.updateIndexView(ParseDataUtil.getDoubleByObjectStrKey(deathRate,"hoggRamRate", 2,false),
                ParseDataUtil.getIntByObjectKey(deathRate, "hoggRamNum"),
                ParseDataUtil.getDoubleByObjectStrKey(deathDataAnalysis,"hoggRamRate", 2,false), "育成公\n成活率",
                true, 0);

        // 育成母
        fourLineDataUtil.updateIndexView(ParseDataUtil.getDoubleByObjectStrKey(deathRate,"hoggEweRate", 2,false),
                ParseDataUtil.getIntByObjectKey(deathRate, "hoggEweNum"),
                ParseDataUtil.getDoubleByObjectStrKey(deathDataAnalysis,"hoggEweRate", 2,false), "育成母\n成活率",
                true, 0);

        // 后备公
        fiveLineDataUtil.updateIndexView(ParseDataUtil.getDoubleByObjectStrKey(deathRate,"reserveRamRate", 2,false),
                ParseDataUtil.getIntByObjectKey(deathRate, "reserveRamNum"),
                ParseDataUtil.getDoubleByObjectStrKey(deathDataAnalysis,"reserveRamRate", 2,false), "后备公\n成活率",
                true, 0);
        // 后备母
        sixLineDataUtil.updateIndexView(ParseDataUtil.getDoubleByObjectStrKey(deathRate,"reserveEweRate", 2,false),
                ParseDataUtil.getIntByObjectKey(deathRate, "reserveEweNum"),
                ParseDataUtil.getDoubleByObjectStrKey(deathDataAnalysis,"reserveEweRate", 2,false), "后备母\n成活率",
                true, 0);
    }

    /**
     * Re-serialises the list under the given key so it can be parsed again into typed objects. An
     * absent key gives "", which callers treat as no data.
     */
    private String mapListToJson(Map<String, Object> deathData, String type) {
        List<LinkedTreeMap<String, Object>> data = (List<LinkedTreeMap<String, Object>>) deathData.get(type);
        if (data != null) {
            return GsonUtil.getInstance().toJson(data);
        }
        // A missing key gives "" rather than null, so callers can test the result with
        // TextUtils.isEmpty.
        return "";
    }

    @Override
    public void onDestroyView() {
        // The base class unbinds the same views in super.onDestroyView(), so the charts are
        // released before it.
        releaseChart(monthLifeRateChart);
        // Both charts are released while their fields still point at the bound views.
        releaseChart(dayLifeRateChart);
        super.onDestroyView();
        // Unbinding after super clears the bound fields, so later calls that use them, including
        // the release in onDestroy, find null.
        unbinder.unbind();
    }

}
