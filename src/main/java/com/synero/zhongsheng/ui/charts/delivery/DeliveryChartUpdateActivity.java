/*
 * Shows lambing statistics and a pie chart of birth weights, filtered by date range, variety, core
 * flock, area and a three-way state spinner. initUI creates the chart fragment and the filter
 * helper. initComponent relies on both: it loads the area list and wires the filter refresh and
 * the state spinner to loadDeliveryData and loadWeightStats, which these listeners always call as
 * a pair. Each request reads the current filter values when it is sent. Delivery results fill the
 * count and rate views and the birth-type chart fragment, while weight results feed renderPieChart
 * and the max, min and average labels; onDestroy tears the chart view down.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.fragment.ChartContentFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.charts.delivery.DeliveryChartResult;
import com.synero.zhongsheng.p_whole.model.Area;
import com.synero.zhongsheng.p_whole.model.AreaResult;
import com.synero.zhongsheng.ui.home.chart.model.SheepWeightVoResult;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.TimeSolitAndSheepVarietyAndCoreFlockUtil;
import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeliveryChartUpdateActivity extends BaseActivity {

    @BindView(R.id.public_listEmpty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_listEmpty_tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_emptyLayout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.tow_emptyLayout)
    LinearLayout towEmptyLayout;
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
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.public_coreLayout_sp)
    AppCompatSpinner publicCoreLayoutSp;
    @BindView(R.id.public_coreLayout_tag)
    TextView publicCoreLayoutTag;
    @BindView(R.id.public_coreLayout)
    LinearLayout publicTimeslotSheepvarietyCore;
    @BindView(R.id.public_timeslot_varietyLayout)
    LinearLayout publicTimeslotVarietyLayout;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.selectVarietiesLayout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.area_sp)
    AppCompatSpinner areaSp;
    @BindView(R.id.area_layout)
    LinearLayout areaLayout;
    @BindView(R.id.state_sp)
    AppCompatSpinner stateSp;
    @BindView(R.id.state_layout)
    LinearLayout stateLayout;
    @BindView(R.id.mChart)
    EchartView mChart;
    @BindView(R.id.content_container)
    FrameLayout contentContainer;
    @BindView(R.id.tv_count_ram_lamb)
    TextView tvCountRamLamb;
    @BindView(R.id.tv_count_ewe_lamb)
    TextView tvCountEweLamb;
    @BindView(R.id.birth_isi_gender_ram)
    RadioButton birthIsiGenderRam;
    @BindView(R.id.birth_isi_gender_ewe)
    RadioButton birthIsiGenderEwe;
    @BindView(R.id.birth_isi_gender)
    RadioGroup birthIsiGender;
    @BindView(R.id.genderLayout)
    LinearLayout genderLayout;
    @BindView(R.id.deliveryChart_death_lamb)
    TextView deliveryChartDeathLamb;
    @BindView(R.id.tv_count_totalLamb)
    TextView tvCountTotalLamb;
    @BindView(R.id.weakLambNum_Tv)
    TextView weakLambNumTv;
    @BindView(R.id.tv_count_deliveryEwe)
    TextView tvCountDeliveryEwe;
    @BindView(R.id.tv_ratio_delivery)
    TextView tvRatioDelivery;
    @BindView(R.id.tv_waitDeliveryEwe)
    TextView tvWaitDeliveryEwe;
    @BindView(R.id.deliveryChart_countWeakLamb_tv)
    TextView deliveryChartCountWeakLambTv;
    @BindView(R.id.deliveryChart_death_rate_tv)
    TextView deliveryChartDeathRateTv;

    /**
     * Holds a leading default entry followed by the server's areas once loadAreas succeeds; until
     * then it is empty, and both loaders send area id "" in that case.
     */
    private List<Area> areaList = new ArrayList<>();
    private TimeSolitAndSheepVarietyAndCoreFlockUtil filterUtil;
    /**
     * Starts true and is cleared after the first state spinner callback, so only later user
     * selections trigger a reload.
     */
    private boolean isInitialSelection = true; // 标志变量，用于判断是否初始选中
    /**
     * Parallel label and value arrays, rebuilt from scratch on every renderPieChart call.
     */
    private String[] xData;
    private Object[] yData;
    private long startTime;
    private long endTime;
    /**
     * 图表
     */
    private ChartContentFragment chartFragment;
    /**
     * 图表数据
     */
    private List<EnumKeyValue> birthTypeList = new ArrayList<>();
    /**
     * Last weight result received, or null when the response or its inner object was missing.
     */
    private com.synero.zhongsheng.ui.home.chart.model.SheepWeightVoResult.SheepWeightVo sheepWeightVo;
    /**
     * Reset to 0 by renderPieChart and then summed from the non-null map values for the chart
     * title.
     */
    private Integer totalCount;
    /***
     * 当前选中的状态筛选，null 表示全部
     */
    private Boolean stateFilter = null;

    @Override
    public int getContentViewId() {
        return R.layout.delivery_chart_old_update_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views; they stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        // Hides the gender selector and shows the area and state selectors on this screen.
        genderLayout.setVisibility(View.GONE);
        areaLayout.setVisibility(View.VISIBLE);
        stateLayout.setVisibility(View.VISIBLE);

        // 创建图表 Fragment 并将其添加到容器中
        chartFragment = ChartContentFragment.newInstance("产羔数：", 50, 80);
        // The chart is the full screen width and 0.85 of that width high; for example, a 1080 px
        // screen gives 1080 × 918.
        chartFragment.setChartHeight((int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.85));
        chartFragment.setChartWidth(ScreenUtil.getScreenWidth(context.getApplicationContext()) * 1);
        replaceFragment(R.id.content_container, chartFragment);

        // 初始化筛选工具
        filterUtil = new TimeSolitAndSheepVarietyAndCoreFlockUtil(context, getSupportFragmentManager(),
                startTimeTv, endTimeTv, sheepVarietiesContent, publicCoreLayoutSp,
                birthIsiGenderEwe, birthIsiGenderRam, areaSp, null);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
        // Runs asynchronously, so until it returns, area filtering falls back to the empty area
        // id.
        loadAreas();
        // 设置日期与品种筛选的刷新监听
        filterUtil.setOnRefreshListener(new TimeSolitAndSheepVarietyAndCoreFlockUtil.Refresh() {
            @Override
            public void onRefresh() {
                loadDeliveryData();
                loadWeightStats();
            }
        });
        stateSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 状态选择：0(全部) null，1 true，2 false
                if(position == 0){
                    stateFilter = null;
                }else if(position == 1){
                    stateFilter = true;
                }else if (position==2){
                    stateFilter = false;
                }
                // 跳过初始选中时的回调
                if (!isInitialSelection) {
                    loadDeliveryData();
                    loadWeightStats();
                }
                isInitialSelection = false;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * 加载区域列表
     */
    private void loadAreas() {
        HttpMethods.getInstance().getAreaList(new ProgressSubscriber<>(new SubscriberOnNextListener<AreaResult>() {
            @Override
            public void onNext(AreaResult result) {
                // Skips the update if the result, its list or the spinner is missing, leaving the
                // previous list in place.
                if (result != null && result.getAreaList() != null && areaSp != null) {
                    // Cleared first so that a repeated load does not duplicate entries.
                    areaList.clear();
                    // 添加默认的全场区选项
                    Area defaultArea = new Area();
                    defaultArea.setAreaId("");
                    defaultArea.setAreaName("全场区");
                    areaList.add(defaultArea);
                    areaList.addAll(result.getAreaList());
                    ArrayAdapter<Area> adapter = new ArrayAdapter<>(context, R.layout.spinner_item, areaList);
                    areaSp.setAdapter(adapter);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 加载生产统计数据
     */
    private void loadDeliveryData() {
        FarmCategory farmCategory = filterUtil.getFarmCategory();
        // The range is kept in the startTime and endTime fields as well as being sent with the
        // request.
        startTime = filterUtil.getStartTimeLong();
        endTime = filterUtil.getEndTimeLong();
        // Narrows the core flock value from Integer to Byte; a null value is passed through as
        // null.
        Byte coreFlock = filterUtil.getCoreInt() != null ? filterUtil.getCoreInt().byteValue() : null;
        String categoryId = farmCategory != null ? farmCategory.getCategoryId() : null;
        // Uses "" while the area list is still empty; otherwise it sends the selected area's id,
        // which is also "" for the default entry.
        String areaId = (areaSp == null || areaList.size() == 0) ? "" : ((Area) areaSp.getSelectedItem()).getAreaId();
        HttpMethods.getInstance().productionReport(startTime, endTime, categoryId, coreFlock, areaId, stateFilter
                ,
                new ProgressSubscriber<>(new SubscriberOnNextListener<DeliveryChartResult>() {
                    @Override
                    public void onNext(DeliveryChartResult deliveryChartResult) {
                        // 更新 UI 数据
                        birthTypeList.clear();
                        // birthTypeList has already been cleared at this point, so a null result
                        // leaves no stale chart entries.
                        if (deliveryChartResult != null) {
                            // Ewe lambs are derived rather than received; for example, 12 lambs
                            // with 5 rams and 1 death gives 12 - 5 - 1 = 6.
                            int lambCount = deliveryChartResult.getDeliveryLambCount(); // 总羔羊数
                            int ramLambCount = deliveryChartResult.getDeliveryLambRamCount(); // 公羔数
                            // 计算母羔数：总羔羊数 - 公羔数 - 死亡羔羊数
                            int eweLambCount = lambCount - ramLambCount - deliveryChartResult.getDeliveryDeathCount();
                            int deliveryEweCount = deliveryChartResult.getDeliveryEweCount();
                            // 计算产羔率 = 羔羊数 / 母羊数 * 100
                            float deliveryRate = 0;
                            // The rate is only computed when there are lambs and delivering ewes,
                            // which avoids dividing by zero.
                            // For example, 15 lambs from 10 ewes gives 150.0%.
                            if (lambCount != 0 && deliveryEweCount != 0) {
                                deliveryRate = ((float) lambCount / deliveryEweCount) * 100;
                            }
                            // 处理 NaN
                            deliveryRate = Float.isNaN(deliveryRate) ? 0
                                    : deliveryRate;
                            // Only these four count updates are wrapped; an exception there is
                            // printed and the remaining updates still run.
                            try {
                                // 更新产羔率相关数据
                                tvCountRamLamb.setText(String.valueOf(ramLambCount));
                                tvCountEweLamb.setText(String.valueOf(eweLambCount));
                                tvCountDeliveryEwe.setText(String.valueOf(deliveryEweCount));
                                tvCountTotalLamb.setText(String.valueOf(lambCount));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            deliveryChartDeathLamb.setText("" + deliveryChartResult.getDeliveryDeathCount());
                            weakLambNumTv.setText(
                                    "" + deliveryChartResult.getDeliveryLambWeakCount());
                            // Formats with one decimal place, so 15 lambs from 10 ewes shows
                            // "150.0%".
                            tvRatioDelivery.setText(String.format(Locale.CHINA, "%.1f", deliveryRate) + "%");
                            // Dystocia rate is dystocia count over delivering ewes; 3 of 10 shows
                            // "30.0%". Only the 0/0 case produces NaN, and that is replaced by 0.
                            float waitDeliveryRate = ((float) deliveryChartResult.getDeliveryDystociaCount() / deliveryEweCount) * 100;
                            // 处理 NaN
                            waitDeliveryRate = Float.isNaN(waitDeliveryRate) ? 0
                                    : waitDeliveryRate;
                            // 更新难产率
                            tvWaitDeliveryEwe.setText(String.format(Locale.CHINA, "%.1f", waitDeliveryRate) + "%");
                            // Weak lamb rate is measured against the total lamb count; 2 weak of
                            // 12 lambs shows "16.7%".
                            float weakLambRate = ((float) deliveryChartResult.getDeliveryLambWeakCount() / lambCount) * 100;
                            // 处理 NaN
                            weakLambRate = Float.isNaN(weakLambRate) ? 0
                                    : weakLambRate;
                            // 更新弱羔率
                            deliveryChartCountWeakLambTv.setText(String.format(Locale.CHINA, "%.1f", weakLambRate) + "%");

                            // Death rate also uses the total lamb count; 1 death of 12 lambs shows
                            // "8.3%".
                            float deathLambRate = ((float) deliveryChartResult.getDeliveryDeathCount() / lambCount) * 100;
                            // 处理 NaN
                            deathLambRate = Float.isNaN(deathLambRate) ? 0
                                    : deathLambRate;
                            // 更新死亡羔率
                            deliveryChartDeathRateTv.setText(String.format(Locale.CHINA, "%.1f", deathLambRate) + "%");
                            // 图表数据
                            Map<Integer, Integer> typeMap = deliveryChartResult.getIntegerMap();
                            // Each map entry becomes one chart item whose key is the litter-size
                            // label for keys 1 to 7, or an empty label for any other key, and
                            // whose value is the count as a string; for example, {2: 8} becomes
                            // ("产双羔", "8").
                            for (Map.Entry<Integer, Integer> entry : typeMap.entrySet()) {
                                EnumKeyValue enumKeyValue = new EnumKeyValue();
                                int i = entry.getValue().intValue();
                                String name = "";
                                switch (entry.getKey()) {
                                    case 1:
                                        name = "产单羔";
                                        break;
                                    case 2:
                                        name = "产双羔";
                                        break;
                                    case 3:
                                        name = "产三羔";
                                        break;
                                    case 4:
                                        name = "产四羔";
                                        break;
                                    case 5:
                                        name = "产五羔";
                                        break;
                                    case 6:
                                        name = "产六羔";
                                        break;
                                    case 7:
                                        name = "产七羔";
                                        break;
                                    default:
                                        name = "";
                                }
                                enumKeyValue.setKey(name);
                                enumKeyValue.setValue(i + "");
                                birthTypeList.add(enumKeyValue);
                                // Passes the total lamb count to the fragment once per map entry,
                                // so it is not called at all when the map is empty.
                                chartFragment.onSelectionChanged(lambCount);
                            }
                            // Redraws with the same size initUI set: full screen width, 0.85 of it
                            // high.
                            chartFragment.setChartData(birthTypeList, ScreenUtil.getScreenWidth(context.getApplicationContext()),
                                    (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.85));
                        } else {
                            showToast("没有查到数据");
                            // With no result, the fragment is given null data at the same size.
                            chartFragment.setChartData(null, ScreenUtil.getScreenWidth(context.getApplicationContext()),
                                    (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.85));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // 处理错误
                        showToast(e.message);
                    }
                }, context));
    }


    /**
     * 加载体重分析数据
     */
    private void loadWeightStats() {
        FarmCategory farmCategory = filterUtil.getFarmCategory();
        // Builds the category, core flock and area filters in the same way as loadDeliveryData.
        // The time range is read straight from filterUtil here and is not stored in the fields.
        Byte coreFlock = filterUtil.getCoreInt() != null ? filterUtil.getCoreInt().byteValue() : null;
        String categoryId = farmCategory != null ? farmCategory.getCategoryId() : null;

        // 区域 ID 逻辑
        String areaId = (areaSp == null || areaList.size() == 0) ? "" : ((Area) areaSp.getSelectedItem()).getAreaId();

        // Also sends the gender code from filterUtil and an empty string as the third argument.
        HttpMethods.getInstance().birthWeightAnalysis(filterUtil.getGender()
                .getCode(), categoryId, "", coreFlock, filterUtil.getStartTimeLong(), filterUtil.getEndTimeLong(), areaId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<SheepWeightVoResult>() {
            @Override
            public void onNext(SheepWeightVoResult sheepWeightVoResult) {
                sheepWeightVo = sheepWeightVoResult != null ? sheepWeightVoResult.getSheepWeightVo() : null;

                // 处理空布局显示
                if (sheepWeightVoResult != null && sheepWeightVoResult.getSheepWeightVo() != null && sheepWeightVo.getMap() != null) {
                    publicEmptyLayout.setVisibility(View.GONE);
                } else {
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                }

                if (sheepWeightVo != null) {
                    renderPieChart(sheepWeightVo.getMap());

                    // Three fixed decimals; for example, 3.5 is shown as "3.500kg".
                    DecimalFormat decimalFormat = new DecimalFormat("##0.000");

                    // 最大值
                    itemDailyGainMaxTv.setText("最大出生重：");
                    itemDailyGainMaxContentTv.setText(
                            decimalFormat.format(sheepWeightVo.getMaxWeight()) + "kg"
                    );

                    // 最小值
                    itemDailyGainMinTv.setText("最小出生重：");
                    itemDailyGainMinContentTv.setText(
                            decimalFormat.format(sheepWeightVo.getMinWeight()) + "kg"
                    );

                    // 平均值
                    itemDailyGainAverageTv.setText("平均出生重：");
                    itemDailyGainAverageContentTv.setText(
                            decimalFormat.format(sheepWeightVo.getAverageWeight()) + "kg"
                    );
                } else {
                    // 无数据时，清空饼图和文本
                    renderPieChart(null);
                    itemDailyGainMaxContentTv.setText("");
                    itemDailyGainMinContentTv.setText("");
                    itemDailyGainAverageContentTv.setText("");
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the empty layout is shown, but the previous chart and labels are left
                // as they were.
                publicEmptyLayout.setVisibility(View.VISIBLE);
                showToast(e.message);
            }
        }, context));
    }
    /**
     * Turns a weight-to-count map into parallel label and value arrays, sums the counts for the
     * title, loads the pie options into mChart and then sizes it.
     */
    private void renderPieChart(Map<String, Integer> map) {
        totalCount = 0;
        xData = new String[map != null ? map.size() : 0];
        yData = new Object[map != null ? map.size() : 0];
        int index = 0;
        if (map != null) {
            for (Map.Entry<String, Integer> item : map.entrySet()) {
                // An empty or null key is labelled "未知"; any other key gets " (kg)" appended.
                if (TextUtils.isEmpty(item.getKey())) {
                    xData[index] = "未知";
                } else {
                    xData[index] = item.getKey() + " (kg)";
                }
                yData[index] = item.getValue();
                // Null counts are still stored in yData but add nothing to totalCount.
                if (item.getValue() != null) {
                    totalCount += Integer.valueOf(item.getValue());
                }
                index++;
            }
        }
        LogUtils.i("--数据==" + xData.length + "=yyy=" + yData.length);
        LogUtils.i("--cbit==setData=xData=" + xData + "=yData=" + yData);
        // For example, a map {"3.0": 4, "3.5": 6} gives the title "分布图<共10只>".
        mChart.loadOption(EchartOptionUtil.getPieChartOptions(xData, yData,
                "分布图" + "<共" + totalCount + "只>", "出生重", true, 60, 90));
        ViewGroup.LayoutParams layoutParams = mChart.getLayoutParams();
        // The cast requires mChart's layout params to be RelativeLayout.LayoutParams. The chart is
        // made square at 0.9 of the screen width, so a 1080 px screen gives 972 × 972.
        RelativeLayout.LayoutParams layoutParms = (RelativeLayout.LayoutParams) layoutParams;
        layoutParms.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        layoutParms.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        mChart.setLayoutParams(layoutParms);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // The chart is removed from its parent before destroy() is called, since WebView.destroy
        // is meant for a view that is no longer attached.
        if (mChart != null) {
            ViewParent parent = mChart.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mChart);
            }
            mChart.stopLoading();
            mChart.getSettings().setJavaScriptEnabled(false);
            mChart.clearHistory();
            mChart.clearView();
            mChart.removeAllViews();
            // Any exception from destroy is printed so that super.onDestroy still runs.
            try {
                mChart.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared so that the null check above skips the teardown if it runs again.
            mChart = null;
        }
        super.onDestroy();
    }
}
