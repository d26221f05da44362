/*
 * Shows a breeding summary for a chosen start and end date range. The range drives a report
 * request whose rows are grouped by ewe category into an expandable list with a grand total. Two
 * grid panels and each list row can fetch a per-breeding-type breakdown on demand. initUI builds
 * the time selector, adapters and grids, initComponent wires clicks and time-change listeners to
 * the two loaders, and initData reads the current range and loads the report. The adapters keep
 * references to the field lists, so every loader mutates those lists in place and then notifies
 * its adapter.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.charts.breed.BatchBreedingMoreBean;
import com.synero.zhongsheng.model.charts.breed.BreedingChartBatchResult;
import com.synero.zhongsheng.model.charts.breed.V2BreedingDataVo;
import com.synero.zhongsheng.model.charts.breed.V2SheepBreedingBuild;
import com.synero.zhongsheng.model.charts.breed.V2SheepBreedingReportVo;
import com.synero.zhongsheng.model.charts.breed.V2SheepBreedingReuslt;
import com.synero.zhongsheng.ui.charts.breed.adapter.BatchMoreBreedingMessageLAdapter;
import com.synero.zhongsheng.ui.charts.breed.adapter.BreededEweUpdateRecyclerViewAdapter;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BreedChartUpdateActivity extends BaseActivity {
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.breed_chart_breedable_ewe_total)
    TextView breedChartBreedableEweTotal;
    @BindView(R.id.breed_chart_breedable_ewe_recycler)
    MyRecyclerview breedChartBreedableEweRecycler;
    @BindView(R.id.breed_chart_breeded_ewe_total)
    TextView breedChartBreededEweTotal;
    @BindView(R.id.month_cumulative_rl)
    MyRecyclerview monthCumulativeRl;
    @BindView(R.id.year_breed_chart_breeded_ewe_total)
    TextView yearBreedChartBreededEweTotal;
    @BindView(R.id.year_cumulative_rl)
    MyRecyclerview yearCumulativeRl;
    @BindView(R.id.month_layout)
    LinearLayout monthLayout;
    @BindView(R.id.year_layout)
    LinearLayout yearLayout;

    /**
     * Current query range in the long form returned by startEndTimeUtil; both bounds are refreshed
     * together whenever either one changes, and every request sends them.
     */
    private long startTime, endTime;
    private SelectStart2EndTimeUtil startEndTimeUtil;

    /**
     * Both grid adapters use the same adapter class; each is bound to its own list, monthBeans or
     * yearBeans.
     */
    private BatchMoreBreedingMessageLAdapter monthAdapter;
    private BatchMoreBreedingMessageLAdapter yearAdapter;
    /**
     * One entry per ewe category, filled by loadBreedingReport; the list adapter holds this
     * instance, so it is cleared and refilled but never replaced.
     */
    private List<V2SheepBreedingBuild> breedingBuilds = new ArrayList<>();
    private BreededEweUpdateRecyclerViewAdapter breededEweAdapter;
    /**
     * An empty list means the panel's breakdown is not loaded yet: a panel click fetches only
     * while it is empty, and loadBreedingReport empties both so a new range forces a refetch.
     */
    private List<BatchBreedingMoreBean> monthBeans = new ArrayList<>();
    private List<BatchBreedingMoreBean> yearBeans = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.breed_chart_analysis_update_layout;
    }

    @Override
    public void initComponent() {
        monthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second click after a successful load does nothing, because the list is already
                // filled.
                if (monthBeans.size() == 0) {
                    loadBatchBreedingMore(startTime, endTime, null, null, null, null, 1);
                }
            }
        });

        yearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yearBeans.size() == 0) {
                    loadBatchBreedingMore(startTime, endTime, null, null, null, null, 2);
                }
            }
        });

        // A row fetches its breakdown only once, filtered by that row's ram and ewe category ids,
        // and the load opens it; later clicks only flip the row's visibility flag and redraw.
        breededEweAdapter.setOnItemClickedListener(new BreededEweUpdateRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(V2SheepBreedingBuild build, int listPos) {
                List<V2SheepBreedingReportVo> breedingReportVos = build.getBreedingReportVos();
                if (breedingReportVos != null && breedingReportVos.get(listPos) != null) {
                    V2SheepBreedingReportVo sheepBreedingReportVo = breedingReportVos.get(listPos);
                    if (breedingReportVos.get(listPos).getBatchBreedingMoreBeans() == null)
                        loadBatchBreedingMore(startTime, endTime, sheepBreedingReportVo.getRamCategoryId(), sheepBreedingReportVo.getEweCategoryId(), null, sheepBreedingReportVo, 0);
                    else {
                        boolean isShow = breedingReportVos.get(listPos).isShow();
                        breedingReportVos.get(listPos).setShow(!isShow);
                        breededEweAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Both bounds are re-read, not just the changed one, so the fields always match the
        // selector before the report reloads.
        startEndTimeUtil.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                startTime = startEndTimeUtil.getStartTimeLong();
                endTime = startEndTimeUtil.getEndTimeLong();
                loadBreedingReport();
            }
        });
        startEndTimeUtil.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                startTime = startEndTimeUtil.getStartTimeLong();
                endTime = startEndTimeUtil.getEndTimeLong();
                loadBreedingReport();
            }
        });

    }

    /**
     * Relies on initUI having created startEndTimeUtil; the first report is loaded with whatever
     * range the selector starts with.
     */
    @Override
    public void initData() {
        startTime = startEndTimeUtil.getStartTimeLong();
        endTime = startEndTimeUtil.getEndTimeLong();
        loadBreedingReport();
    }

    /**
     * Scratch list cleared and refilled by every breakdown response; it is shared by the list-row,
     * month and year loads.
     */
    private List<V2BreedingDataVo> dataVos = new ArrayList<>();

    /**
     * Must run before initComponent and initData, because both use the selector utility and the
     * row adapter created here.
     */
    @Override
    public void initUI() {

        startEndTimeUtil = new SelectStart2EndTimeUtil();
        startEndTimeUtil.initData(context, startTimeTv, endTimeTv);

        // The row adapter is given breedingBuilds itself, which is why loadBreedingReport changes
        // that list in place.
        breedChartBreedableEweRecycler.setLayoutManager(new LinearLayoutManager(context));
        breededEweAdapter = new BreededEweUpdateRecyclerViewAdapter(context, breedingBuilds);
        breedChartBreedableEweRecycler.setAdapter(breededEweAdapter);

        monthCumulativeRl.setLayoutManager(new GridLayoutManager(context, 2));
        monthAdapter = new BatchMoreBreedingMessageLAdapter(context, monthBeans);
        monthCumulativeRl.setAdapter(monthAdapter);
        monthCumulativeRl.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                // In the two-span grid, even positions sit in the left column and get a 2dp right
                // gap. With the seven beans built by loadBatchBreedingMore, positions 0, 2, 4 and
                // 6 get the gap.
                if ((parent.getChildLayoutPosition(view) % 2) == 0) {
                    outRect.right = DensityUtil.dip2px(context, 2);
                }
            }
        });

        yearCumulativeRl.setLayoutManager(new GridLayoutManager(context, 2));
        yearAdapter = new BatchMoreBreedingMessageLAdapter(context, yearBeans);
        yearCumulativeRl.setAdapter(yearAdapter);
        yearCumulativeRl.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                // Same column-gap rule as the month grid.
                if ((parent.getChildLayoutPosition(view) % 2) == 0) {
                    outRect.right = DensityUtil.dip2px(context, 2);
                }
            }
        });
    }

    /*
     * 重置母羊的
     * */
    private void resetEweTotal() {
        // The "-" placeholder replaces the old total until a new response supplies a count.
        breedChartBreedableEweTotal.setText("-");
    }


    /**
     * 批量配种简报
     */
    private void loadBreedingReport() {
        // The month and year breakdowns belong to the previous range, so they are dropped here;
        // the next panel click refetches them.
        monthBeans.clear();
        yearBeans.clear();
        monthAdapter.notifyDataSetChanged();
        yearAdapter.notifyDataSetChanged();
        HttpMethods.getInstance().updateSheepBreedingReport(startTime, endTime, null, new ProgressSubscriber<>(new SubscriberOnNextListener<V2SheepBreedingReuslt>() {
            @Override
            public void onNext(V2SheepBreedingReuslt result) {
                // Old rows and the old total are cleared before the null and empty checks, so an
                // empty response leaves an empty list and "-" instead of the previous range's
                // data.
                breedingBuilds.clear();
                breededEweAdapter.notifyDataSetChanged();
                resetEweTotal();
                if (result == null) {
                    showToast("没有配种的母羊");
                    return;
                }

                List<V2SheepBreedingReportVo> reportVos = result.getV2SheepBreedingReportVoList();

                if (reportVos == null || reportVos.isEmpty()) {
                    showToast("没有配种的母羊");
                    return;
                }

                // Groups report rows by ewe category id. Each row's count is its artificial plus
                // natural breedings. Example: rows (X, 3, 2) and (X, 1, 0) become one build X with
                // count 5+1=6, and the grand total is 6.
                Map<String, List<V2SheepBreedingReportVo>> reportVoMap = new HashMap<>();
                int totalEweNum = 0;
                for (V2SheepBreedingReportVo reportVo : reportVos) {
                    int breedingArtificialCount = reportVo.getBreedingArtificialCount();
                    int breedingNatureCount = reportVo.getBreedingNatureCount();
                    totalEweNum = totalEweNum + breedingArtificialCount + breedingNatureCount;
                    reportVo.setCount(breedingArtificialCount + breedingNatureCount);
                    List<V2SheepBreedingReportVo> breedingReportVos = reportVoMap.get(reportVo.getEweCategoryId());
                    if (breedingReportVos == null)
                        breedingReportVos = new ArrayList<>();
                    breedingReportVos.add(reportVo);
                    reportVoMap.put(reportVo.getEweCategoryId(), breedingReportVos);
                }
                // The builds follow HashMap iteration order, so the category order in the list is
                // not fixed between loads.
                for (Map.Entry<String, List<V2SheepBreedingReportVo>> item : reportVoMap.entrySet()) {
                    V2SheepBreedingBuild build = new V2SheepBreedingBuild();
                    build.setCategoryName(item.getKey());
                    int count = 0;
                    for (V2SheepBreedingReportVo vo : item.getValue()) {
                        count = count + vo.getCount();
                    }
                    build.setCategoryName(item.getKey());
                    build.setCount(count);
                    build.setBreedingReportVos(item.getValue());
                    breedingBuilds.add(build);
                }
                breededEweAdapter.notifyDataSetChanged();
                // The grand total covers every row in the response, so it equals the sum of all
                // build counts.
                breedChartBreedableEweTotal.setText("" + totalEweNum);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /*
     * listType  0列表项  1月累计  2年累计
     * */
    private void loadBatchBreedingMore(long startTime, long endTime, String sheepCategory, String notSheepCategory, Byte breedingType, V2SheepBreedingReportVo sheepBreedingReportVo, int listType) {
        // listType is sent with the request and also picks the target when the response arrives: 0
        // a list row, 1 the month grid, 2 the year grid.
        HttpMethods.getInstance().getSheepBreedingMoreMessage(startTime, endTime, sheepCategory, notSheepCategory, breedingType, listType, new ProgressSubscriber<>(new SubscriberOnNextListener<BreedingChartBatchResult>() {
            @Override
            public void onNext(BreedingChartBatchResult result) {
                // On a null result the scratch list is left empty and nothing else changes, so the
                // grid stays empty and can be clicked to try again.
                dataVos.clear();
                if (result == null) {
                    return;
                }
                dataVos.addAll(result.getV2BreedingDataVos());
                // All seven beans start at 0, so a breeding type missing from the response still
                // shows a zero count.
                BatchBreedingMoreBean level1 = new BatchBreedingMoreBean();
                level1.setLeftStr("人工授精：");
                level1.setNum(0);
                BatchBreedingMoreBean level2 = new BatchBreedingMoreBean();
                level2.setLeftStr("空怀配种：");
                level2.setNum(0);
                BatchBreedingMoreBean level3 = new BatchBreedingMoreBean();
                level3.setLeftStr("返情复配：");
                level3.setNum(0);
                BatchBreedingMoreBean level4 = new BatchBreedingMoreBean();
                level4.setLeftStr("孕检复配：");
                level4.setNum(0);
                BatchBreedingMoreBean level5 = new BatchBreedingMoreBean();
                level5.setLeftStr("本交配种：");
                level5.setNum(0);
                BatchBreedingMoreBean level6 = new BatchBreedingMoreBean();
                level6.setLeftStr("空怀配种");
                level6.setNum(0);
                BatchBreedingMoreBean level7 = new BatchBreedingMoreBean();
                level7.setLeftStr("孕检复配：");
                level7.setNum(0);
                // Type 0 fills level5 to level7 and type 1 fills level1 to level4; any other type
                // is ignored. If two entries share a type, the later one overwrites the earlier.
                for (V2BreedingDataVo dataVo : dataVos) {
                    switch (dataVo.getBreedType()) {
                        case 0:
                            level5.setNum(dataVo.getTotalCount());
                            level6.setNum(dataVo.getBreedingCount());
                            level7.setNum(dataVo.getBarrenBreedingCount());
                            break;
                        case 1:
                            level1.setNum(dataVo.getTotalCount());
                            level2.setNum(dataVo.getBreedingCount());
                            level3.setNum(dataVo.getReturnBreedingCount());
                            level4.setNum(dataVo.getBarrenBreedingCount());
                            break;
                    }
                }
                // The order alternates the two breeding types, so in a two-column grid the type-1
                // counts land in the left column and the type-0 counts in the right. level4 sits
                // alone in the last row, at position 6.
                List<BatchBreedingMoreBean> beans = new ArrayList<>();
                beans.add(level1);
                beans.add(level5);
                beans.add(level2);
                beans.add(level6);
                beans.add(level3);
                beans.add(level7);
                beans.add(level4);
                switch (listType) {
                    // Only the row click passes listType 0, and it also supplies the non-null
                    // report row this case writes to. Opening the row here means the first click
                    // both loads and expands it.
                    case 0:
                        sheepBreedingReportVo.setBatchBreedingMoreBeans(beans);
                        sheepBreedingReportVo.setShow(true);
                        breededEweAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        monthBeans.clear();
                        monthBeans.addAll(beans);
                        monthAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        yearBeans.clear();
                        yearBeans.addAll(beans);
                        yearAdapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }


}
