/*
 * Loads death-trend statistics for the farms and time span passed in the host activity's intent,
 * then shows them as six per-sheep-type survival-rate rows, a range summary list, and two chart
 * WebViews (daily and monthly). initUI reads the intent extras, builds the row helpers and the
 * year-month dialog and sizes the charts; initData then calls requestStatistics, whose response
 * fills the rows, caches dayLiveList and monthLiveList, sets the picker and draws both charts.
 * Each spinner redraws its chart from the cached list for the chosen sheep type. Choosing a month
 * in the dialog calls requestMonthContrast, which refreshes only the rows and the cached lists.
 * initUI must run before initComponent, because the dialog that initComponent wires up is created
 * there.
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
import com.synero.zhongsheng.model.other.EveryDayAbortionData;
import com.synero.zhongsheng.p_whole.model.ProduceReasonRate;
import com.synero.zhongsheng.ui.bind.TowNumberPickerConfirmDialog;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.ui.util.PrecentIndextUiShowDataUtil;
import com.synero.zhongsheng.util.DoubleUtil;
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
 * @description 企业(集团)死亡趋势页面
 */
public class DeathTrendComFragment extends BaseFragment {
    /**
     * Tapping this row opens the year-month dialog; the TextView below shows the selection as
     * "year-month", and the click handler parses that format back out.
     */
    @BindView(R.id.publicSingleDateSelectLayout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.publicSingleDateSelectContetTime)
    TextView publicSingleDateSelectContetTime;

    private TowNumberPickerConfirmDialog yearMonthDialog; //年月选择器
    /**
     * oneLineLayout to sixLineLayout are each driven by one PrecentIndextUiShowDataUtil, which
     * showSummary fills from the response.
     */
    @BindView(R.id.oneLineLayout)
    LinearLayout oneLineLayout;
    @BindView(R.id.towLineLayout)
    LinearLayout towLineLayout;
    @BindView(R.id.threeLineLayout)
    LinearLayout threeLineLayout;
    @BindView(R.id.fourLineLayout)
    LinearLayout fourLineLayout;
    @BindView(R.id.fiveLineLayout)
    LinearLayout fiveLineLayout;

    @BindView(R.id.sixLineLayout)
    LinearLayout sixLineLayout;
    @BindView(R.id.sevenLineLayout)
    LinearLayout sevenLineLayout;
    /**
     * The spinner position is turned into a sheepType code by spinnerIndexToType before it is
     * stored in dayType.
     */
    @BindView(R.id.dayTypeSp)
    AppCompatSpinner dayTypeSp;
    /**
     * The charts are WebView subclasses: they take a WebViewClient, are sized to a square in
     * initUI and are torn down by destroyChart.
     */
    @BindView(R.id.dayLifeRateChart)
    EchartLineTowValueView dayLifeRateChart;
    @BindView(R.id.monthTypeSp)
    AppCompatSpinner monthTypeSp;
    @BindView(R.id.monthLifeRateChart)
    EchartLineTowValueView monthLifeRateChart;
    @BindView(R.id.dayLifeRateTv)
    TextView dayLifeRateTv;
    @BindView(R.id.currentMonthTagTv)
    TextView currentMonthTagTv;
    @BindView(R.id.monthLifeRateTv)
    TextView monthLifeRateTv;
    @BindView(R.id.rangeLayout)
    LinearLayout rangeLayout;
    @BindView(R.id.rangeTagTv)
    TextView rangeTagTv;

    /**
     * Row order set by showSummary: lamb, breeding ewe, hogg ram, hogg ewe, reserve ram, reserve
     * ewe. The spinner uses a different order.
     */
    private PrecentIndextUiShowDataUtil oneLineDataUtil;
    private PrecentIndextUiShowDataUtil towLineDataUtil;
    private PrecentIndextUiShowDataUtil threeLineDataUtil;
    private PrecentIndextUiShowDataUtil fourLineDataUtil;
    private PrecentIndextUiShowDataUtil fiveLineDataUtil;
    private PrecentIndextUiShowDataUtil sixLineDataUtil;
    /**
     * Holds the latest non-null response from either request.
     */
    private Map<String, Object> responseMap;

