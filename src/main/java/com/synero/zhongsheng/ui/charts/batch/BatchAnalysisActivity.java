/*
 * Lists batch analyses for one of three chart kinds, chosen by the "tag" intent extra, and lets
 * the user filter them by time range, area and (for one kind) gender. initUI reads the tag, sets
 * viewMode and chartType, and creates the time selector and adapter that initComponent then wires
 * listeners to, so initUI has to run before initComponent. Every filter change leads to
 * reloadAnalysis, which calls one of three loaders; each loader refills the shared analyses list.
 * Tapping a row either folds it open or shut, or fetches that batch's counts once and turns them
 * into RateBean rows through fillRateBeans and addRate.
 */
package com.synero.zhongsheng.ui.charts.batch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.analysis.BatchData;
import com.synero.zhongsheng.model.analysis.BatchDataResult;
import com.synero.zhongsheng.model.analysis.BreedBatchAnalyse;
import com.synero.zhongsheng.model.analysis.BreedingBatchAnalysisResult;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.charts.batch.adapter.BatchAnalysisRLAdapter;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BatchAnalysisActivity extends BaseActivity {

    /**
     * The same list instance is handed to the adapter in initUI. Loaders clear and refill it in
     * place rather than replacing it, so the adapter keeps seeing current data.
     */
    private List<BreedBatchAnalyse> analyses = new ArrayList<>();
    private BatchAnalysisRLAdapter adapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.startTime_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.startTime_tv)
    TextView startTimeTv;
    @BindView(R.id.endTime_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.endTime_tv)
    TextView endTimeTv;
    private SelectStart2EndTimeUtil timeSelector;

    private String tag;
    /**
     * Passed to the adapter's constructor. It stays -1 until initUI sets it to 3 for the breeding
     * and reproduction tags or 1 for the growing tag.
     */
    private byte viewMode = -1;
    /**
     * Chooses the branch in fillRateBeans and is sent with each per-batch rate request. The
     * starting 0 matches no case, so rows built under it would be empty.
     */
    private Byte chartType = 0;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.publicListEmpty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.publicListEmpty_tv)
    TextView publicListEmptyTv;
    @BindView(R.id.publicEmpty_layout)
    RelativeLayout publicEmptyLayout;
    //area farm
    @BindView(R.id.areaFarm_layout)
    LinearLayout areaFarmLayout;
    @BindView(R.id.areaFarm_sp)
    AppCompatSpinner areaFarmSp;
    /**
     * Backs the area spinner. Index 0 is a placeholder carrying only a display value, added in
     * loadFarmOptions.
     */
    private List<EnumKeyValue> farmOptions = new ArrayList<>();
    @BindView(R.id.gender_layout)
    LinearLayout genderLayout;
    @BindView(R.id.gender_sp)
    AppCompatSpinner genderSp;
    /**
     * null means no gender filter; 0 and 1 come from spinner positions 1 and 2. Only
     * loadGBatchAnalysis sends it.
     */
    private Byte genderFilter = null;
    /**
     * A Spinner reports its first selection once on its own, so this flag lets that first callback
     * pass without triggering a reload.
     */
    private boolean initialGenderSelect = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the BindView fields; they are null until this runs.
        ButterKnife.bind(this);
    }

    /**
     * total 为负数时按 totalCount - num 计算比率
     */
    private void addRate(List<BreedBatchAnalyse.RateBean> rates, String name, int num, int totalCount
            , int total
            , String rightStr
            , boolean showRate) {
        // num keeps the raw count even when the shown rate is taken from its complement.
        BreedBatchAnalyse.RateBean rate = new BreedBatchAnalyse.RateBean();
        rate.setName(name);
        rate.setNum(num);
        if (showRate) {
            // The value of total only matters by its sign. Example: totalCount 50, num 5 and total
            // -1 give num 45, so the rate is taken from 45 over 50 (about 90) instead of 5 over
            // 50.
            num = total < 0 ? totalCount - num : num;
            // The ratio from DoubleUtil.div (scale argument 3) is multiplied by 100 so the bean
            // holds a percentage. When showRate is false, neither the rate nor the showRate flag
            // is set, and the row shows only the count.
            rate.setRate((float) (DoubleUtil.div(num, (float) totalCount, 3) * 100));
            rate.setShowRate(true);
        }
        // rightStr is set whether or not a rate is shown. Complement rows pass a label such as
        // "未孕:" here so the raw count can still be shown beside it.
        rate.setRightStr(rightStr);
        rates.add(rate);
    }

    private void loadBreedingAnalysis() {
        // Stays empty when the spinner has no adapter yet, for example when loadFarmOptions
        // returned early.
        String areaFarm = "";
        if (areaFarmSp.getSelectedItem() != null) {
            areaFarm = ((EnumKeyValue) areaFarmSp.getSelectedItem()).getKey();
        }
        // Sends the chosen start and end times and the area key. Both callbacks end the
        // pull-to-refresh animation started by autoRefresh or by the user.
        HttpMethods.getInstance().breedingBatchAnalysis(timeSelector.getStartTimeLong()
                , timeSelector.getEndTimeLong()
                , areaFarm
                , new ProgressSubscriber<>(new SubscriberOnNextListener<BreedingBatchAnalysisResult>() {
                    @Override
                    public void onNext(BreedingBatchAnalysisResult analysisResult) {
                        // The bound view can be null if the callback arrives after the views were
                        // unbound.
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                        }
                        // Clearing before the null check means an empty or null response leaves an
                        // empty list and shows the empty view, not stale rows.
                        analyses.clear();
                        if (analysisResult != null && analysisResult.getBreedBatchAnalyses() != null) {
                            analyses.addAll(analysisResult.getBreedBatchAnalyses());
                        }
                        adapter.notifyDataSetChanged();
                        EmptyListViewUtil.setEmptyViewState(analyses, publicEmptyLayout, "");
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                        }
                        // On error the previous rows stay in place; only the empty-view state is
                        // recomputed from them.
                        showToast(e.message);
                        EmptyListViewUtil.setEmptyViewState(analyses, publicEmptyLayout, "");
                    }
                }, context));
    }

    private void fillRateBeans(BreedBatchAnalyse analyse, BatchData batchData) {
        List<BreedBatchAnalyse.RateBean> rateBeans = new ArrayList<>();
        // Remains 0 when the server sends no total. Any rate computed against that 0 then depends
        // on how DoubleUtil.div handles a zero divisor.
        int totalCount = 0;
        // Auto-unboxing the Byte. The value is 1, 2 or 3 as set in initUI, and one case per tag
        // decides which counts become rows.
        switch (chartType) {
            case 1:
                if (batchData.getTotalCount() != null) totalCount = batchData.getTotalCount();
                // The non-breeding count is passed with total -1, so the conception rate is the
                // share of totalCount that is not in that count.
                addRate(rateBeans, "受胎率:", batchData.getNoBreedingCount() == null ? 0 : batchData.getNoBreedingCount(), totalCount, -1, "未孕:", true);
                addRate(rateBeans, "死亡率:", batchData.getDeathCount() == null ? 0 : batchData.getDeathCount(), totalCount, 1, "", true);
                addRate(rateBeans, "淘汰率:", batchData.getEliminateCount() == null ? 0 : batchData.getEliminateCount(), totalCount, 1, "", true);
                addRate(rateBeans, "流产率:", batchData.getAbortionCount() == null ? 0 : batchData.getAbortionCount(), totalCount, 1, "", true);
                addRate(rateBeans, "分娩率:", batchData.getDeliveryCount() == null ? 0 : batchData.getDeliveryCount(), totalCount, 1, "", true);
                addRate(rateBeans, "未分娩率:", batchData.getNoDeliveryCount() == null ? 0 : batchData.getNoDeliveryCount(), totalCount, 1, "", true);
                break;
            case 2:
                // Lamb totals are counted against the number of lambs, not against the batch
                // total.
                int childCount = 0;
                if (batchData.getTotalCount() != null) totalCount = batchData.getTotalCount();
                addRate(rateBeans, "受胎率:", batchData.getNoBreedingCount() == null ? 0 : batchData.getNoBreedingCount(), totalCount, -1, "未孕:", true);
                addRate(rateBeans, "死亡率:", batchData.getDeathCount() == null ? 0 : batchData.getDeathCount(), totalCount, 1, "", true);
                addRate(rateBeans, "淘汰率:", batchData.getEliminateCount() == null ? 0 : batchData.getEliminateCount(), totalCount, 1, "", true);
                addRate(rateBeans, "流产率:", batchData.getAbortionCount() == null ? 0 : batchData.getAbortionCount(), totalCount, 1, "", true);
                // Kept in a local because it serves both as the delivery row's count and as the
                // denominator of the lambing rate further down.
                int deliveryCount = batchData.getDeliveryCount() == null ? 0 : batchData.getDeliveryCount();
                addRate(rateBeans, "分娩率:", deliveryCount, totalCount, 1, "", true);
                // Shown as a count only (showRate false), unlike case 1, where the same count gets
                // a rate.
                addRate(rateBeans, "未分娩:", batchData.getNoDeliveryCount() == null ? 0 : batchData.getNoDeliveryCount(), totalCount, 1, "", false);
                if (batchData.getChildCount() != null) childCount = batchData.getChildCount();
                // Ram and ewe lamb rows pass childCount as the denominator but show no rate, so
                // the denominator is unused for them.
                addRate(rateBeans, "公羔:", batchData.getRamLambCount() == null ? 0 : batchData.getRamLambCount(), childCount, 1, "", false);
                addRate(rateBeans, "母羔:", batchData.getEweLambCount() == null ? 0 : batchData.getEweLambCount(), childCount, 1, "", false);
                // The lambing rate puts lambs over deliveries. Example: 30 lambs from 20
                // deliveries gives num 30 and totalCount 20, about 150.
                addRate(rateBeans, "产羔率:", childCount, deliveryCount, 1, "", true);
                // Complement against childCount. Example: 30 lambs with 3 dead fetuses gives 27
                // over 30, about 90, with the 3 labelled "死胎:".
                addRate(rateBeans, "活羔率:", batchData.getDeadFetusCount() == null ? 0 : batchData.getDeadFetusCount(), childCount, -1, "死胎:", true);
                addRate(rateBeans, "优羔率:", batchData.getWeakLambCount() == null ? 0 : batchData.getWeakLambCount(), childCount, -1, "弱羔:", true);
                break;
            // The growing kind only lists movement counts, all against the batch total.
            case 3:
                if (batchData.getTotalCount() != null) totalCount = batchData.getTotalCount();
                addRate(rateBeans, "死亡率:", batchData.getDeathCount() == null ? 0 : batchData.getDeathCount(), totalCount, 1, "", true);
                addRate(rateBeans, "淘汰率:", batchData.getEliminateCount() == null ? 0 : batchData.getEliminateCount(), totalCount, 1, "", true);
                addRate(rateBeans, "转出:", batchData.getTurnOutCount() == null ? 0 : batchData.getTurnOutCount(), totalCount, 1, "", true);
                addRate(rateBeans, "转入:", batchData.getTurnInCount() == null ? 0 : batchData.getTurnInCount(), totalCount, 1, "", true);
                addRate(rateBeans, "出售:", batchData.getSaleCount() == null ? 0 : batchData.getSaleCount(), totalCount, 1, "", true);
                addRate(rateBeans, "留种:", batchData.getRemainCount() == null ? 0 : batchData.getRemainCount(), totalCount, 1, "", true);
                break;
        }

        // Storing non-null beans marks this row as fetched, so later taps only toggle it (see
        // toggleAnalyse). setShow(true) opens the row right away. The whole list is refreshed
        // because the position is not passed in.
        analyse.setRateBeans(rateBeans);
        analyse.setShow(true);
        adapter.notifyDataSetChanged();

    }

    /**
     * Same flow as loadBreedingAnalysis but calls the reproduction endpoint, and the result type
     * is the same.
     */
    private void loadFBatchAnalysis() {
        String areaFarm = "";
        if (areaFarmSp.getSelectedItem() != null) {
            areaFarm = ((EnumKeyValue) areaFarmSp.getSelectedItem()).getKey();
        }
        // Response handling matches loadBreedingAnalysis: clear, refill, notify and update the
        // empty view.
        HttpMethods.getInstance().getReproductionBatchAnalysis(timeSelector.getStartTimeLong()
                , timeSelector.getEndTimeLong()
                , areaFarm
                , new ProgressSubscriber<>(new SubscriberOnNextListener<BreedingBatchAnalysisResult>() {
                    @Override
                    public void onNext(BreedingBatchAnalysisResult analysisResult) {
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                        }
                        analyses.clear();
                        if (analysisResult != null && analysisResult.getBreedBatchAnalyses() != null) {
                            analyses.addAll(analysisResult.getBreedBatchAnalyses());
                        }
                        adapter.notifyDataSetChanged();
                        EmptyListViewUtil.setEmptyViewState(analyses, publicEmptyLayout, "");
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                        }
                        showToast(e.message);
                        EmptyListViewUtil.setEmptyViewState(analyses, publicEmptyLayout, "");
                    }
                }, context));
    }

    /**
     * Same flow as the other loaders, plus the gender filter for the growing endpoint.
     */
    private void loadGBatchAnalysis() {
        String areaFarm = "";
        if (areaFarmSp.getSelectedItem() != null) {
            areaFarm = ((EnumKeyValue) areaFarmSp.getSelectedItem()).getKey();
        }
        // genderFilter may be null, meaning all genders.
        HttpMethods.getInstance().growingBatchAnalysis(timeSelector.getStartTimeLong()
                , timeSelector.getEndTimeLong()
                , areaFarm, genderFilter
                , new ProgressSubscriber<>(new SubscriberOnNextListener<BreedingBatchAnalysisResult>() {
                    @Override
                    public void onNext(BreedingBatchAnalysisResult analysisResult) {
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                        }
                        analyses.clear();
                        if (analysisResult != null && analysisResult.getBreedBatchAnalyses() != null) {
                            analyses.addAll(analysisResult.getBreedBatchAnalyses());
                        }
                        adapter.notifyDataSetChanged();
                        EmptyListViewUtil.setEmptyViewState(analyses, publicEmptyLayout, "");
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                        }
                        showToast(e.message);
                        EmptyListViewUtil.setEmptyViewState(analyses, publicEmptyLayout, "");
                    }
                }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.batch_analysis_layout;
    }

    @Override
    public void initComponent() {
        // Every reload path runs through this listener. The other filters call autoRefresh, which
        // ends up here, so the refresh animation covers every load.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reloadAnalysis();
            }
        });

        //查询开始时间
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                // Changing the start time starts a refresh and does not call the loader directly.
                if (smartRefresh != null) {
                    smartRefresh.autoRefresh();
                }
            }
        });
        //查询结束时间
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                // The end time is handled the same way as the start time.
                if (smartRefresh != null) {
                    smartRefresh.autoRefresh();
                }
            }
        });

        //区域
        areaFarmSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This also fires when loadFarmOptions first sets the spinner's adapter, and that
                // is what triggers the screen's first load.
                if (smartRefresh != null) {
                    smartRefresh.autoRefresh();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        adapter.setOnItemClickedListener(new BatchAnalysisRLAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(BreedBatchAnalyse analyse, int position) {
                // The adapter passes back the row's model and position, which toggleAnalyse needs
                // for its partial refresh.
                toggleAnalyse(analyse, position);
            }
        });
        genderSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The gender spinner's first automatic selection is skipped. Without this check, a
                // gender reload would run on top of the first load started by the area spinner.
                if (!initialGenderSelect) {
                    // Position 0 clears the filter. Positions 1 and 2 map to 0 and 1. Any other
                    // position leaves the filter unchanged but still reloads.
                    switch (genderSp.getSelectedItemPosition()) {
                        case 0:
                            genderFilter = null;
                            break;
                        case 1:
                            genderFilter = 0;
                            break;
                        case 2:
                            genderFilter = 1;
                            break;
                    }
                    // Calls the loader directly instead of autoRefresh, so no refresh animation is
                    // started here.
                    reloadAnalysis();
                }
                // Cleared after the first callback whatever happened, so every later selection
                // reloads.
                initialGenderSelect = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void toggleAnalyse(BreedBatchAnalyse analyse, int position) {
        if (analyse == null) {
            return;
        }
        // Non-null rate beans mean the counts were already fetched, so this only flips visibility
        // and redraws the one row.
        if (analyse.getRateBeans() != null) {
            if (analyse.getShow()) {
                analyse.setShow(false);
            } else {
                analyse.setShow(true);
            }
            adapter.notifyItemChanged(position);
        } else {
            // First tap on a row: without a batch id there is nothing to request, and the tap is
            // ignored.
            String batchId = analyse.getBatchId();
            if (TextUtils.isEmpty(batchId)) {
                return;
            }
            // chartType tells the server which kind of counts to return. On error or an empty
            // response rateBeans stays null, so the next tap retries the request.
            HttpMethods.getInstance().getBatchAnalysisItemRate(batchId, chartType
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<BatchDataResult>() {
                        @Override
                        public void onNext(BatchDataResult batchDataResult) {
                            if (batchDataResult != null) {
                                if (batchDataResult.getBatchData() != null) {
                                    fillRateBeans(analyse, batchDataResult.getBatchData());
                                }
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            showToast(e.message);
                        }
                    }, context));

        }
    }


    @Override
    public void initData() {
        // Loading the area options is the only start-up step here; the analysis list itself loads
        // once the area spinner reports its first selection.
        loadFarmOptions();
    }

    /**
     * 获取当前牧场的区域列表
     */
    private void loadFarmOptions() {
        // The farm id comes from the logged-in user. If there is no user or no farm id, the area
        // spinner never gets an adapter, and no load is triggered by it.
        User user = LoginUtils.getUser();
        String farmId = "";
        if (user != null) {
            farmId = user.getFarmId();
        }
        if (TextUtils.isEmpty(farmId)) {
            return;
        }
        HttpMethods.getInstance().selectFarmL2Area(farmId
                , new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
                    @Override
                    public void onNext(KeyValue222Result keyValue222Result) {
                        if (keyValue222Result != null) {

                            // The placeholder goes first, so position 0 means no area is chosen
                            // and its key is what the loaders send.
                            farmOptions.clear();
                            EnumKeyValue enumKeyValue = new EnumKeyValue();
                            enumKeyValue.setValue("请选择");
                            farmOptions.add(enumKeyValue);
                            // The server's entries follow the placeholder, in the order received.
                            farmOptions.addAll(keyValue222Result.getEnumKeyValueList());
                            if (farmOptions == null || farmOptions.size() == 0) {
                                return;
                            }
                            // Uses the raw ArrayAdapter with the shared options list, so each
                            // entry is shown by its toString.
                            ArrayAdapter stringArrayAdapter = new ArrayAdapter(context, R.layout.spinner_item,
                                    farmOptions);
                            // Setting the adapter gives the spinner its first selection, whose
                            // callback calls autoRefresh and so loads the analysis list.
                            areaFarmSp.setAdapter(stringArrayAdapter);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * 重新加载分析数据
     */
    private void reloadAnalysis() {
        // The same three tags as in initUI pick the loader. A tag matching none of them makes
        // every refresh do nothing.
        switch (tag) {
            case "api:breedBatch:chart":
                loadBreedingAnalysis();
                break;
            case "api:fBatch:chart":
                loadFBatchAnalysis();
                break;
            case "api:GBatch:chart":
                loadGBatchAnalysis();
                break;
        }
    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // The tag is required: switching on a null String throws, so callers must supply one of
        // the known tags.
        tag = intent.getStringExtra("tag");
        setTitle(title);

        // Sets the adapter's view mode and the chart type used by the per-batch rate requests. An
        // unknown tag keeps -1 and 0.
        switch (tag) {
            case "api:breedBatch:chart":
                viewMode = 3;
                chartType = 1;
                break;
            case "api:fBatch:chart":
                viewMode = 3;
                chartType = 2;
                break;
            case "api:GBatch:chart":
                // Only the growing kind shows the gender filter, matching the only loader that
                // sends genderFilter.
                genderLayout.setVisibility(View.VISIBLE);
                viewMode = 1;
                chartType = 3;
                break;
        }

        // The selector has to exist before initComponent attaches its start and end listeners, and
        // before any loader reads its times.
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.pushForwardMoth(0);
        // Ties the selector to the two date text views that show the chosen range.
        timeSelector.initData(context, startTimeTv, endTimeTv);
        // Each load replaces the whole list, so paging is turned off.
        smartRefresh.setEnableLoadMore(false);
        // The adapter gets the shared analyses list and the view mode chosen above.
        adapter = new BatchAnalysisRLAdapter(context, analyses, viewMode);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
        // The list is still empty here, so the empty view shows until the first load finishes.
        EmptyListViewUtil.setEmptyViewState(analyses, publicEmptyLayout, "");
    }
}
