/*
 * Shows a birth-weight distribution as a pie chart in an EchartView, with the largest, smallest
 * and average birth weight printed beside it. initUI creates the filter helper and sizes the
 * chart, and initComponent uses that helper, so initUI has to run first. initComponent loads the
 * area list, routes every filter refresh to loadWeightStatistics and installs the chart's page
 * callbacks. Each reply is turned into the shared categoryNames, values and totalCount fields,
 * which setChartData sends to the chart at once and onPageFinished sends again when the chart page
 * finishes loading. A progress dialog is shown when the chart page starts loading and dismissed by
 * whichever of these paths runs.
 */
package com.synero.zhongsheng.ui.home.chart;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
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
import com.synero.zhongsheng.p_whole.model.Area;
import com.synero.zhongsheng.p_whole.model.AreaResult;
import com.synero.zhongsheng.ui.home.chart.model.SheepWeightVoResult;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.TimeSolitAndSheepVarietyAndCoreFlockUtil;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 出生重
 */
public class BirthWeightChartStatisticsActivity extends BaseActivity {
    @BindView(R.id.top_cotent)
    ConstraintLayout topCotent;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.isi_gender_ram)
    RadioButton isiGenderRam;
    @BindView(R.id.isi_gender_ewe)
    RadioButton isiGenderEwe;
    @BindView(R.id.gender_layout)
    LinearLayout genderLayout;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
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
    @BindView(R.id.m_chart)
    EchartView mChart;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.area_sp)
    AppCompatSpinner areaSp;
    @BindView(R.id.area_layout)
    LinearLayout areaLayout;
    @BindView(R.id.public_core_layout_sp)
    AppCompatSpinner publicCoreLayoutSp;
    @BindView(R.id.public_core_layout_tag)
    TextView publicCoreLayoutTag;
    @BindView(R.id.public_timeslot_sheep_core_layout)
    LinearLayout publicTimeslotSheepCoreLayout;
    @BindView(R.id.public_timeslot_variety_layout)
    LinearLayout publicTimeslotVarietyLayout;

    /**
     * Owns the time, variety, core-flock, gender and area widgets and supplies the current filter
     * values; null until initUI.
     */
    private TimeSolitAndSheepVarietyAndCoreFlockUtil filterHelper;

    /**
     * Sum of the non-null counts in the last result, shown in the chart title; reset to 0 on every
     * setChartData call.
     */
    private Integer totalCount = 0;
    private ProgressDialog progressDialog;
    /**
     * Set true on the first page finish and never reset; it is only written to the log.
     */
    private boolean pageFinished;
    private SheepWeightVoResult.SheepWeightVo sheepWeightVo;
    /**
     * Parallel to values: index i of both arrays describes one pie slice. Both stay null until the
     * first result, and onPageFinished skips drawing until then.
     */
    private String[] categoryNames;
    private Object[] values;
    /**
     * Spinner entries, with a synthetic whole-farm entry first and then the server's areas.
     */
    private List<Area> areas = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.daily_gain_chart_statistics_layout;
    }

    @Override
    public void initComponent() {
        // The request runs asynchronously, so the area spinner fills in later and
        // loadWeightStatistics sends an empty area id until then.
        loadAreas();
        filterHelper.setOnRefreshListener(new TimeSolitAndSheepVarietyAndCoreFlockUtil.Refresh() {
            @Override
            public void onRefresh() {
                loadWeightStatistics();
            }
        });
        setupChartCallbacks();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        // 列表顶部，性别筛选
        genderLayout.setVisibility(View.VISIBLE);

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        filterHelper = new TimeSolitAndSheepVarietyAndCoreFlockUtil(context, getSupportFragmentManager(), startTimeTv,
                endTimeTv, sheepVarietiesContent, publicCoreLayoutSp, isiGenderEwe, isiGenderRam, areaSp, null);

        // 图表
        RelativeLayout.LayoutParams mChartLayoutParams = (RelativeLayout.LayoutParams) mChart.getLayoutParams();
        int mScreenWidth = ScreenUtil.getScreenWidth(context.getApplicationContext());
        // Example: a screen width of 1080 px gives a 972 x 972 px chart.
        mChartLayoutParams.width = (int) (mScreenWidth * 0.9);
        mChartLayoutParams.height = (int) (mScreenWidth * 0.9);
        mChart.setLayoutParams(mChartLayoutParams);
    }

    private void loadAreas() {
        HttpMethods.getInstance().getAreaList(new ProgressSubscriber<>(new SubscriberOnNextListener<AreaResult>() {
            @Override
            public void onNext(AreaResult areaResult) {
                // Skips the update when the reply or its list is missing or the spinner is gone,
                // leaving the previous entries in place.
                if (areaResult != null && areaResult.getAreaList() != null && areaSp != null) {
                    // Cleared first so repeated loads do not duplicate entries.
                    areas.clear();

                    Area all = new Area();
                    all.setAreaId("");
                    all.setAreaName("全场区");
                    // Added before the server list so it sits at position 0, which a spinner
                    // selects by default.
                    areas.add(all);
                    areas.addAll(areaResult.getAreaList());

                    areaSp.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, areas));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void loadWeightStatistics() {

        // Null variety and core-flock selections are sent as null. The core value is narrowed to a
        // byte, so for example 1 is sent as (byte) 1.
        String farmCategoryId = filterHelper.getFarmCategory() == null ? null : filterHelper.getFarmCategory().getCategoryId();
        Byte coreFlockStatus = filterHelper.getCoreInt() == null ? null : (byte) filterHelper.getCoreInt()
                .intValue();
        // Uses an empty id until the area list has loaded; after that the selected spinner item
        // must be an Area, which the adapter built in loadAreas ensures.
        String areaId = (areaSp == null || areas.size() == 0) ? "" : ((Area) areaSp.getSelectedItem()).getAreaId();
        HttpMethods.getInstance().birthWeightAnalysis(filterHelper.getGender().getCode(), farmCategoryId,
                "", coreFlockStatus, filterHelper.getStartTimeLong(), filterHelper.getEndTimeLong(), areaId, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepWeightVoResult>() {
            @Override
            public void onNext(SheepWeightVoResult sheepWeightVoResult) {
                // 储存数据方便使用
                sheepWeightVo = sheepWeightVoResult == null ? null : sheepWeightVoResult.getSheepWeightVo();
                // The empty placeholder appears when the reply, its SheepWeightVo or the map is
                // null. When only the map is null, the chart still gets empty arrays through
                // setChartData below.
                publicEmptyLayout.setVisibility(sheepWeightVoResult == null || sheepWeightVoResult.getSheepWeightVo() == null || sheepWeightVo.getMap() == null ? View.VISIBLE : View.GONE);
                if (sheepWeightVo != null) {
                    // 源数据转成 图表数据
                    setChartData(sheepWeightVo.getMap());

                    // Always prints three decimals with at least one integer digit: 3.5 becomes
                    // "3.500" and 0.25 becomes "0.250".
                    DecimalFormat decimalFormat = new DecimalFormat("##0.000");

                    itemDailyGainMaxTv.setText("最大出生重：");
                    itemDailyGainMaxContentTv.setText(decimalFormat.format(sheepWeightVo.getMaxWeight()) + "kg");
                    itemDailyGainMinTv.setText("最小出生重：");
                    itemDailyGainMinContentTv.setText(decimalFormat.format(sheepWeightVo.getMinWeight()) + "kg");
                    itemDailyGainAverageTv.setText("平均出生重：");
                    itemDailyGainAverageContentTv.setText(decimalFormat.format(sheepWeightVo.getAverageWeight()) + "kg");

                } else {
                    // Redraws the chart with empty arrays and a total of 0 so no earlier
                    // distribution stays on screen.
                    setChartData(null);

                    // Only the values are cleared; the label texts set by an earlier success stay.
                    itemDailyGainMaxContentTv.setText("");
                    itemDailyGainMinContentTv.setText("");
                    itemDailyGainAverageContentTv.setText("");
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the placeholder covers the chart, but the previous chart data and
                // figures are kept.
                publicEmptyLayout.setVisibility(View.VISIBLE);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showToast(e.message);
            }
        }, context));
    }

    private void setupChartCallbacks() {
        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageFinished = true;
                LogUtils.i("--cbit==onPageFinished=xData=" + categoryNames + "=yData=" + values);
                // Before any result arrives nothing is drawn and the dialog stays up; setChartData
                // dismisses it later.
                if (categoryNames != null && values != null) {
                    mChart.loadOption(
                            EchartOptionUtil.getPieChartOptions(categoryNames, values, "分布图<共" + String.valueOf(totalCount) + "只>",
                                    "数量", true, 60, 90));
                    RelativeLayout.LayoutParams mChartLayoutParams = (RelativeLayout.LayoutParams) mChart
                            .getLayoutParams();

                    int mScreenWidth = ScreenUtil.getScreenWidth(context.getApplicationContext());
                    mChartLayoutParams.width = (int) (mScreenWidth * 0.9);
                    mChartLayoutParams.height = (int) (mScreenWidth * 0.9);
                    mChart.setLayoutParams(mChartLayoutParams);

                    super.onPageFinished(view, url);
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows the dialog each time the chart page starts loading unless it is already
                // showing.
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * Fills the arrays in the map's iteration order. Example: entries "3.0"→4, ""→2 and "3.5"→null
     * give names ["3.0 (kg)", "未知", "3.5 (kg)"], values [4, 2, null] and totalCount 6. A null map
     * gives empty arrays and a total of 0.
     */
    private void setChartData(Map<String, Integer> chartData) {
        totalCount = 0;
        categoryNames = new String[chartData != null ? chartData.size() : 0];
        values = new Object[chartData != null ? chartData.size() : 0];
        int i = 0;
        if (chartData != null) {
            for (Map.Entry<String, Integer> entry : chartData.entrySet()) {
                if (TextUtils.isEmpty(entry.getKey())) {
                    categoryNames[i] = "未知";
                } else {
                    categoryNames[i] = entry.getKey() + " (kg)";
                }
                values[i] = entry.getValue();
                // Null counts are kept as slice values but left out of the total.
                if (entry.getValue() != null) {
                    totalCount += Integer.valueOf(entry.getValue());
                }
                i++;
            }
        }
        LogUtils.i("--数据==" + categoryNames.length + "=yyy=" + values.length);
        LogUtils.i("--cbit==setData=xData=" + categoryNames + "=yData=" + values);
        // Sent right away whether or not the page has finished; onPageFinished sends the same
        // arrays again once the page is ready.
        mChart.loadOption(
                EchartOptionUtil.getPieChartOptions(categoryNames, values, "分布图<共" + totalCount + "只>", "数量",
                        true, 60, 90));
        RelativeLayout.LayoutParams mChartLayoutParams = (RelativeLayout.LayoutParams) mChart.getLayoutParams();

        int mScreenWidth = ScreenUtil.getScreenWidth(context.getApplicationContext());
        mChartLayoutParams.width = (int) (mScreenWidth * 0.9);
        mChartLayoutParams.height = (int) (mScreenWidth * 0.9);
        mChart.setLayoutParams(mChartLayoutParams);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        LogUtils.i("--cbit==setData=xData=" + categoryNames + "=yData=" + values + "=finishState=" + pageFinished);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the activity's current content, so the layout must
        // already be set here; initUI and all later callbacks read these fields.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        if (mChart != null) {
            // The WebView is taken out of its parent before being stopped and destroyed.
            ViewParent viewParent = mChart.getParent();
            if (viewParent != null) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                viewGroup.removeView(mChart);
            }
            mChart.stopLoading();
            mChart.getSettings().setJavaScriptEnabled(false);
            mChart.clearHistory();
            mChart.clearView();
            mChart.removeAllViews();
            // An exception from destroy is only printed, so super.onDestroy still runs.
            try {
                mChart.destroy();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Nulled so later calls that check mChart for null skip it; onStart would fail on this
            // null, but it does not run after onDestroy.
            mChart = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.i("--cbit==start");

        // Re-applies the 90%-of-width square size on every start, for example after returning to
        // the activity.
        RelativeLayout.LayoutParams mChartLayoutParams = (RelativeLayout.LayoutParams) mChart.getLayoutParams();

        int mScreenWidth = ScreenUtil.getScreenWidth(context.getApplicationContext());
        mChartLayoutParams.width = (int) (mScreenWidth * 0.9);
        mChartLayoutParams.height = (int) (mScreenWidth * 0.9);
        mChart.setLayoutParams(mChartLayoutParams);
    }
}