    /**
     * Parsed with Integer.parseInt before each request, so a missing or non-numeric extra throws
     * NumberFormatException there.
     */
    private String farmType;
    private ArrayList<String> farmIds;
    /**
     * startTime and endTime come from the intent (0 if absent) and go to the statistics request
     * and to the range summary.
     */
    private long startTime;
    private long endTime;
    private boolean isTotal;

    /**
     * Shared by both requests and both chart WebViewClients: a page start shows it, and a page
     * finish or a response dismisses it.
     */
    private ProgressDialog progressDialog15;

    /**
     * These hold sheepType codes, not spinner positions; the default 1 is the code that spinner
     * position 0 maps to.
     */
    private int monthType = 1;
    private int dayType = 1;

    /**
     * Null until showSummary parses them, and null again when a response lacks the key. Sorting
     * and filterByType change these lists in place.
     */
    List<EveryDayAbortionData> dayLiveList = null;
    List<EveryDayAbortionData> monthLiveList = null;

    @Override
    public int getContentViewId() {
        return R.layout.death_trend_layout;
    }

    @Override
    public void initComponent() {
        publicSingleDateSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty label or the "选择时间" placeholder clears the dialog. Otherwise "2021-3"
                // splits into year "2021" and month "3". A label without exactly one "-" leaves
                // the dialog's current values untouched.
                if (TextUtils.isEmpty(publicSingleDateSelectContetTime.getText().toString()) || TextUtils.equals(publicSingleDateSelectContetTime.getText().toString(), "选择时间")) {
                    yearMonthDialog.setYearText("");
                    yearMonthDialog.setMonthText("");
                } else {
                    String[] times = publicSingleDateSelectContetTime.getText().toString().split("-");
                    if (times.length == 2) {
                        yearMonthDialog.setYearText(times[0]);
                        yearMonthDialog.setMonthText(times[1]);
                    }
                }
                yearMonthDialog.show(getFragmentManager(), "selectYM");
            }
        });
        yearMonthDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                yearMonthDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // The label is updated before the check, so it changes even when getTimeMillis is
                // 0 and no request is sent.
                yearMonthDialog.dismiss();
                publicSingleDateSelectContetTime.setText(yearMonthDialog.getYear() + "-" + yearMonthDialog.getMonth());
                if (yearMonthDialog.getTimeMillis() != 0) {
                    requestMonthContrast(yearMonthDialog.getTimeMillis());
                } else {
                    showToast("请选择时间");
                }
            }
        });
        dayTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the type redraws from the cached list without a new request;
                // drawDayChart returns at once if no data has arrived yet.
                dayType = spinnerIndexToType(position);
                drawDayChart(dayLiveList);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        monthTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                monthType = spinnerIndexToType(position);
                // drawMonthChart does not check for null itself, so the caller guards it here.
                if (monthLiveList != null) {
                    drawMonthChart(monthLifeRateChart, monthLiveList, "成活率", "月份");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initData() {
        requestStatistics();
    }

    @Override
    public void initUI() {
        // Created first because the request callbacks and the chart WebViewClients check and use
        // this dialog.
        progressDialog15 = new ProgressDialog(context);
        progressDialog15.setMessage("解析数据中...");
        getActivity().getIntent().getStringExtra("farmId");
        farmType = getActivity().getIntent().getStringExtra("farmType");
        farmIds = getActivity().getIntent().getStringArrayListExtra("farmIds");
        startTime = getActivityIntent().getLongExtra("startTime", 0);
        endTime = getActivityIntent().getLongExtra("endTime", 0);
        isTotal = getActivityIntent().getBooleanExtra("isTootal", false);

        oneLineDataUtil = new PrecentIndextUiShowDataUtil(oneLineLayout, context);
        towLineDataUtil = new PrecentIndextUiShowDataUtil(towLineLayout, context);
        threeLineDataUtil = new PrecentIndextUiShowDataUtil(threeLineLayout, context);
        fourLineDataUtil = new PrecentIndextUiShowDataUtil(fourLineLayout, context);
        fiveLineDataUtil = new PrecentIndextUiShowDataUtil(fiveLineLayout, context);
        sixLineDataUtil = new PrecentIndextUiShowDataUtil(sixLineLayout, context);
        new PrecentIndextUiShowDataUtil(sevenLineLayout, context);

        // Builds yearMonthDialog, which initComponent needs to register its click listener.
        initDatePicker();
        // Both resize methods cast the layout params to LinearLayout.LayoutParams, so the charts
        // must be children of a LinearLayout.
        resizeDayChart();
        resizeMonthChart();
    }

    /**
     * The full-period request is sent once from initData; its response drives every part of the
     * screen.
     */
    private void requestStatistics() {
        HttpMethods.getInstance().requestDeathTrendData(farmIds, Integer.parseInt(farmType), startTime, endTime, isTotal,
                new ProgressSubscriber<Map<String, Object>>(new SubscriberOnNextListener<Map<String, Object>>() {
                    @Override
                    public void onNext(Map<String, Object> response) {
                        if (progressDialog15 != null) {
                            progressDialog15.dismiss();
                        }
                        if (response != null) {
                            DeathTrendComFragment.this.responseMap = response;
                            // showSummary must come first: it fills dayLiveList and monthLiveList,
                            // which the two draw calls below read.
                            showSummary(response);
                            // "death" is the response key for the range summary; this call also
                            // moves the picker and label to the response's year and month.
                            renderRangeRates(response, "death");
                            drawDayChart(dayLiveList);
                            if (monthLiveList != null) {
                                drawMonthChart(monthLifeRateChart,monthLiveList,"成活率","月份");
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (progressDialog15 != null) {
                            progressDialog15.dismiss();
                        }
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * Sorts the cached daily list by date ascending ("yyyy-MM-dd"), keeps the entries of the
     * selected dayType, and sends them to the chart as JSON. Each point is a five-string row
     * [date, rate, death count, rate label, count label], e.g.
     * ["2021-03-01","98.5",count,"成活率：","死亡只数："].
     */
    private void drawDayChart(List<EveryDayAbortionData> dayLiveList) {
        if (dayLiveList == null) {
            return;
        }
        Collections.sort(dayLiveList, new Comparator<EveryDayAbortionData>() {
            @Override
            public int compare(EveryDayAbortionData o1, EveryDayAbortionData o2) {
                return Long.valueOf(TimeFormatUtils.getTimeLong(o1.getDateTime(),"yyyy-MM-dd")).compareTo(Long.valueOf(TimeFormatUtils.getTimeLong(o2.getDateTime(),"yyyy-MM-dd")));
            }
        });

        List<EveryDayAbortionData> dayLiveList1 = filterByType(dayLiveList,dayType);
        if(dayLiveList1 == null){
            return;
        }

        List<List<String>> dayLiveJsonList = new ArrayList<>();
        for (EveryDayAbortionData everyDayAbortionData : dayLiveList1) {
            List<String> list = new ArrayList<>();
            list.add(everyDayAbortionData.getDateTime());
            list.add(everyDayAbortionData.getAbortionNumberOrRate());
            // The death count goes through DoubleUtil.stringIntToDouble and is then turned back
            // into a string for the JSON row.
            list.add(DoubleUtil.stringIntToDouble(everyDayAbortionData.getDeathNumb())+"");
            list.add("成活率：");
            list.add("死亡只数：");
            dayLiveJsonList.add(list);
        }
        loadChart(dayLifeRateChart, GsonUtil.getInstance().toJson(dayLiveJsonList), "成活率");
    }

    /**
     * The values are pushed right away, in case the chart page is already loaded, and again from
     * onPageFinished, in case it is still loading. Each call installs a new WebViewClient, so a
     * later page load re-applies only the most recent data.
     */
    private void loadChart(EchartLineTowValueView dayLifeRateChart, String dayLiveJsonList, String seriesName) {
        dayLifeRateChart.loadValues(dayLiveJsonList, seriesName, "%", "只");
        if(progressDialog15 != null){
            progressDialog15.dismiss();
        }
        dayLifeRateChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dayLifeRateChart.loadValues(dayLiveJsonList, seriesName, "%", "只");
                if(progressDialog15 != null){
                    progressDialog15.dismiss();
                }


            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The isShowing check stops repeated page starts from calling show on a dialog
                // that is already visible.
                if(progressDialog15 != null && !progressDialog15.isShowing()){
                    progressDialog15.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * Works like drawDayChart but sorts by "yyyy-MM" and builds its WebViewClient inline.
     * monthLiveList must not be null, because the sort dereferences it at once.
     */
    private void drawMonthChart(EchartLineTowValueView monthLifeRateChart, List<EveryDayAbortionData> monthLiveList, String seriesName,String type) {
        Collections.sort(monthLiveList, new Comparator<EveryDayAbortionData>() {
            @Override
            public int compare(EveryDayAbortionData o1, EveryDayAbortionData o2) {

                return Long.valueOf(TimeFormatUtils.getTimeLong(o1.getDateTime(),"yyyy-MM")).compareTo(Long.valueOf(TimeFormatUtils.getTimeLong(o2.getDateTime(),"yyyy-MM")));
            }
        });

       List<EveryDayAbortionData> monthLiveList1 = filterByType(monthLiveList,monthType);
       if(monthLiveList1 == null){
           return;
       }

       // The dialog is dismissed before the first loadValues; onPageStarted may show it again
       // while the page loads.
       if(progressDialog15 !=null){
           progressDialog15.dismiss();
       }

       List<List<String>> monthLiveJsonList = new ArrayList<>();

       for (EveryDayAbortionData everyDayAbortionData : monthLiveList1) {
           List<String> list = new ArrayList<>();
           list.add(everyDayAbortionData.getDateTime());
           list.add(everyDayAbortionData.getAbortionNumberOrRate());
           list.add(DoubleUtil.stringIntToDouble(everyDayAbortionData.getDeathNumb())+"");
           list.add("成活率：");
           list.add("死亡只数：");
           monthLiveJsonList.add(list);
       }
       monthLifeRateChart.loadValues(GsonUtil.getInstance().toJson(monthLiveJsonList), seriesName, "%", "只");
       monthLifeRateChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The JSON is rebuilt from the captured monthLiveList1, so a later page finish
                // shows the filtered subset from this call.
                List<List<String>> monthLiveJsonList = new ArrayList<>();

                for (EveryDayAbortionData everyDayAbortionData : monthLiveList1) {
                    List<String> list = new ArrayList<>();
                    list.add(everyDayAbortionData.getDateTime());
                    list.add(everyDayAbortionData.getAbortionNumberOrRate());
                    list.add(DoubleUtil.stringIntToDouble(everyDayAbortionData.getDeathNumb())+"");
                    list.add("成活率：");
                    list.add("死亡只数：");
                    monthLiveJsonList.add(list);
                }
                String monthLiveJsonStr = GsonUtil.getInstance().toJson(monthLiveJsonList);
                monthLifeRateChart.loadValues(monthLiveJsonStr, seriesName, "%", "只");
                super.onPageFinished(view, url);
                progressDialog15.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if(progressDialog15 != null && !progressDialog15.isShowing()){
                    progressDialog15.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * First removes, through the iterator, every entry whose rate string is empty. This changes
     * the caller's cached list, so those entries are gone for all later redraws. A second pass
     * copies the entries whose sheepType equals type into a new list, which is empty when nothing
     * matches.
     */
    private List<EveryDayAbortionData> filterByType(List<EveryDayAbortionData> liveDataList,int type) {
        Iterator<EveryDayAbortionData> iterator = liveDataList.iterator();
        while (iterator.hasNext()) {
            EveryDayAbortionData next = iterator.next();
            if (TextUtils.isEmpty(next.getAbortionNumberOrRate())) {
                iterator.remove();
            }
        }
        List<EveryDayAbortionData> resultList = new ArrayList<>();
         for (EveryDayAbortionData everyDayAbortionData : liveDataList) {
            if(everyDayAbortionData.getSheepType()==type){
                resultList.add(everyDayAbortionData);
            }
        }
        return resultList;
    }

    /**
     * Maps spinner positions 0 to 5 onto sheepType codes 1, 3, 4, 5, 6, 7; code 2 is never chosen.
     * For example, position 2 gives 4. Any other position gives 0, which matches no entry and
     * leaves an empty chart.
     */
    private int spinnerIndexToType(int type) {
        int sheepType = 0;
        switch (type) {
            case 0:
                sheepType = 1; //羔羊
                break;
            case 1:
                sheepType = 3; //育成公
                break;
            case 2:
                sheepType = 4; //育成母
                break;
            case 3:
                sheepType = 5; //后备公
                break;
            case 4:
                sheepType = 6; //后备母
                break;
            case 5:
                sheepType = 7; //基础母
                break;
            default:
                break;
        }
        return sheepType;
    }

    private void resizeMonthChart() {
        //坐标线空间
        LinearLayout.LayoutParams sumLineLayoutParams = (LinearLayout.LayoutParams) monthLifeRateChart.getLayoutParams();
        // Width and height are both set to the screen width, so the month chart is a square.
        sumLineLayoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        sumLineLayoutParams.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        monthLifeRateChart.setLayoutParams(sumLineLayoutParams);
    }

    private void resizeDayChart() {
        //坐标线空间
        LinearLayout.LayoutParams sumLineLayoutParams = (LinearLayout.LayoutParams) dayLifeRateChart.getLayoutParams();
        // Same square sizing as resizeMonthChart, applied to the daily chart.
        sumLineLayoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        sumLineLayoutParams.height = ScreenUtil.getScreenWidth(context.getApplicationContext());
        dayLifeRateChart.setLayoutParams(sumLineLayoutParams);
    }

    /**
     * A Map<String,Object> parsed by Gson holds JSON numbers as Double and nested objects as
     * LinkedTreeMap, which is why these casts are used. The list values are typed lists of raw
     * maps, so each is serialized back to JSON and parsed again into typed lists.
     */
    private void showSummary(Map<String, Object> response) {
        Double monthDeathRate = (Double) response.get("month");
        // If "month" is missing the label reads "0月份成活率".
        currentMonthTagTv.setText((monthDeathRate == null ? 0 : monthDeathRate.intValue()) + "月份成活率");
        LinkedTreeMap deathDataRate = (LinkedTreeMap) response.get("deathDataRate");
        LinkedTreeMap compareDeath = (LinkedTreeMap) response.get("compareDeath");
        List<ProduceReasonRate> reasonRateList = null;
        if (!TextUtils.isEmpty(getListJson(response, "reasonRateList"))) {
            reasonRateList = GsonUtil.getInstance().getGson().fromJson(getListJson(response, "reasonRateList"), new TypeToken<List<ProduceReasonRate>>() {
            }.getType());
        }
        // An absent key yields "", which sets the cache to null. An empty list yields "[]", which
        // parses to an empty list instead.
        dayLiveList = TextUtils.isEmpty(getListJson(response, "dayLiveList")) ? null : GsonUtil.getInstance().getGson().fromJson(getListJson(response, "dayLiveList"), new TypeToken<List<EveryDayAbortionData>>() {
        }.getType());
        monthLiveList = TextUtils.isEmpty(getListJson(response, "monthLiveList")) ? null : GsonUtil.getInstance().getGson().fromJson(getListJson(response, "monthLiveList"), new TypeToken<List<EveryDayAbortionData>>() {
        }.getType());

        // Each row gets the current rate (2 decimals) and count from deathDataRate, the comparison
        // rate from compareDeath, its title and two fixed display arguments.
        oneLineDataUtil.updateIndexView(ParseDataUtil.getDoubleByObjectStrKey(deathDataRate, "lambRate", 2, false),
                ParseDataUtil.getIntByObjectKey(deathDataRate, "lambNum"),
                ParseDataUtil.getDoubleByObjectStrKey(compareDeath, "lambRate", 2, false),
                "羔羊\n成活率", true, 0);

        towLineDataUtil.updateIndexView(ParseDataUtil.getDoubleByObjectStrKey(deathDataRate, "breedingEweRate", 2, false),
                ParseDataUtil.getIntByObjectKey(deathDataRate, "breedingEweNum"),
                ParseDataUtil.getDoubleByObjectStrKey(compareDeath, "breedingEweRate", 2, false),
                "基础母羊\n成活率", true, 0);

        threeLineDataUtil.updateIndexView(ParseDataUtil.getDoubleByObjectStrKey(deathDataRate, "hoggRamRate", 2, false),
                ParseDataUtil.getIntByObjectKey(deathDataRate, "hoggRamNum"),
                ParseDataUtil.getDoubleByObjectStrKey(compareDeath, "hoggRamRate", 2, false),
                "育成公\n成活率", true, 0);

        fourLineDataUtil.updateIndexView(ParseDataUtil.getDoubleByObjectStrKey(deathDataRate, "hoggEweRate", 2, false),
                ParseDataUtil.getIntByObjectKey(deathDataRate, "hoggEweNum"),
                ParseDataUtil.getDoubleByObjectStrKey(compareDeath, "hoggEweRate", 2, false),
                "育成母\n成活率", true, 0);

        fiveLineDataUtil.updateIndexView(ParseDataUtil.getDoubleByObjectStrKey(deathDataRate, "reserveRamRate", 2, false),
                ParseDataUtil.getIntByObjectKey(deathDataRate, "reserveRamNum"),
                ParseDataUtil.getDoubleByObjectStrKey(compareDeath, "reserveRamRate", 2, false),
                "后备公\n成活率", true, 0);

        sixLineDataUtil.updateIndexView(ParseDataUtil.getDoubleByObjectStrKey(deathDataRate, "reserveEweRate", 2, false),
                ParseDataUtil.getIntByObjectKey(deathDataRate, "reserveEweNum"),
                ParseDataUtil.getDoubleByObjectStrKey(compareDeath, "reserveEweRate", 2, false),
                "后备母\n成活率", true, 0);

    }

    /**
     * Returns "" when the key is absent or null, and callers read that as no data. A value that is
     * not a List makes the cast throw ClassCastException.
     */
    private String getListJson(Map<String, Object> response, String key) {
        String liveJsonList = "";
        List liveList = (List) response.get(key);
        if (liveList != null) {
            liveJsonList = GsonUtil.getInstance().toJson(liveList);
        }
        return liveJsonList;
    }

    private void initDatePicker() {
        yearMonthDialog = new TowNumberPickerConfirmDialog();
        yearMonthDialog.initData();
        // The dialog's range and title are set here; the label then shows the dialog's default
        // year and month until a response replaces it.
        yearMonthDialog.setRange(2040, 2010, 12, 1, "选择年月");
        publicSingleDateSelectContetTime.setText(yearMonthDialog.getYear() + "-" + yearMonthDialog.getMonth());
    }

    /**
     * Sends the request for one chosen month. Only showSummary runs on the result, so the rows and
     * cached lists change, but neither chart nor the range summary is redrawn until a spinner
     * changes.
     */
    private void requestMonthContrast(long timeMillis) {
        HttpMethods.getInstance().requestDeathMonthContrast(farmIds, Integer.parseInt(farmType), timeMillis,
                new ProgressSubscriber<Map<String, Object>>(new SubscriberOnNextListener<Map<String, Object>>() {
                    @Override
                    public void onNext(Map<String, Object> response) {
                        if (progressDialog15 != null) {
                            progressDialog15.dismiss();
                        }
                        if (response != null) {
                            DeathTrendComFragment.this.responseMap = response;
                            showSummary(response);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (progressDialog15 != null) {
                            progressDialog15.dismiss();
                        }
                        showToast(e.message);
                    }
                }, context));

    }

    /**
     * Syncs the dialog and label to the response's year and month, falling back to 2021 and 1 when
     * they are missing. The month tag instead falls back to 0. The list under titleStr becomes one
     * text line per entry with a non-empty rate, e.g. sheepType 3 with rate "97.5" gives
     * "育成公死亡：<count>只,  成活率：97.5%".
     */
    private void renderRangeRates(Map<String, Object> response, String titleStr) {
        Double month = (Double) response.get("month");
        Double year = (Double) response.get("year");
        yearMonthDialog.setYearText(year==null?2021+"":year.intValue()+"");
        yearMonthDialog.setMonthText(month==null?1+"":month.intValue()+"");
        publicSingleDateSelectContetTime.setText((year!=null?year.intValue():2021)+"-"+(month!=null?month.intValue():1));
        currentMonthTagTv.setText((month == null ? 0 : month.intValue()) + "月份成活率");

        List<EveryDayAbortionData> lists =  TextUtils.isEmpty(getListJson(response, titleStr)) ? null : GsonUtil.getInstance().getGson().fromJson(getListJson(response, titleStr), new TypeToken<List<EveryDayAbortionData>>() {
        }.getType());
        List<String> deathDateShowList = new ArrayList<>();
        if (lists != null) {
            for (EveryDayAbortionData bean : lists) {
                if (TextUtils.isEmpty(bean.getAbortionNumberOrRate())) {
                    continue;
                }
                String deathDateStr = getSheepTypeName(bean.getSheepType()) + "死亡：" + DoubleUtil.stringIntToDouble(bean.getDeathNumb()) + "只,  成活率：" + bean.getAbortionNumberOrRate() + "%";
                deathDateShowList.add(deathDateStr);
            }
        }
        // A new RangeAnalysisRateUtil is built on every call, each time with the range taken from
        // the intent.
        new RangeAnalysisRateUtil(context, rangeLayout, startTime, endTime, "成活率", rangeTagTv).show(deathDateShowList);
    }

    /**
     * Names codes 1 to 9; any other code gives "", so its summary line starts with "死亡：".
     */
    private String getSheepTypeName(int sheepType) {
        String sheepTypeName = "";
        switch (sheepType) {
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens on the view returned by the base class, and unbinder60 keeps it so
        // onDestroyView can release the bindings.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder60 = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder60;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // ButterKnife's unbind clears the bound fields, so after onDestroyView these calls reach
        // destroyChart's null check and return.
        destroyChart(monthLifeRateChart);
        destroyChart(dayLifeRateChart);
    }

    /**
     * Detaches the chart from its parent, stops loading, turns off JavaScript and clears history,
     * content and child views, then destroys it. An exception from destroy is printed and ignored,
     * so teardown goes on.
     */
    private void destroyChart(EchartLineTowValueView chart) {
        if (chart == null) {
            return;
        }
        ViewParent parent = chart.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(chart);
        }
        chart.stopLoading();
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

    @Override
    public void onDestroyView() {
        // The base class unbinds the same views in super.onDestroyView(), so the charts are
        // released before it.
        destroyChart(monthLifeRateChart);
        destroyChart(dayLifeRateChart);
        super.onDestroyView();
        // Unbinding comes last because destroyChart needs the bound chart fields, which unbind
        // clears.
        unbinder60.unbind();
    }
}
