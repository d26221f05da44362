/*
 * Shows weaning-weight statistics for sheep as a pie chart of weight ranges, together with the
 * maximum, minimum and average weight. initUI makes the area selector visible, creates the
 * progress dialog, starts loading areas into the area spinner, hands the filter views to a filter
 * helper and sizes the chart. initComponent then registers a refresh listener on that helper, so
 * each refresh it signals calls loadWeightStatistics. That request sends the selected gender,
 * category, core value, time range and area; its reply fills the text views and the pie arrays.
 * The pie arrays, totalCount and progressDialog are shared between the reply handler and the
 * chart's page callbacks. The chart is drawn when data arrives and drawn again when the chart page
 * finishes, if data is already there.
 */
package com.synero.zhongsheng.ui.home.chart;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class WeaningWeightChartStatisticsActivity extends BaseActivity {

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
    @BindView(R.id.chart_pie)
    EchartView mChart;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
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
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.top_cotent)
    ConstraintLayout topCotent;
    @BindView(R.id.isi_gender_ram)
    RadioButton isiGenderRam;
    @BindView(R.id.isi_gender_ewe)
    RadioButton isiGenderEwe;
    @BindView(R.id.gender_layout)
    LinearLayout genderLayout;
    @BindView(R.id.public_timeslot_sheepvariety_core)
    LinearLayout publicTimeslotSheepvarietyCore;
    @BindView(R.id.scroll_view_layout)
    RelativeLayout scrollViewLayout;
    @BindView(R.id.area_sp)
    AppCompatSpinner areaSp;
    @BindView(R.id.area_layout)
    LinearLayout areaLayout;
    @BindView(R.id.isi_gender)
    RadioGroup isiGender;
    @BindView(R.id.pregnancy_stage_sp)
    AppCompatSpinner pregnancyStageSp;
    @BindView(R.id.pregnancy_stage_layout)
    LinearLayout pregnancyStageLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * Created in initUI. It is shown when the chart page starts loading and dismissed once chart
     * data is applied or the request fails.
     */
    private ProgressDialog progressDialog;
    private TimeSolitAndSheepVarietyAndCoreFlockUtil filterUtil;
    /**
     * Sum of the non-null pie values, shown in the chart title. It is reset to 0 at the start of
     * every updatePieChart.
     */
    private Integer totalCount = 0;
    /**
     * Labels and values from the last reply, aligned by index. They are kept so onPageFinished can
     * redraw the chart when data arrived before the chart page had loaded. Both are null until the
     * first reply.
     */
    private String[] pieLabels;
    private Object[] pieValues;
    private boolean pageLoaded;

    /**
     * Backing list for the area spinner. Once areas have loaded, index 0 is always the whole-farm
     * entry with an empty id, so spinner positions map directly onto this list.
     */
    private List<Area> areaList = new ArrayList<>();

    /**
     * Last statistics block received. It is null when the reply or its block was null.
     */
    private SheepWeightVoResult.SheepWeightVo weightVo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they stay null until this runs.
        ButterKnife.bind(this);
    }

    /**
     * Requests the area list and rebuilds the area spinner from it. ProgressSubscriber shows
     * progress while the request runs, and a failure is reported as a toast.
     */
    private void loadAreas() {
        // 加载区域信息
        HttpMethods.getInstance().getAreaList(new ProgressSubscriber<AreaResult>(new SubscriberOnNextListener<AreaResult>() {
            @Override
            public void onNext(AreaResult areaResult) {
                if (areaResult == null) return;
                // 区域数据列表
                List<Area> areaList = areaResult.getAreaList();
                // Returns early when the list is missing or the spinner has already been unbound,
                // which keeps the previous spinner contents.
                if(areaList == null) return;
                if(areaSp == null) return;

                // Clearing first stops repeated loads from duplicating entries. The synthetic
                // first entry, labelled as the whole farm area, has an empty id, and
                // loadWeightStatistics sends that empty id when it is selected.
                WeaningWeightChartStatisticsActivity.this.areaList.clear();
                Area firstArea = new Area();
                firstArea.setAreaId("");
                firstArea.setAreaName("全场区");
                WeaningWeightChartStatisticsActivity.this.areaList.add(firstArea);
                WeaningWeightChartStatisticsActivity.this.areaList.addAll(areaList);

                // The adapter displays each Area through its toString.
                ArrayAdapter<Area> adapter = new ArrayAdapter(WeaningWeightChartStatisticsActivity.this.context, R.layout.spinner_item, WeaningWeightChartStatisticsActivity.this.areaList);

                areaSp.setAdapter(adapter);
            }

            @Override
            public void onError(ApiException exception) {
                showToast(exception.message);
            }
        }, this.context));
    }


    @Override
    public int getContentViewId() {
        // The text views in this layout carry daily-gain ids; loadWeightStatistics relabels them
        // with weaning-weight captions.
        return R.layout.daily_gain_chart_statistics_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

        // Makes the area row visible so the area spinner can be used as a filter.
        this.areaLayout.setVisibility(View.VISIBLE);

        // The dialog is created before setupChart, so the page callbacks it installs find a dialog
        // to show and dismiss.
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setMessage("解析数据中...");

        // The load runs asynchronously. Until its reply arrives, areaList is empty and
        // loadWeightStatistics sends an empty area id.
        loadAreas();

        // The helper reads the filter state from these views; loadWeightStatistics later asks it
        // for gender, category, core value and time range.
        filterUtil = new TimeSolitAndSheepVarietyAndCoreFlockUtil(this.context,
                this.getSupportFragmentManager(),
                this.startTimeTv,
                this.endTimeTv,
                this.sheepVarietiesContent,
                this.publicCoreLayoutSp,
                this.isiGenderEwe,
                this.isiGenderRam,
                this.areaSp,
                null);
        // Chart sizing reads mChart's layout params, so it runs only after the views are bound.
        setupChart();
    }

    @Override
    public void initComponent() {
        // filterUtil is created in initUI, so this must run after initUI or it throws a
        // NullPointerException.
        filterUtil.setOnRefreshListener(new TimeSolitAndSheepVarietyAndCoreFlockUtil.Refresh() {
            @Override
            public void onRefresh() {
                loadWeightStatistics();
            }
        });
    }

    /**
     * Collects the current filters and requests the weaning-weight statistics. Category and core
     * value are sent as null when the helper has none, and the area id defaults to an empty
     * string.
     */
    private void loadWeightStatistics() {
        String farmCategoryId = null;
        if(filterUtil.getFarmCategory() != null) {
            farmCategoryId = filterUtil.getFarmCategory().getCategoryId();
        }
        Integer coreInt = null;
        if(filterUtil.getCoreInt() != null) {
            coreInt = filterUtil.getCoreInt();
        }

        String areaId = "";
        // The spinner is read only after areas have loaded. Position 0 gives the empty whole-farm
        // id; selecting the third entry sends areaList.get(2).getAreaId().
        if(areaSp != null && areaList.size() != 0) {
            Area area = (com.synero.zhongsheng.p_whole.model.Area) areaSp.getSelectedItem();
            areaId = area.getAreaId();
        }

        HttpMethods.getInstance().requestWeaningWeightAnalysis(
                filterUtil.getGender().getCode(),
                farmCategoryId,
                coreInt,
                filterUtil.getStartTimeLong(),
                filterUtil.getEndTimeLong(),
                areaId,
                new ProgressSubscriber<SheepWeightVoResult>(new SubscriberOnNextListener<SheepWeightVoResult>() {
                    @Override
                    public void onNext(SheepWeightVoResult sheepWeightVoResult) {
                        // weightVo is overwritten on every reply, so a null reply clears the
                        // previous statistics.
                        weightVo = sheepWeightVoResult == null ? null : sheepWeightVoResult.getSheepWeightVo();

                        // The empty placeholder appears when there is nothing to chart. A block
                        // with a null map still fills the max, min and average texts below, while
                        // the chart gets empty arrays.
                        if (sheepWeightVoResult == null || sheepWeightVoResult.getSheepWeightVo() == null || weightVo.getMap() == null) {
                            publicEmptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            publicEmptyLayout.setVisibility(View.GONE);
                        }
                        if (weightVo != null) {
                            updatePieChart(weightVo.getMap());

                            // Formats with three fixed decimals and at least one integer digit:
                            // 25.5 becomes "25.500kg" and 0.25 becomes "0.250kg".
                            DecimalFormat df = new DecimalFormat("##0.000");
                            itemDailyGainMaxTv.setText("最大断奶重：");
                            itemDailyGainMaxContentTv.setText(df.format(weightVo.getMaxWeight()) + "kg");
                            itemDailyGainMinTv.setText("最小断奶重：");
                            itemDailyGainMinContentTv.setText(df.format(weightVo.getMinWeight()) + "kg");
                            itemDailyGainAverageTv.setText("平均断奶重：");
                            itemDailyGainAverageContentTv.setText(df.format(weightVo.getAverageWeight()) + "kg");
                        } else {
                            // With no block, the chart is reset to zero slices and the value texts
                            // are blanked; the captions keep whatever they last showed.
                            updatePieChart(null);
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            itemDailyGainMaxContentTv.setText("");
                            itemDailyGainMinContentTv.setText("");
                            itemDailyGainAverageContentTv.setText("");
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        // A failure shows the empty placeholder but leaves the previous chart and
                        // texts in place.
                        publicEmptyLayout.setVisibility(View.VISIBLE);
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        showToast(exception.message);
                    }
                }, this.context));
    }

    /**
     * Makes the chart a square 90% of the screen width; for example, a screen 1080 px wide gives
     * 972 x 972 px. It also hooks page events so data is drawn even when it arrives before the
     * chart page is ready. The cast requires mChart's parent to be a RelativeLayout.
     */
    private void setupChart() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mChart.getLayoutParams();
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        mChart.setLayoutParams(layoutParams);
        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;

                // Arrays left here by a reply that arrived before the page finished are applied
                // now, with the same title and options as in updatePieChart. Before any reply both
                // are null and nothing is drawn.
                if (pieLabels != null && pieValues != null) {
                    mChart.loadOption(EchartOptionUtil.getPieChartOptions(pieLabels, pieValues, "分布图<共" + String.valueOf(totalCount) + "只>", "数量", true, 60, 90));

                    super.onPageFinished(view, url);
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shows progress while the chart page loads, and the isShowing check keeps it from
                // being shown twice.
                if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }

                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * Turns the weight-range counts into parallel label and value arrays, sums the counts for the
     * title, pushes the options to the chart and closes the progress dialog. For example,
     * {"20-25"=3, "25-30"=5} gives labels "20-25 (kg)" and "25-30 (kg)", values 3 and 5, and a
     * title total of 8. Slices follow the map's iteration order.
     */
    private void updatePieChart(Map<String, Integer> map) {
        totalCount = 0;
        int capacity = 0;
        if (map != null) {
            capacity = map.size();
        }

        // A null map yields zero-length arrays, not null ones, so onPageFinished also draws an
        // empty chart afterwards.
        pieLabels = new String[capacity];
        pieValues = new Object[capacity];
        int index = 0;
        if (map != null) {
            for (Map.Entry<String, Integer> item : map.entrySet()) {
                // Null or empty range keys are labelled as unknown.
                if (TextUtils.isEmpty(item.getKey())) {
                    pieLabels[index] = "未知";
                } else {
                    pieLabels[index] = item.getKey() + " (kg)";
                }
                // Null counts are still stored as slice values but are left out of the total.
                pieValues[index] = item.getValue();
                if (item.getValue() != null) {
                    totalCount += item.getValue();
                }
                index++;
            }
        }
        LogUtils.i("--数据==" + pieLabels.length + "=yyy=" + pieValues.length);
        mChart.loadOption(EchartOptionUtil.getPieChartOptions(pieLabels, pieValues, "分布图<共" + totalCount + "只>", "数量", true, 60, 90));
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


}
