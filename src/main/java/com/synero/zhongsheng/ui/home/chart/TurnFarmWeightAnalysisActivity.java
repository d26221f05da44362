/*
 * Builds a weight-band pie chart and maximum, minimum and average weight figures from a server
 * report filtered by farm, second-level area, gender, core value, category and time range.
 * Selections cascade. A refresh from timeFilterUtil loads the farm list into areaSp, choosing a
 * farm loads its areas into areaFramSp, and choosing an area sends the report request. farmList
 * and enumOptionList each start with a prompt entry, so their indexes match spinner positions. The
 * report becomes a sorted band map, is stored as pieNames and pieValues and is pushed to mChart,
 * and the WebView client pushes the same arrays again once the chart page finishes loading.
 */
package com.synero.zhongsheng.ui.home.chart;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.synero.zhongsheng.p_whole.model.OtherFarmResult;
import com.synero.zhongsheng.p_whole.model.V2OtherFarm;
import com.synero.zhongsheng.ui.home.chart.model.ReportOutWeightResult;
import com.synero.zhongsheng.ui.home.chart.model.ReportOutWeightVo;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.TimeSolitAndSheepVarietyAndCoreFlockUtil;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Filter state lives in timeFilterUtil and the two spinners, and report data lives in
 * reportOutWeightVo and the pie arrays; the network callbacks connect the two.
 */
public class TurnFarmWeightAnalysisActivity extends BaseActivity {

    /**
     * Farms shown in areaSp, with a prompt entry at index 0 that has no farm id, so spinner
     * positions index straight into this list.
     */
    private List<V2OtherFarm> farmList;

    @BindView(R.id.area_fram_sp)
    AppCompatSpinner areaFramSp;

    /**
     * Area options for areaFramSp, laid out like farmList with a prompt entry first.
     */
    private List<EnumKeyValue> enumOptionList;

    private TimeSolitAndSheepVarietyAndCoreFlockUtil timeFilterUtil;
    /**
     * Sum of the non-null band counts from the last showPieChart call, shown in the chart title;
     * it is reset to 0 on each call.
     */
    private Integer totalCount = 0;

    @BindView(R.id.mChart)
    EchartView mChart;

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;

    /**
     * Last report payload received, or null when the response or its payload was null.
     */
    private ReportOutWeightVo reportOutWeightVo;

    @BindView(R.id.item_daily_gain_max_tv)
    TextView itemDailyGainMaxTv;

    @BindView(R.id.item_daily_gain_max_content_tv)
    TextView itemDailyGainMaxContentTv;

    @BindView(R.id.item_daily_gain_min_tv)
    TextView itemDailyGainMinTv;

    @BindView(R.id.item_daily_gain_min_content_tv)
    TextView itemDailyGainMinContentTv;

    @BindView(R.id.item_daily_gain_average_tv)
    TextView itemDailyGainAverageTv;

    @BindView(R.id.item_daily_gain_average_content_tv)
    TextView itemDailyGainAverageContentTv;

    /**
     * Slice labels and counts from the last showPieChart call, kept so onPageFinished can load
     * them again; both arrays always have the same length.
     */
    private String[] pieNames;
    private Object[] pieValues;
    @BindView(R.id.public_core_layout_sp)
    AppCompatSpinner publicCoreLayoutSp;

    @BindView(R.id.public_timesLot_variety_layout)
    LinearLayout publicTimesLotVarietyLayout;

    @BindView(R.id.area_layout)
    LinearLayout areaLayout;

    @BindView(R.id.isi_gender_ram)
    RadioButton isiGenderRam;

    @BindView(R.id.isi_gender_ewe)
    RadioButton isiGenderEwe;

    @BindView(R.id.one_layout)
    LinearLayout oneLayout;

    @BindView(R.id.area_name_tv)
    TextView areaNameTv;

    @BindView(R.id.gender_layout)
    LinearLayout genderLayout;

    @BindView(R.id.area_sp)
    AppCompatSpinner areaSp;

    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;

    private boolean chartLoaded;

    /**
     * Shared progress indicator, shown when the chart page starts loading and dismissed by page
     * completion, by showPieChart and by report errors.
     */
    private ProgressDialog progressDialog;

    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    @Override
    public int getContentViewId() {
        return R.layout.turn_farm_weight_analysis_layout;

    }

