/*
 * Shows an environment monitoring screen with a live readout of ammonia, temperature and humidity,
 * a gauge chart in a WebView, a fixed device table, and a trend chart of readings between a chosen
 * start and end date and time. Each refresh of smartRefresh runs queryByTimeRange, whether it is
 * the automatic one from initData or one fired after any date or time pick. queryByTimeRange reads
 * the four date and time text views, checks the span and sends two requests. Readings from the
 * range request are grouped by minute, sorted and handed to ChartDoubleLineFragment, and the
 * current-value request fills the three number views. The chart's layout is set to a square 90% of
 * screen width on start, after its page loads and after range data arrives.
 */
package com.synero.zhongsheng.ui.environment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.fragment.ChartDoubleLineFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.DoubleLineBean;
import com.synero.zhongsheng.model.HardWareResult;
import com.synero.zhongsheng.model.MachineBean;
import com.synero.zhongsheng.model.V2HardwareAmmonia;
import com.synero.zhongsheng.model.V2HardwareAmmoniaVo;
import com.synero.zhongsheng.ui.bind.TowNumberPickerConfirmDialog;
import com.synero.zhongsheng.ui.environment.adapter.MachineListAdapter;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

//环境监测
public class EnvironmentMonitorActivity extends BaseActivity {
    @BindView(R.id.environment_monitor_rl)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.yc_title_nh3_layout)
    LinearLayout nh3Layout;
    @BindView(R.id.yc_title_police_layout)
    LinearLayout policeLayout;
    @BindView(R.id.yc_machine_title_layout)
    LinearLayout machineLayout;
    @BindView(R.id.yc_machine_list)
    MyRecyclerview machineList;
    @BindView(R.id.raise_page_fonts_main_img_layout)
    LinearLayout todayLayout;
    @BindView(R.id.environment_monitor_nh3_num)
    TextView nh3Num;
    @BindView(R.id.environment_monitor_tem_num)
    TextView temNum;
    @BindView(R.id.environment_monitor_shi_num)
    TextView shiNum;
    @BindView(R.id.today_trend)
    FrameLayout todayTrend;
    @BindView(R.id.environment_today_tag)
    TextView todayTag;
    @BindView(R.id.environment_monitor_policy_tag)
    TextView porductLambTag;
    @BindView(R.id.environment_monitor_machine_tag)
    TextView machineTag;
    @BindView(R.id.public_double_date_start_time_select_layout)
    LinearLayout startTimeSelectLayout;
    @BindView(R.id.public_double_date_end_time_select_layout)
    LinearLayout endTimeSelectLayout;
    @BindView(R.id.public_single_date_select_contet_start_time)
    LinearLayout startTimeLayout;
    @BindView(R.id.public_single_date_select_contet_end_time)
    LinearLayout endTimeLayout;
    /**
     * Holds the start time as "HH:mm". queryByTimeRange joins it with the start date text, so it
     * must keep that two-digit format for parsing to succeed.
     */
    @BindView(R.id.public_double_date_select_contet_start_time)
    TextView startTimeSelectContetTime;
    @BindView(R.id.public_double_date_select_contet_end_time)
    TextView endTimeSelectContetTime;
    /**
     * Both dialogs carry hour and minute in their year and month slots, through
     * setYearText/getYear and setMonthText/getMonth.
     */
    private TowNumberPickerConfirmDialog startTimePicker, endTimePicker;
    /**
     * These four views are looked up inside the two included date-picker layouts, not bound by
     * ButterKnife. They stay null until initDateTimePickers runs, and queryByTimeRange reads the
     * two text views.
     */
    private LinearLayout startDateSelectLayout;
    private LinearLayout endDateSelectLayout;
    private TextView startDateText;
    private TextView endDateText;
    /**
     * Date selectors for the start and end day. Their click callbacks write the chosen day back as
     * "yyyy-MM-dd" and trigger a refresh.
     */
    private PublicSingelSelectDataUtil startDateUtil;
    private PublicSingelSelectDataUtil endDateUtil;
    @BindView(R.id.environment_detail_echart)
    EchartView mChart;
    /**
     * Backs the device grid. Adapter positions map to the 5-column grid row by row.
     */
    private List<MachineBean> machineBeans = new ArrayList<>();
    private ChartDoubleLineFragment trendFragment;
    private MachineListAdapter machineAdapter;
    /**
     * Shared by the WebView page callbacks and resizeChartAndHideDialog, which show and dismiss
     * the same dialog.
     */
    private ProgressDialog progressDialog;

    @Override
    public int getContentViewId() {
        return R.layout.environment_monitor_layout;
    }

    @Override
    public void initComponent() {
        // Every refresh, whether pulled by hand or started through autoRefresh, funnels into
        // queryByTimeRange. The refresh indicator is finished by the range request's callbacks or
        // by the invalid-span branch.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               queryByTimeRange();
            }
        });
    }

    @Override
    public void initData() {
        // Starts the first load by triggering the refresh listener, not by calling
        // queryByTimeRange directly.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        // Only pull-to-refresh is used, so paging is turned off.
        smartRefresh.setEnableLoadMore(false);
        initDateTimePickers();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        //echart宽高的问题
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mChart.getLayoutParams();
        // The width and height are both derived from the screen width, so the chart is square. For
        // example, a 1080 px wide screen gives 972 × 972 px. The cast assumes the chart sits in a
        // LinearLayout.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        mChart.setLayoutParams(layoutParams);
        // Builds ten fixed cells: five header cells (titleBool true) followed by five value cells.
        // With the 5-column grid below, they form one header row and one data row. The values are
        // literal strings, not fetched data.
        MachineBean machineBean = new MachineBean();
        machineBean.setTitleBool(true);
        machineBean.setName("位置");
        MachineBean yizhijiaonangshi1 = new MachineBean();
        yizhijiaonangshi1.setTitleBool(true);
        yizhijiaonangshi1.setName("NH3(ppm)");
        MachineBean yifangshuiban2 = new MachineBean();
        yifangshuiban2.setTitleBool(true);
        yifangshuiban2.setName("温度(℃)");
        MachineBean zhuangsha3 = new MachineBean();
        zhuangsha3.setTitleBool(true);
        zhuangsha3.setName("湿度(%)");
        MachineBean zhuangsha4 = new MachineBean();
        zhuangsha4.setTitleBool(true);
        zhuangsha4.setName("状态");
        MachineBean gaoya1 = new MachineBean();
        gaoya1.setTitleBool(false);
        gaoya1.setName("1号舍");
        MachineBean gaoya2 = new MachineBean();
        gaoya2.setTitleBool(false);
        gaoya2.setName("56.3");
        MachineBean gaoya3 = new MachineBean();
        gaoya3.setTitleBool(false);
        gaoya3.setName("36.9");
        MachineBean gaoya4 = new MachineBean();
        gaoya4.setTitleBool(false);
        gaoya4.setName("65.3");
        MachineBean zhuangsha5 = new MachineBean();
        zhuangsha5.setTitleBool(false);
        zhuangsha5.setName("异常");
        machineBeans.add(machineBean);
        machineBeans.add(yizhijiaonangshi1);
        machineBeans.add(yifangshuiban2);
        machineBeans.add(zhuangsha3);
        machineBeans.add(zhuangsha4);
        machineBeans.add(gaoya1);
        machineBeans.add(gaoya2);
        machineBeans.add(gaoya3);
        machineBeans.add(gaoya4);
        machineBeans.add(zhuangsha5);
        machineAdapter = new MachineListAdapter(context, machineBeans);
        // Five columns, matching the five header cells, so each row of five beans is one table
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        // Adding both vertical and horizontal dividers draws lines between rows and between
        // columns, giving the grid a table look.
        machineList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        machineList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
        machineList.setLayoutManager(gridLayoutManager);
        machineList.setAdapter(machineAdapter);
        // Shows the progress dialog while the chart page loads. Once the page has finished, the
        // gauge option is loaded, because the option can only be applied after the page is ready.
        mChart.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                // The size is reapplied here as well as in initUI and onStart, so the chart is
                // square again after its page loads.
                mChart.loadOption(EchartOptionUtil.getGaugeChart());
                //echart宽高的问题
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mChart.getLayoutParams();
                layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
                layoutParams.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
                mChart.setLayoutParams(layoutParams);
                super.onPageFinished(view, url);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            // Shows the dialog only if it is not already visible, so repeated page starts do not
            // stack calls to show.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressDialog != null) {
                    if (!progressDialog.isShowing())
                        progressDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });
        // The trend chart lives in this fragment. loadChartData later pushes data into it, so this
        // field must be set before any range response arrives.
        trendFragment = new ChartDoubleLineFragment();
        replaceFragment(R.id.today_trend, trendFragment);
    }

    /**
     * Parses the two date and time pairs into epoch milliseconds, checks that the span is positive
     * and at most one day, then loads the range chart. The current values are always reloaded,
     * whatever the range check finds.
     */
    private void queryByTimeRange() {
        String startDate = startDateText.getText().toString();
        String endDate = endDateText.getText().toString();
        String startTime = startTimeSelectContetTime.getText().toString();
        String endTime = endTimeSelectContetTime.getText().toString();
        // A failed parse leaves the value at 0. If only the start fails, end minus 0 is far more
        // than a day. If only the end fails, the difference is negative. Either way the range
        // check rejects it.
        long start = 0, end = 0;
        try {
            start = DateUtils.parseDate(startDate + " " + startTime, "yyyy-MM-dd HH:mm").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            end = DateUtils.parseDate(endDate + " " + endTime, "yyyy-MM-dd HH:mm").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // With the defaults, start is yesterday at the current hour and minute and end is today at
        // the same time. That span is exactly 86,400,000 ms, which passes because the check is
        // strictly greater than.
        long time = end - start;
        // Rejects spans over 24 hours (86,400,000 ms) and spans of zero or less, including an end
        // equal to the start. The refresh is finished here because no request will do it.
        if (time > 24 * 60 * 60 * 1000 || time <= 0) {
            showToast("时间段，不能大于24小时或小于1秒");
            smartRefresh.finishRefresh();
        } else {
            loadChartData("", start, end);
        }
        // Runs after both branches, so the live numbers update even when the chosen range is
        // rejected.
        loadCurrentValues("");

    }

    /**
     * Requests readings for the range and turns them into one chart point per distinct "MM-dd
     * HH:mm" key. The refresh indicator is finished on success and on error.
     */
    private void loadChartData(String deviceNo,long start,long end) {
        HttpMethods.getInstance().getHardWareData(deviceNo,start,end, new ProgressSubscriber<>(new SubscriberOnNextListener<HardWareResult>() {
            @Override
            public void onNext(HardWareResult result) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                if (result != null) {
                    if(result.getV2HardwareAmmoniaVo()!=null){
                        List<V2HardwareAmmonia> v2HardwareAmmoniaList = result.getV2HardwareAmmoniaVo().getV2HardwareAmmoniaList();
                        List<DoubleLineBean> result2= new ArrayList<>();
                        // The keys are zero-padded "MM-dd HH:mm", so ascending string order puts
                        // minutes in time order within a year. A reading with no date gets the key
                        // "", which sorts first.
                        Map<String, List<V2HardwareAmmonia>> map=new TreeMap<>(new Comparator<String>() {
                            @Override
                            public int compare(String o1, String o2) {
                                //升序
                                return o1.compareTo(o2);
                            }
                        });
                        if (v2HardwareAmmoniaList != null) {
                            for (V2HardwareAmmonia v2HardwareAmmonia : v2HardwareAmmoniaList) {
                                // Readings that fall in the same minute share one key and are
                                // collected into one list.
                                String xData = "";
                                if (v2HardwareAmmonia.getDate() != null) {
                                    xData = DateFormatUtils.format(v2HardwareAmmonia.getDate(), "MM-dd") + " " + DateFormatUtils.format(v2HardwareAmmonia.getDate(), "HH:mm");
                                }
                                // Fetch-or-create: a new list is made for an unseen key, and
                                // putting it back makes sure the map holds it.
                                List<V2HardwareAmmonia> v2HardwareAmmonias =map.get(xData);
                                if(v2HardwareAmmonias==null){
                                    v2HardwareAmmonias=new ArrayList<>();
                                }
                                v2HardwareAmmonias.add(v2HardwareAmmonia);
                                map.put(xData,v2HardwareAmmonias);
                            }
                            // Resetting here means a null reading list still reaches the fragment
                            // as an empty list, not as null.
                            result2=new ArrayList<>();
                            for (Map.Entry<String, List<V2HardwareAmmonia>> entry : map.entrySet()) {
                                // Only the first reading of each minute is plotted. Any others in
                                // the same minute are dropped.
                                if(entry.getValue()!=null&&entry.getValue().size()!=0){
                                    DoubleLineBean doubleLineBean = new DoubleLineBean();
                                    List<Double> yData = new ArrayList<>();
                                    List<String> ydescData = new ArrayList<>();
                                    doubleLineBean.setxData(entry.getKey());
                                    ydescData.add("湿度");
                                    ydescData.add("温度");
                                    ydescData.add("NH3");
                                    // Values are rounded to two decimals by scaling by 100,
                                    // rounding and dividing. For example, 36.956 becomes 3695.6,
                                    // rounds to 3696 and ends as 36.96. The order humidity,
                                    // temperature, NH3 must match the ydescData labels above.
                                    yData.add((Math.round(entry.getValue().get(0).getHumidity() * 100)) / 100d);
                                    yData.add((Math.round(entry.getValue().get(0).getTemperature() * 100)) / 100d);
                                    yData.add((Math.round(entry.getValue().get(0).getAmmonia() * 100)) / 100d);
                                    doubleLineBean.setyDatas(yData);
                                    doubleLineBean.setyDescDatas(ydescData);
                                    result2.add(doubleLineBean);
                                }
                            }
                        }
                        // Reloads and resizes the gauge and dismisses the page-load dialog before
                        // the trend data is set. The trend chart gets the screen width for both
                        // dimensions.
                        resizeChartAndHideDialog();
                        trendFragment.setChartData(result2, ScreenUtil.getScreenWidth(context.getApplicationContext()), ScreenUtil.getScreenWidth(context.getApplicationContext()), "数值");
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the indicator is finished too, so the pull-to-refresh spinner does
                // not stay active.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Fetches the latest reading and writes ammonia, temperature and humidity into the three
     * number views. It leaves the refresh indicator alone, since the range request or the
     * validation branch finishes it.
     */
    private void loadCurrentValues(String deviceNo) {
        HttpMethods.getInstance().getHardWareDataNow(deviceNo, new ProgressSubscriber<>(new SubscriberOnNextListener<HardWareResult>() {
            @Override
            public void onNext(HardWareResult result) {
                if (result != null && result.getV2HardwareAmmoniaVo() != null) {
                    V2HardwareAmmoniaVo detailBean = result.getV2HardwareAmmoniaVo();
                   // String concatenation turns each value into text as-is, with no rounding,
                   // unlike the chart values.
                   nh3Num.setText(detailBean.getAmmonia() + "");
                   temNum.setText(detailBean.getTemperature() + "");
                   shiNum.setText(detailBean.getHumidity() + "");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Tears down the WebView chart before the activity is destroyed: it is detached, stopped,
     * cleared and then destroyed.
     */
    @Override
    public void onDestroy() {

        //调用mChart空值报空指针
        if (mChart != null) {

            // Removing the WebView from its parent first means it is no longer in the view tree
            // when destroy is called.
            ViewParent parent = mChart.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mChart);
            }
            mChart.stopLoading();
            // Turning JavaScript off stops the chart page's scripts before the view is destroyed.
            mChart.getSettings().setJavaScriptEnabled(false);
            mChart.clearHistory();
            mChart.clearView();
            mChart.removeAllViews();

            try {
                // destroy is wrapped so that an exception from the WebView does not stop
                // super.onDestroy from running.
                mChart.destroy();
            } catch (Exception e) {
                e.printStackTrace ();
            }
            mChart = null;
        }
        // super.onDestroy runs last, after the chart has been released.
        super.onDestroy();
    }

    private void initDateTimePickers() {
        // The start and end pickers are two copies of one layout that use the same child ids.
        // Searching inside each container finds the right text view and click area for each.
        startDateText = (TextView) startTimeLayout.findViewById(R.id.public_single_date_select_contet_time);
        endDateText = (TextView) endTimeLayout.findViewById(R.id.public_single_date_select_contet_time);

        startDateSelectLayout = (LinearLayout) startTimeLayout.findViewById(R.id.public_single_date_select_layout);
        endDateSelectLayout = (LinearLayout) endTimeLayout.findViewById(R.id.public_single_date_select_layout);

        endDateUtil = new PublicSingelSelectDataUtil(context, endDateSelectLayout, endDateText);
        // The end date defaults to today and the start date to one day earlier, so the first query
        // covers the last 24 hours.
        endDateUtil.setInitTime(System.currentTimeMillis());
        String endDate = DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
        endDateText.setText(endDate);
        Calendar startDateCalendar = Calendar.getInstance();
        startDateCalendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar.add with DATE −1 rolls back across month and year boundaries correctly.
        startDateCalendar.add(Calendar.DATE, -1);
        startDateUtil = new PublicSingelSelectDataUtil(context, startDateSelectLayout, startDateText);
        startDateUtil.setInitTime(startDateCalendar.getTimeInMillis());
        String startDate = DateFormatUtils.format(startDateCalendar.getTime(), "yyyy-MM-dd");
        startDateText.setText(startDate);
        // Despite their names, startTime holds the current hour and endTime holds the current
        // minute. Both pickers and both time views start at the same "HH:mm".
        String startTime = padTwoDigits(DateFormatUtils.format(System.currentTimeMillis(), "HH"));
        String endTime = padTwoDigits(DateFormatUtils.format(System.currentTimeMillis(), "mm"));

        // Both time dialogs get the same range settings and differ only in their titles.
        startTimePicker = new TowNumberPickerConfirmDialog();
        startTimePicker.setRange(24, 1, 59, 0, "选择开始时间");
        endTimePicker = new TowNumberPickerConfirmDialog();
        endTimePicker.setRange(24, 1, 59, 0, "选择结束时间");

        startTimePicker.setYearText(startTime);
        startTimePicker.setMonthText(endTime);

        endTimePicker.setYearText(startTime);
        endTimePicker.setMonthText(endTime);
        startTimeSelectContetTime.setText(startTime + ":" + endTime);
        endTimeSelectContetTime.setText(startTime + ":" + endTime);

        // Left dismisses without changes. Right writes the padded hour and minute as "HH:mm" and
        // refreshes, which reruns queryByTimeRange with the new start time.
        startTimePicker.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                startTimePicker.dismiss();
            }

            @Override
            public void rightClick() {
                // Padding keeps single-digit picks, such as hour 7 and minute 5, as "07:05". The
                // "HH:mm" parse in queryByTimeRange relies on that format.
                startTimeSelectContetTime.setText(padTwoDigits(startTimePicker.getYear()) + ":" + padTwoDigits(startTimePicker.getMonth()));
                startTimePicker.dismiss();
                // autoRefresh goes through the refresh listener, so the spinner shows during the
                // new query.
                smartRefresh.autoRefresh();
            }
        });
        endTimePicker.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                endTimePicker.dismiss();
            }

            @Override
            public void rightClick() {
                endTimeSelectContetTime.setText(padTwoDigits(endTimePicker.getYear()) + ":" + padTwoDigits(endTimePicker.getMonth()));
                endTimePicker.dismiss();
                smartRefresh.autoRefresh();
            }
        });
        // Before the dialog opens, it is prefilled from the current "HH:mm" text. Empty text
        // clears both slots.
        startTimeSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(startTimeSelectContetTime.getText().toString())) {
                    startTimePicker.setYearText("");
                    startTimePicker.setMonthText("");
                } else {
                    // If the text does not split into exactly two parts, the dialog keeps whatever
                    // values it last had.
                    String[] split = startTimeSelectContetTime.getText().toString().split(":");
                    // Exactly two parts means a hour part and a minute part, such as "14" and "30"
                    // from "14:30".
                    if (split.length == 2) {
                        startTimePicker.setYearText(split[0]);
                        startTimePicker.setMonthText(split[1]);
                    }
                }
                startTimePicker.show(getSupportFragmentManager(), "selectYM");
            }
        });
        endTimeSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(endTimeSelectContetTime.getText().toString())) {
                    endTimePicker.setYearText("");
                    endTimePicker.setMonthText("");
                } else {
                    String[] split = endTimeSelectContetTime.getText().toString().split(":");
                    if (split.length == 2) {
                        endTimePicker.setYearText(split[0]);
                        endTimePicker.setMonthText(split[1]);
                    }
                }
                endTimePicker.show(getSupportFragmentManager(), "selectYMEnd");
            }
        });
        // The date callbacks read the selected day in milliseconds, format it as "yyyy-MM-dd" and
        // refresh, so every date change reloads both the range chart and the live values.
        endDateUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                String endDate = DateFormatUtils.format(endDateUtil.getDateLong(), "yyyy-MM-dd");
                endDateText.setText(endDate);
                smartRefresh.autoRefresh();
            }
        });
        startDateUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                String startDate = DateFormatUtils.format(startDateUtil.getDateLong(), "yyyy-MM-dd");
                startDateText.setText(startDate);
                smartRefresh.autoRefresh();
            }
        });

    }

    /**
     * Pads a numeric string to at least two digits: "5" gives "05", "07" is parsed to 7 and
     * rebuilt as "07", and "30" is returned unchanged.
     */
    private String padTwoDigits(String number) {
        // Integer.valueOf throws NumberFormatException on empty or non-numeric input. The callers
        // pass formatted hours and minutes or picker values.
        int n = Integer.valueOf(number);
        if (n <= 9) {
            return "0" + n;
        } else {
            return number;
        }
    }

    /**
     * Each time the activity becomes visible, the chart is set to the same square, 90% of screen
     * width, as in initUI.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mChart.getLayoutParams();
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        mChart.setLayoutParams(layoutParams);

    }

    /**
     * Called after range data arrives. It reloads the gauge option, keeps the chart square at 90%
     * of screen width and dismisses the dialog shown while the page loaded.
     */
    private void resizeChartAndHideDialog() {
        mChart.loadOption(EchartOptionUtil.getGaugeChart());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mChart.getLayoutParams();
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        mChart.setLayoutParams(layoutParams);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
