/*
 * Shows a lambing report for the chosen time range, farm category, core-flock choice and area, as
 * summary counts, three ratios and a chart of counts per litter key. initUI places a
 * ChartContentFragment and builds the filter helper from the time, variety, core and area views.
 * initComponent then loads the area list into the area spinner and registers a refresh callback,
 * so that each filter change calls loadDeliveryChart. That method reads the current filters,
 * requests the production report and writes the figures into the TextViews and the chart fragment.
 * Both network calls report back through ProgressSubscriber callbacks.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.TimeSolitAndSheepVarietyAndCoreFlockUtil;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeliveryChartActivity extends BaseActivity {

    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.public_timeslot_variety_layout)
    LinearLayout publicTimeslotVarietyLayout;
    @BindView(R.id.public_core_layout_tag)
    TextView publicCoreLayoutTag;
    @BindView(R.id.public_core_layout_sp)
    AppCompatSpinner publicCoreLayoutSp;
    @BindView(R.id.public_timeslot_sheepvariety_core)
    LinearLayout publicTimeslotSheepvarietyCore;
    @BindView(R.id.delivery_chart_count_ram_lamb)
    TextView tvCountRamLamb;
    @BindView(R.id.delivery_chart_count_ewe_lamb)
    TextView tvCountEweLamb;
    @BindView(R.id.delivery_chart_count_delivery_ewe)
    TextView tvCountDeliveryEwe;
    @BindView(R.id.delivery_chart_count_wait_delivery_ewe)
    TextView tvWaitDeliveryEwe;
    @BindView(R.id.delivery_chart_count_total_lamb)
    TextView tvCountTotalLamb;
    @BindView(R.id.delivery_chart_ratio_delivery)
    TextView tvRatioDelivery;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.content_container)
    FrameLayout contentContainer;
    @BindView(R.id.delivery_chart_count_weak_lamb_tv)
    TextView deliveryChartCountWeakLambTv;
    @BindView(R.id.area_sp)
    AppCompatSpinner areaSp;
    @BindView(R.id.area_layout)
    LinearLayout areaLayout;
    @BindView(R.id.gender_layout)
    LinearLayout genderLayout;

    /**
     * Created in initUI and read in initComponent and loadDeliveryChart, so initUI must have run
     * before either of those.
     */
    private TimeSolitAndSheepVarietyAndCoreFlockUtil timeFilterUtil;

    /**
     * The last requested time range in milliseconds, read from the filter helper on each load.
     */
    private long startTime, endTime;

    private ChartContentFragment chartFragment;

    /**
     * Backing list of the area spinner; once loaded, its first element is the placeholder entry
     * with an empty id.
     */
    private List<Area> areas = new ArrayList<>();
    /**
     * Reused as chart data and cleared at the start of each response, so entries from an earlier
     * load do not accumulate.
     */
    private List<EnumKeyValue> valueList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_delivery_chart;
    }

    @Override
    public void initComponent() {
        // Both this call and the next line dereference state built in initUI; the next line would
        // throw if timeFilterUtil were still null.
        loadAreas();

        // Every refresh from the filter helper starts a new report request.
        timeFilterUtil.setOnRefreshListener(new TimeSolitAndSheepVarietyAndCoreFlockUtil.Refresh() {
            @Override
            public void onRefresh() {
                loadDeliveryChart();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // This screen hides the gender filter and shows the area filter.
        genderLayout.setVisibility(View.GONE);
        areaLayout.setVisibility(View.VISIBLE);

        chartFragment = ChartContentFragment.newInstance("产羔数：", 50, 80);
        // The chart is as wide as the screen and 85% as tall as it is wide, so a 1080 px wide
        // screen gives 1080 by 918.
        chartFragment.setChartHeight((int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.85));
        chartFragment.setChartWidth(ScreenUtil.getScreenWidth(context.getApplicationContext()) * 1);
        replaceFragment(R.id.content_container, chartFragment);

        // The area spinner is passed in alongside the time, variety and core views; null goes in
        // the slots for filter views this screen does not supply.
        timeFilterUtil = new TimeSolitAndSheepVarietyAndCoreFlockUtil(context, getSupportFragmentManager(), startTimeTv, endTimeTv, sheepVarietiesContent, publicCoreLayoutSp, null, null, areaSp, null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through DeliveryChartActivity_ViewBinding after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void loadAreas() {
        HttpMethods.getInstance().getAreaList(
                new ProgressSubscriber<AreaResult>(new SubscriberOnNextListener<AreaResult>() {
                    @Override
                    public void onNext(AreaResult result) {
                        // Ignores a response with no area list, or one that arrives after the
                        // views were unbound and areaSp is null.
                        if (result == null || result.getAreaList() == null || areaSp == null) {
                            return;
                        }
                        // Clearing first keeps repeated loads from duplicating the entries.
                        areas.clear();

                        // The placeholder with an empty id goes first, so the spinner starts on it
                        // and an empty id is sent while it is selected.
                        Area area = new Area();
                        area.setAreaId("");
                        area.setAreaName("全场区");
                        areas.add(area);

                        areas.addAll(result.getAreaList());

                        // ArrayAdapter shows each Area by its toString text.
                        areaSp.setAdapter(new ArrayAdapter<Area>(context, R.layout.spinner_item, areas));
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context)
        );
    }

    private void loadDeliveryChart() {
        // The farm category id and the area spinner id are two separate filters, and both are
        // passed to the request.
        FarmCategory farmCategory = timeFilterUtil.getFarmCategory();

        startTime = timeFilterUtil.getStartTimeLong();
        endTime = timeFilterUtil.getEndTimeLong();

        Byte coreFlock = null;
        // The core-flock choice is narrowed to a byte, so only values in -128..127 keep their
        // value; null leaves the filter unset.
        if (timeFilterUtil.getCoreInt() != null) {
            coreFlock = Byte.valueOf((byte) timeFilterUtil.getCoreInt().intValue());
        }

        String areaId = null;
        if (farmCategory != null) {
            areaId = farmCategory.getCategoryId();
        }
         String Id = "";
        // Stays empty until the area list has loaded; after that it is the selected Area's id,
        // which is empty for the placeholder.
        if (areaSp != null && areas.size() != 0) {
            Id = ((Area) areaSp.getSelectedItem()).getAreaId();
        }

        HttpMethods.getInstance().productionReport(startTime, endTime, areaId, coreFlock,Id,null, new ProgressSubscriber<DeliveryChartResult>(new SubscriberOnNextListener<DeliveryChartResult>() {
            @Override
            public void onNext(DeliveryChartResult result) {
                valueList.clear();
                ChartContentFragment fragment;
                List<EnumKeyValue> chartData;
                int defaultWidth;
                // With no result, a toast is shown and the chart gets null data at the same size
                // used in initUI; the summary texts keep their previous values.
                if (result == null) {
                    showToast("没有查到数据");
                    fragment = chartFragment;
                    chartData = null;
                    defaultWidth = ScreenUtil.getScreenWidth(context.getApplicationContext());
                    fragment.setChartData(chartData, defaultWidth, (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.85));
                    return;
                }

                int countLamb = result.getDeliveryLambCount();
                int deliveryLambRamCount = result.getDeliveryLambRamCount();
                // Ewe lambs are derived rather than read: total minus rams minus deaths, so 10
                // lambs, 4 rams and 1 death give 5.
                int deliveryLambEweCount = countLamb - deliveryLambRamCount - result.getDeliveryDeathCount();
                int countEwe = result.getDeliveryEweCount();

                float ratio = 0.0f;
                // Lambs per delivered ewe, left at 0 when either count is 0; 12 lambs from 8 ewes
                // show as "1.50".
                if (countLamb!=0 && countEwe!=0){
                    ratio=(float)countLamb / countEwe;
                }
                if (Float.isNaN(ratio)) {
                    ratio = 0.0f;
                }

                tvCountRamLamb.setText(String.valueOf(deliveryLambRamCount));
                tvCountEweLamb.setText(String.valueOf(deliveryLambEweCount));
                tvCountDeliveryEwe.setText(String.valueOf(countEwe));
                tvCountTotalLamb.setText(String.valueOf(countLamb));
                tvRatioDelivery.setText(String.format(Locale.CHINA, "%.2f", ratio));

                // Dystocia count per delivered ewe; when both counts are 0 the division gives NaN,
                // which is reset to 0.
                float waitDelivery = result.getDeliveryDystociaCount()/(float)countEwe;
                if (Float.isNaN(waitDelivery)) {
                    waitDelivery = 0.0f;
                }
                tvWaitDeliveryEwe.setText(String.format(Locale.CHINA, "%.2f", waitDelivery));

                // Weak lambs as a share of all lambs; 0/0 gives NaN, which is reset to 0 as above.
                float weakRatio = result.getDeliveryLambWeakCount()/(float)countLamb;

                if (Float.isNaN(weakRatio)) {
                    weakRatio = 0.0f;
                }
                deliveryChartCountWeakLambTv.setText(String.format(Locale.CHINA, "%.2f", weakRatio));

                // Each entry of the result map becomes one chart entry, with its value written as
                // a string.
                Iterator<Map.Entry<Integer, Integer>> iterator = result.getIntegerMap().entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<Integer, Integer> item = iterator.next();
                    EnumKeyValue enumKeyValue = new EnumKeyValue();
                    int value = item.getValue();
                    String key = "";
                    // Keys 1 to 7 each pick a fixed label; any other key leaves the label empty
                    // but still adds the entry.
                    switch (item.getKey()) {
                        case 1:
                            key = "产单羔";
                            break;
                        case 2:
                            key = "产双羔";
                            break;
                        case 3:
                            key = "产三羔";
                            break;
                        case 4:
                            key = "产四羔";
                            break;
                        case 5:
                            key = "产五羔";
                            break;
                        case 6:
                            key = "产六羔";
                            break;
                        case 7:
                            key = "产七羔";
                            break;
                    }
                    enumKeyValue.setKey(key);
                    enumKeyValue.setValue(""+value);

                    valueList.add(enumKeyValue);
                    // Called once per map entry, each time with the same total lamb count.
                    chartFragment.onSelectionChanged(countLamb);
                }
                fragment = chartFragment;
                chartData = valueList;
                defaultWidth = ScreenUtil.getScreenWidth(context.getApplicationContext());
                // The chart gets the collected entries at full screen width and 85% of that as
                // height, the same size as in initUI.
                fragment.setChartData(chartData, defaultWidth, (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.85));
            }

            @Override
            public void onError(ApiException e) {
                // Errors only show a toast; the figures already on screen stay as they were.
                showToast(e.message);
            }
        }, context));
    }
}