    /**
     * Both lists are created up front so the spinner listeners and loadReport can read them before
     * any response arrives.
     */
    public TurnFarmWeightAnalysisActivity() {
        farmList = new ArrayList<>();
        enumOptionList = new ArrayList<>();
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
            }
        };
    }

    @Override
    public void initComponent() {
        // setupListeners reads timeFilterUtil, which initUI creates, so initUI must have run
        // before this.
        setupListeners();
    }

    @Override
    public void initUI() {
        oneLayout.findViewById(R.id.public_empty_layout);
        areaLayout.setVisibility(View.VISIBLE);
        genderLayout.setVisibility(View.GONE);
        publicTimesLotVarietyLayout.setVisibility(View.GONE);
        areaNameTv.setText("羊场");
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        // The helper owns the time range, category, core and area pickers; loadReport reads its
        // getters, and its refresh callback starts the farm list load.
        timeFilterUtil = new TimeSolitAndSheepVarietyAndCoreFlockUtil(
                context,
                getSupportFragmentManager(),
                startTimeTv,
                endTimeTv,
                sheepVarietiesContent,
                publicCoreLayoutSp,
                isiGenderEwe,
                isiGenderRam,areaSp,null);
        setupChart();

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields used by initUI, the listeners and the callbacks; they stay
        // null until this runs.
        ButterKnife.bind(this);
    }

    private void setupListeners() {
        // A refresh from the filter helper restarts the cascade from the farm list rather than
        // requesting the report directly.
        timeFilterUtil.setOnRefreshListener(new TimeSolitAndSheepVarietyAndCoreFlockUtil.Refresh() {
            @Override
            public void onRefresh() {
                loadFarmList();
            }
        });
        areaSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position maps directly into farmList because the adapter was built from that
                // list; position 0 is the prompt entry.
                V2OtherFarm v2OtherFarm = farmList.get(position);
                if (v2OtherFarm != null) {
                    loadEnumOptions(v2OtherFarm.getFarmId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        areaFramSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                V2OtherFarm v2OtherFarm = (V2OtherFarm) areaSp.getSelectedItem();
                TextUtils.isEmpty(v2OtherFarm.getFarmId());
                // Any pick in the area spinner, the prompt included, requests the report;
                // loadReport reads both spinners itself.
                loadReport();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void loadFarmList() {

        // farmList is rebuilt on every successful response, so repeated refreshes do not
        // accumulate entries.
        HttpMethods.getInstance().selectGroupOtherFarm((byte)1,new ProgressSubscriber<>(new SubscriberOnNextListener<OtherFarmResult>() {
            @Override
            public void onNext(OtherFarmResult otherFarmResult) {
                if (otherFarmResult != null) {
                    farmList.clear();
                    // The prompt entry has only a name and no farm id, which lets loadReport skip
                    // it when it collects ids.
                    V2OtherFarm v2OtherFarm = new V2OtherFarm();
                    v2OtherFarm.setFarmName("请选择");
                    farmList.add(v2OtherFarm);
                    farmList.addAll(otherFarmResult.getV2OtherFarmList());
                    if (farmList != null && farmList.size() != 0) {
                        // Setting a new adapter usually makes the spinner report its first item as
                        // selected, which continues the cascade.
                        areaSp.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, farmList));
                    }
                }
            }
            @Override
            public void onError(ApiException e) {
                // A failure only shows the message; farmList and the spinner keep their previous
                // contents.
                showToast(e.message);
            }
        },context));
    }


    private void loadEnumOptions(String farmId) {

        // Same pattern as loadFarmList: the list is rebuilt with a prompt entry first and then
        // bound to areaFramSp.
        HttpMethods.getInstance().selectFarmL2Area(farmId,new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result result) {

                if(result != null){
                    enumOptionList.clear();
                    EnumKeyValue enumKeyValueBean = new EnumKeyValue();
                    // Only the display value is set on the prompt, while loadReport sends getKey
                    // of whichever entry is selected.
                    enumKeyValueBean.setValue("请选择");
                    enumOptionList.add(enumKeyValueBean);
                    enumOptionList.addAll(result.getEnumKeyValueList());
                    if (enumOptionList!= null && enumOptionList.size()!= 0){
                        areaFramSp.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, enumOptionList));
                    }
                }
            }
            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));

    }

    /**
     * 加载转场重饼状图数据
     */

    private void loadReport() {

        // Category and core stay null when the helper has no value for them, and are passed to the
        // request as null.
        Byte coreId = null;
        String farmCategoryId = null;
        if (timeFilterUtil.getFarmCategory() != null) {
            farmCategoryId = timeFilterUtil.getFarmCategory().getCategoryId();
        }
        if (timeFilterUtil.getCoreInt() != null) {
            int core = timeFilterUtil.getCoreInt();
            // The cast to byte keeps the low 8 bits, so values up to 127 pass unchanged and, for
            // example, 200 becomes -56.
            coreId = (byte) core;
        }
        List<String> farmIdList = new ArrayList<>();
        // With the prompt selected, every farm with a non-empty id is sent, so the prompt plus
        // farms A and B gives [A, B]; otherwise only the selected farm's id is sent.
        if (areaSp != null && farmList.size() != 0) {
            int selectedItemPosition = areaSp.getSelectedItemPosition();
            if (selectedItemPosition == 0) {
                //获取全部的id
                for (V2OtherFarm v2OtherFarm : farmList) {
                    if (!TextUtils.isEmpty(v2OtherFarm.getFarmId())) {
                        farmIdList.add(v2OtherFarm.getFarmId());

                    }
                }

            } else {
                V2OtherFarm area = (V2OtherFarm) areaSp.getSelectedItem();
                farmIdList.add(area.getFarmId());
            }
        }
        // With no ids the farm list has not loaded or held only the prompt, so no request is sent
        // and the current chart stays.
        if (farmIdList.size() == 0) {
            return;
        }
        // This stays empty when areaFramSp has no selection; otherwise it is the key of the
        // selected entry, the prompt included.
        String l2AreaName ="";
        if(areaFramSp.getSelectedItem() != null){
            l2AreaName = ((EnumKeyValue)areaFramSp.getSelectedItem()).getKey();
        }

        // Gender is 1 when the ram button is checked and 0 otherwise, and it also picks the band
        // edges below; it is final so the callback can read it.
        final Byte gender = isiGenderRam.isChecked() ? (byte) 1 : (byte) 0;


        HttpMethods.getInstance().turnFarmWeightAnalysis(gender,farmCategoryId, coreId, timeFilterUtil.getStartTimeLong(), timeFilterUtil.getEndTimeLong(),farmIdList,l2AreaName, new ProgressSubscriber<>(new SubscriberOnNextListener<ReportOutWeightResult>() {
            @Override
            public void onNext(ReportOutWeightResult reportOutWeightResult) {
                reportOutWeightVo = reportOutWeightResult != null ? reportOutWeightResult.getReportOutWeightVo() : null;
                // Whether the empty layout shows depends on getCount0And17 + getCount17And19 +
                // getCount19: 0+0+0 shows it and 4+0+1 hides it.
                if (reportOutWeightResult != null && reportOutWeightResult.getReportOutWeightVo()!= null) {
                    int total=    reportOutWeightVo.getCount0And17() + reportOutWeightVo.getCount17And19() + reportOutWeightVo.getCount19();
                    if(total != 0){
                        publicEmptyLayout.setVisibility(View.GONE);
                    }else {
                        publicEmptyLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Without a payload the chart is reset to an empty pie with a total of 0, and
                    // the empty layout is shown.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    showPieChart(null);
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                }

                if (reportOutWeightVo != null) {
                    // String order sorts the band keys ascending by weight, '0kg-10kg' then
                    // '10kg-17kg' then '17kg以上', because the first differing characters compare
                    // '0'<'1' and then '0'<'7'; the slices appear in this order.
                    Map<String, Integer> map = new TreeMap<String, Integer>(new Comparator<String>() {
                        @Override
                        public int compare(String o1, String o2) {
                            return o1.compareTo(o2);
                        }
                    });
                    // Rams use 10 and 17 kg as band edges and other animals use 10 and 15 kg, each
                    // band with its own count getter.
                    if (gender == (byte) 1) {
                        map.put("0kg-10kg", reportOutWeightVo.getCount0And10());
                        map.put("10kg-17kg", reportOutWeightVo.getCount10And17());
                        map.put("17kg以上", reportOutWeightVo.getCount17());

                    } else {
                        map.put("0kg-10kg", reportOutWeightVo.getCount0And10());
                        map.put("10kg-15kg", reportOutWeightVo.getCount10And15());
                        map.put("15kg以上",reportOutWeightVo.getCount15());
                    }

                    showPieChart(map);
                    // The pattern '##0.000' always prints three decimals and at least one integer
                    // digit, so 12.5 becomes '12.500' and 0.25 becomes '0.250' before 'kg' is
                    // appended.
                    DecimalFormat decimalFormat = new DecimalFormat("##0.000");
                    itemDailyGainMaxTv.setText("最大转场重：");
                    itemDailyGainMaxContentTv.setText(decimalFormat.format(reportOutWeightVo.getMaxWeight())+"kg");
                    itemDailyGainMinTv.setText("最小转场重：");
                    itemDailyGainMinContentTv.setText(decimalFormat.format(reportOutWeightVo.getMinWeight())+"kg");
                    itemDailyGainAverageTv.setText("平均转场重：");
                    itemDailyGainAverageContentTv.setText(decimalFormat.format(reportOutWeightVo.getAvgWeight())+"kg");
                } else {
                    // Only the value texts are blanked; the label texts keep whatever they showed
                    // last.
                    itemDailyGainMaxContentTv.setText("");
                    itemDailyGainMinContentTv.setText("");
                    itemDailyGainAverageContentTv.setText("");
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed request shows the empty layout but leaves the previous chart and
                // figures in place.
                publicEmptyLayout.setVisibility(View.VISIBLE);
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
                showToast(e.message);
            }
        },context));

    }


    /**
     * 设置饼状图属性
     */
    private void setupChart() {
        ViewGroup.LayoutParams layoutParams = mChart.getLayoutParams();
        // The cast requires mChart's parent to be a RelativeLayout, since the parent type decides
        // the LayoutParams class; any other parent throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
        // Width and height both use 90% of the screen width, giving a square: a screen 1080 px
        // wide yields 972 x 972 after truncation.
        layoutParams1.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        layoutParams1.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        mChart.setLayoutParams(layoutParams1);

        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Any exception from showing the dialog is printed, and the page load continues.
                try {
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                chartLoaded = true;
                // Loads the stored slices again once the page has finished, covering data that
                // arrived while the page was still loading; if no data has come yet, nothing is
                // drawn until showPieChart runs.
                if (pieNames != null && pieValues != null) {
                    mChart.loadOption(EchartOptionUtil.getPieChartOptions(pieNames, pieValues, "分布图<共" + totalCount + "只>", "转场重", true, 30, 60));
                    super.onPageFinished(view, url);
                }
            }
        });
    }

    private void showPieChart(Map<String, Integer> attributeValueCountMap) {

        totalCount = 0;
        // Both arrays are rebuilt at the map's size, or at 0 for a null map, so a null call draws
        // an empty pie whose title shows a total of 0.
        pieNames = new String[attributeValueCountMap != null ? attributeValueCountMap.size() : 0];
        pieValues = new Object[attributeValueCountMap != null ? attributeValueCountMap.size() : 0];

        int i = 0;
        if (attributeValueCountMap != null) {
            // Entries come out in the map's key order: counts of 3, 5 and 2 give three slices and
            // a total of 10 in the title.
            for (Map.Entry<String, Integer> entry : attributeValueCountMap.entrySet()) {
                // Empty keys get a fixed placeholder label, and other keys get ' (kg)' appended,
                // so '0kg-10kg' becomes '0kg-10kg (kg)'.
                if (TextUtils.isEmpty(entry.getKey())) {
                    pieNames[i] = "未知";
                } else {
                    pieNames[i] = entry.getKey() + " (kg)";
                }
                pieValues[i] = entry.getValue();
                // A null count is still stored as a slice value but adds nothing to totalCount.
                if (entry.getValue() != null) {
                    totalCount = totalCount + Integer.valueOf(entry.getValue());
                }
                i++;
            }
        }

        LogUtils.i("--数据==" + pieNames.length + "=yyy=" + pieValues.length);

        // Draws at once; onPageFinished repeats this with the same arrays if the page finishes
        // later.
        mChart.loadOption(EchartOptionUtil.getPieChartOptions(pieNames, pieValues, "分布图<共" + totalCount + "只>", "转场重", true, 30, 60));
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    @Override
    public void onDestroy() {
        if (mChart != null) {
            // The WebView is detached from its parent first, because destroy is meant to be called
            // only after the view has left the hierarchy.
            ViewParent parent = mChart.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mChart);
            }
            // Loading is stopped, JavaScript is disabled, and history and child views are cleared
            // before destroy; if destroy throws, the exception is printed and teardown continues.
            mChart.stopLoading();
            mChart.getSettings().setJavaScriptEnabled(false);
            mChart.clearHistory();
            mChart.clearView();
            mChart.removeAllViews();
            try {
                mChart.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Setting the field to null drops the activity's reference to the destroyed WebView.
            mChart = null;
        }

        super.onDestroy();
    }
}
