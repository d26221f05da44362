/*
 * Shows elimination statistics for a chosen date range as two two-column grids, a pie chart and
 * four summary lines. initUI and initComponent set up the time selector, the grid adapters and the
 * chart's WebView client; initData and every change of start or end date call loadEliminData,
 * which requests the analysis for the selector's current range. Its callback refills three shared
 * lists from fourteen counters, refreshes the grids, stores label and value arrays for the pie and
 * fills the summary lines. The pie is drawn by whichever comes last of the data callback and the
 * chart page load, linked through the pageLoaded flag and the stored arrays.
 */
package com.synero.zhongsheng.ui.charts.eliminate;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.EliminResult;
import com.synero.zhongsheng.model.RateNumBean;
import com.synero.zhongsheng.ui.charts.death.adapter.DeathhMoreRateLAdapter;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class EliminateAnalysisActivity extends BaseActivity {

    @BindView(R.id.breed_chart_analysis_echart)
    EchartView mChart;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.total_elimin_num_tv)
    TextView totalEliminNumTv;
    @BindView(R.id.elimin_rl)
    MyRecyclerview eliminRl;
    @BindView(R.id.elimin_cause_tag)
    TextView eliminCauseTag;
    @BindView(R.id.elimin_cause_rl)
    MyRecyclerview eliminCauseRl;
    @BindView(R.id.time_tag_tv)
    TextView timeTagTv;
    @BindView(R.id.system_num_tv)
    TextView systemNumTv;
    @BindView(R.id.system_surplus_num_tv)
    TextView systemSurplusNumTv;
    @BindView(R.id.man_num_tv)
    TextView manNumTv;
    @BindView(R.id.inclue_system_num_tv)
    TextView inclueSystemNumTv;

    /**
     * Holds entries for the top grid: indices 0 to 3 and 13 of the fourteen-slot loop, so five
     * entries after each load.
     */
    private List<RateNumBean> eliminList = new ArrayList<>();
    /**
     * Holds entries for the cause grid: indices 4 to 12 of the loop, so nine entries after each
     * load.
     */
    private List<RateNumBean> eliminCauseList = new ArrayList<>();
    /**
     * Holds one plain-named entry per loop index, fourteen in all, in index order; it feeds only
     * the pie arrays.
     */
    private List<RateNumBean> countList = new ArrayList<>();
    private DeathhMoreRateLAdapter eliminAdapter;
    private DeathhMoreRateLAdapter eliminCauseAdapter;

    /**
     * Pie labels and values built from countList; they stay null until the first successful load,
     * which is how onPageFinished tells whether data has arrived.
     */
    private String[] chartLabels;
    private Object[] chartValues;
    /**
     * Set once the chart page has finished loading; from then on each load draws the pie at once
     * instead of waiting for onPageFinished.
     */
    private boolean pageLoaded;
    /**
     * Created in initUI and dismissed in onPageFinished, but only when data had already arrived by
     * the time the page finished.
     */
    private ProgressDialog progressDialog;

    /**
     * Supplies the start and end times for each request and calls back into loadEliminData when
     * either date is picked; it must exist before initComponent attaches those listeners.
     */
    private SelectStart2EndTimeUtil timeSelector;
    private DeathhMoreRateLAdapter causeTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's view hierarchy; any view access before
        // this line sees null fields.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        // The base class uses this layout ID to build the screen that ButterKnife binds against.
        return R.layout.eliminate_analysis_layout;
    }

    @Override
    public void initComponent() {
        // These adapters wrap the same list objects that loadEliminData clears and refills in
        // place, so the lists must never be reassigned or the grids would stop seeing new data.
        eliminAdapter = new DeathhMoreRateLAdapter(context, eliminList);
        eliminCauseAdapter = new DeathhMoreRateLAdapter(context, eliminCauseList);

        // Two columns per grid, so the five top entries fill three rows and the nine cause entries
        // fill five.
        eliminRl.setLayoutManager(new GridLayoutManager(context, 2));
        eliminCauseRl.setLayoutManager(new GridLayoutManager(context, 2));

        eliminRl.setAdapter(eliminAdapter);
        eliminCauseRl.setAdapter(eliminCauseAdapter);

        // Picking either date reloads with both bounds as the selector then holds them, so no
        // separate refresh step is needed.
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadEliminData();
            }
        });

        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadEliminData();
            }
        });

        // Sizes the chart and installs the client whose onPageFinished may draw the first pie.
        initChart();
    }

    @Override
    public void initData() {
        // Initial load for the selector's default range set up in initUI.
        loadEliminData();
    }

    private void loadEliminData() {
        // Both bounds are read at call time, so a reload always uses whatever the selector
        // currently shows.
        long startTimeLong = timeSelector.getStartTimeLong();
        long endTimeLong = timeSelector.getEndTimeLong();
        HttpMethods.getInstance().requestEliminAnalysis(startTimeLong, endTimeLong, "",
                new ProgressSubscriber<>(new SubscriberOnNextListener<EliminResult>() {
                    @Override
                    public void onNext(EliminResult result) {
                        // A null result or a null analysis object only shows a toast; the lists,
                        // grids, pie arrays and summary keep their previous contents.
                        if (null != result && null != result.getV2EliminateAnalyse()) {
                            int total;
                            // A null total count is shown as 0 and is also the divisor passed to
                            // calcRate for every entry.
                            if (null == result.getV2EliminateAnalyse().getTotalCount()) {
                                total = 0;
                            } else {
                                total = result.getV2EliminateAnalyse().getTotalCount();
                            }
                            totalEliminNumTv.setText("淘汰总数：" + total + " 只");

                            // Clearing before the loop keeps repeated reloads from appending a
                            // second set of fourteen entries.
                            eliminList.clear();
                            eliminCauseList.clear();
                            countList.clear();
                            // Each of the fourteen indices maps to one counter getter; the index
                            // decides both which grid gets the entry and its position in the pie.
                            for (int i = 0; i < 14; i++) {

                                // rateNum carries count, percentage and a colon-suffixed label for
                                // a grid; rateNumBean carries only the count and plain name for
                                // the pie.
                                RateNumBean rateNum= new RateNumBean();
                                RateNumBean rateNumBean = new RateNumBean();
                                switch (i) {
                                    case 0:
                                        // A null counter is shown as 0, while calcRate receives
                                        // the raw Integer and returns 0 for null on its own.
                                        rateNum.setNum(null == result.getV2EliminateAnalyse().getReserveRamCount() ? 0 : result.getV2EliminateAnalyse().getReserveRamCount());
                                        rateNum.setRate(calcRate(result.getV2EliminateAnalyse().getReserveRamCount(), total));
                                        rateNumBean.setNum(null == result.getV2EliminateAnalyse().getReserveRamCount() ? 0 : result.getV2EliminateAnalyse().getReserveRamCount());
                                        rateNum.setName("后备公羊:");
                                        rateNumBean.setName("后备公羊");
                                        break;
                                    case 1:
                                        rateNum.setNum(null == result.getV2EliminateAnalyse().getReserveEweCount() ? 0 : result.getV2EliminateAnalyse().getReserveEweCount());
                                        rateNum.setRate(calcRate(result.getV2EliminateAnalyse().getReserveEweCount(), total));
                                        rateNum.setName("后备母羊:");
                                        rateNumBean.setNum(null == result.getV2EliminateAnalyse().getReserveEweCount() ? 0 : result.getV2EliminateAnalyse().getReserveEweCount());
                                        rateNumBean.setName("后备母羊");
                                        break;
                                    case 2:
                                        rateNum.setNum(null == result.getV2EliminateAnalyse().getRamCount() ? 0 : result.getV2EliminateAnalyse().getRamCount());
                                        rateNum.setRate(calcRate(result.getV2EliminateAnalyse().getRamCount(), total));
                                        rateNumBean.setNum(null == result.getV2EliminateAnalyse().getRamCount() ? 0 : result.getV2EliminateAnalyse().getRamCount());
                                        rateNum.setName("种公羊:");
                                        rateNumBean.setName("种公羊");
                                        break;
                                    case 3:
                                        rateNum.setNum(null == result.getV2EliminateAnalyse().getBaseEweCount() ? 0 : result.getV2EliminateAnalyse().getBaseEweCount());
                                        rateNum.setRate(calcRate(result.getV2EliminateAnalyse().getBaseEweCount(), total));
                                        rateNum.setName("基础母羊:");
                                        rateNumBean.setNum(null == result.getV2EliminateAnalyse().getBaseEweCount() ? 0 : result.getV2EliminateAnalyse().getBaseEweCount());
                                        rateNumBean.setName("基础母羊");
                                        break;
                                    case 4:
                                        rateNum.setNum(null == result.getV2EliminateAnalyse().getOneFetus() ? 0 : result.getV2EliminateAnalyse().getOneFetus());
                                        rateNum.setRate(calcRate(result.getV2EliminateAnalyse().getOneFetus(), total));
                                        rateNumBean.setNum(null == result.getV2EliminateAnalyse().getOneFetus() ? 0 : result.getV2EliminateAnalyse().getOneFetus());
                                        rateNum.setName("连续产单胎:");
                                        rateNumBean.setName("连续产单胎");
                                        break;
                                    case 5:
                                        rateNum.setNum(null == result.getV2EliminateAnalyse().getOldAgeCount() ? 0 : result.getV2EliminateAnalyse().getOldAgeCount());
                                        rateNum.setRate(calcRate(result.getV2EliminateAnalyse().getOldAgeCount(), total));
                                        rateNumBean.setNum(null == result.getV2EliminateAnalyse().getOldAgeCount() ? 0 : result.getV2EliminateAnalyse().getOldAgeCount());
                                        rateNum.setName("老龄:");
                                        rateNumBean.setName("老龄");
                                        break;
                                    case 6:
                                        rateNum.setNum(null == result.getV2EliminateAnalyse().getContinuousUnpregnancy() ? 0 : result.getV2EliminateAnalyse().getContinuousUnpregnancy());
                                        rateNum.setRate(calcRate(result.getV2EliminateAnalyse().getContinuousUnpregnancy(), total));
                                        rateNumBean.setNum(null == result.getV2EliminateAnalyse().getContinuousUnpregnancy() ? 0 : result.getV2EliminateAnalyse().getContinuousUnpregnancy());
                                        rateNum.setName("屡配不孕:");
                                        rateNumBean.setName("屡配不孕");
                                        break;
                                    case 7:
                                        rateNum.setNum(null == result.getV2EliminateAnalyse().getContinuousAbortion() ? 0 : result.getV2EliminateAnalyse().getContinuousAbortion());
                                        rateNum.setRate(calcRate(result.getV2EliminateAnalyse().getContinuousAbortion(), total));
                                        rateNumBean.setNum(null == result.getV2EliminateAnalyse().getContinuousAbortion() ? 0 : result.getV2EliminateAnalyse().getContinuousAbortion());
                                        rateNum.setName("连续流产:");
                                        rateNumBean.setName("连续流产");
                                        break;
                                    case 8:
                                        rateNum.setNum(null == result.getV2EliminateAnalyse().getContinuousWeakLamb() ? 0 : result.getV2EliminateAnalyse().getContinuousWeakLamb());
                                        rateNum.setRate(calcRate(result.getV2EliminateAnalyse().getContinuousWeakLamb(), total));
                                        rateNumBean.setNum(null == result.getV2EliminateAnalyse().getContinuousWeakLamb() ? 0 : result.getV2EliminateAnalyse().getContinuousWeakLamb());
                                        rateNum.setName("连续产弱羔:");
                                        rateNumBean.setName("连续产弱羔");
                                        break;
                                    case 9:
                                        rateNum.setNum(null == result.getV2EliminateAnalyse().getContinuousDeadFetus() ? 0 : result.getV2EliminateAnalyse().getContinuousDeadFetus());
                                        rateNum.setRate(calcRate(result.getV2EliminateAnalyse().getContinuousDeadFetus(), total));
                                        rateNumBean.setNum(null == result.getV2EliminateAnalyse().getContinuousDeadFetus() ? 0 : result.getV2EliminateAnalyse().getContinuousDeadFetus());
                                        rateNum.setName("连续产死胎:");
                                        rateNumBean.setName("连续产死胎");
                                        break;
                                    case 10:
                                        rateNum.setNum(null == result.getV2EliminateAnalyse().getWeanNoBreed() ? 0 : result.getV2EliminateAnalyse().getWeanNoBreed());
                                        rateNum.setRate(calcRate(result.getV2EliminateAnalyse().getWeanNoBreed(), total));
                                        rateNumBean.setNum(null == result.getV2EliminateAnalyse().getWeanNoBreed() ? 0 : result.getV2EliminateAnalyse().getWeanNoBreed());
                                        rateNum.setName("断奶后未配:");
                                        rateNumBean.setName("断奶后未配");
                                        break;
                                    case 11:
                                        rateNum.setNum(null == result.getV2EliminateAnalyse().getSemenQualityBad() ? 0 : result.getV2EliminateAnalyse().getSemenQualityBad());
                                        rateNum.setRate(calcRate(result.getV2EliminateAnalyse().getSemenQualityBad(), total));
                                        rateNumBean.setNum(null == result.getV2EliminateAnalyse().getSemenQualityBad() ? 0 : result.getV2EliminateAnalyse().getSemenQualityBad());
                                        rateNum.setName("精液质量差:");
                                        rateNumBean.setName("精液质量差");
                                        break;
                                    case 12:
                                        rateNum.setNum(null == result.getV2EliminateAnalyse().getOtherCount() ? 0 : result.getV2EliminateAnalyse().getOtherCount());
                                        rateNum.setRate(calcRate(result.getV2EliminateAnalyse().getOtherCount(), total));
                                        rateNumBean.setNum(null == result.getV2EliminateAnalyse().getOtherCount() ? 0 : result.getV2EliminateAnalyse().getOtherCount());
                                        rateNum.setName("其他:");
                                        rateNumBean.setName("其他");
                                        break;
                                    // Only rateNum is filled here, so the rateNumBean for this
                                    // index keeps whatever RateNumBean holds by default yet is
                                    // still added to countList as the fourteenth pie entry.
                                    case 13:
                                        rateNum.setNum(null == result.getV2EliminateAnalyse().getOtherSheepCount() ? 0 : result.getV2EliminateAnalyse().getOtherSheepCount());
                                        rateNum.setRate(calcRate(result.getV2EliminateAnalyse().getOtherSheepCount(), total));
                                        rateNum.setName("其他:");
                                        break;
                                }
                                // only the sheep-type entries (not the causes) go into the top grid
                                if (i < 4 || i == 13) {
                                    eliminList.add(rateNum);
                                } else {
                                    eliminCauseList.add(rateNum);
                                }
                                // Added on every pass, whatever the branch above, so countList
                                // position always equals the loop index.
                                countList.add(rateNumBean);
                            }
                            // Notifying once after the loop redraws each grid with its full new
                            // contents rather than per entry.
                            eliminAdapter.notifyDataSetChanged();
                            eliminCauseAdapter.notifyDataSetChanged();
                            // The pie takes the plain names and counts of countList. Before the
                            // chart page has loaded, onPageFinished draws them instead.
                            chartLabels = new String[countList.size()];
                            // Both arrays are sized from countList, fourteen after a full loop,
                            // and index i of each comes from the same entry.
                            chartValues = new Object[countList.size()];
                            for (int i = 0; i < countList.size(); i++) {
                                chartLabels[i] = countList.get(i).getName();
                                chartValues[i] = countList.get(i).getNum();
                            }
                            // When the page is not ready yet, the arrays just built are left for
                            // onPageFinished, which reads them later.
                            if (pageLoaded) {
                                mChart.loadOption(EchartOptionUtil.getPieChartOptions(chartLabels, chartValues,
                                        "", "淘汰分析", true, 30, 50));
                            }
                            // The summary reads its own four counters straight from the result,
                            // separate from the fourteen loop entries.
                            showSummary(result);

                        } else {
                            showToast("配种月份统计无数据");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Request failures only show the exception's message; the lists and views
                        // keep their earlier data.
                        showToast(e.message);
                    }
                }, context));
    }


    private void initChart() {
        // The cast requires the chart's parent to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mChart.getLayoutParams();
        // Width and height both use 0.9 of the screen width, giving a square; for a
        // 1080-pixel-wide screen that is 972 by 972.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);

        mChart.setLayoutParams(layoutParams);
        // This client ties the page load to the data load through pageLoaded and the stored
        // arrays.
        mChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (null != progressDialog && progressDialog.isShowing()) {

                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Set before the data check so that a load finishing later draws directly in its
                // own callback.
                pageLoaded = true;
                // If no data has arrived yet nothing is drawn here, and the progress dialog is not
                // dismissed here either.
                if (chartLabels != null && chartValues != null) {
                    mChart.loadOption(EchartOptionUtil.getPieChartOptions(chartLabels, chartValues,
                            "", "淘汰分析", true, 30, 50));
                    super.onPageFinished(view, url);
                    // Runs only in the branch where the pie was drawn from stored data.
                    progressDialog.dismiss();
                }
            }
        });
    }


    @Override
    public void initUI() {
        // The selector must exist before initComponent attaches its listeners and before
        // loadEliminData reads its times.
        timeSelector = new SelectStart2EndTimeUtil();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.setPushNaturalMonth(-1);
        // Hands the two time text views to the selector so it can show and update the chosen
        // dates.
        timeSelector.initData(context, startTimeTv, endTimeTv);
        eliminAdapter = new DeathhMoreRateLAdapter(context, eliminList);
        // This adapter wraps eliminCauseList, the same list the cause grid's other adapter uses,
        // so either one reflects each refill.
        causeTypeAdapter = new DeathhMoreRateLAdapter(context, eliminCauseList);

        eliminRl.setLayoutManager(new GridLayoutManager(context, 2));
        eliminCauseRl.setLayoutManager(new GridLayoutManager(context, 2));

        // Horizontal dividers are added here only, so each grid gets one divider decoration.
        eliminRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
        eliminCauseRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));

        eliminRl.setAdapter(eliminAdapter);
        eliminCauseRl.setAdapter(causeTypeAdapter);
    }

    /**
     * The first parameter is the category count, which may be null, and the second is the overall
     * total; the count is divided by the total with scale argument 4 and the quotient multiplied
     * by 100.0 with scale argument 2. A null count returns 0 without calling DoubleUtil.
     */
    private float calcRate(Integer total, int surplus) {
        float rate = 0;
        if (null != total) {
            rate = (float) DoubleUtil.mul(DoubleUtil.div(total.intValue(), surplus, 4), 100.0, 2);
        }
        return rate;
    }

    private void showSummary(EliminResult result) {
        // Each of the four counters falls back to 0 when null, so the lines always show a number.
        int total = null == result.getV2EliminateAnalyse().getSysEliminateCount() ? 0 : result.getV2EliminateAnalyse().getSysEliminateCount();
        int surplus = null == result.getV2EliminateAnalyse().getResidueEliminateCount() ? 0 : result.getV2EliminateAnalyse().getResidueEliminateCount();
        // This line reads the same counter as loop index 12, so the value here matches that entry
        // in the cause grid.
        int manTotal = null == result.getV2EliminateAnalyse().getOtherCount() ? 0 : result.getV2EliminateAnalyse().getOtherCount();
        int includeSystem = null == result.getV2EliminateAnalyse().getSysCount() ? 0 : result.getV2EliminateAnalyse().getSysCount();
        systemNumTv.setText("系统累计建议淘汰： " + total + " 只");
        systemSurplusNumTv.setText("现还剩：" + surplus + " 只, 需淘汰");
        manNumTv.setText("人工建议淘汰： " + manTotal + " 只");
        inclueSystemNumTv.setText("系统建议淘汰： " + includeSystem + " 只");
    }


}
