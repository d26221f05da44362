/*
 * Shows the folds of one shed in a two-column grid, tinting the folds by batch when the shed holds
 * more than one batch. initData reads the title and shed id from the intent and starts
 * autoRefresh, which fires the listener installed in initComponent to call loadFoldData. On
 * success the response is copied into allList, a color is chosen per batch name, and the folds are
 * reordered into displayList, which backs a newly created adapter. If the intent or the shed id is
 * missing, a toast is shown and no request is made.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter.BatchStatusFoldViewAdapter;
import com.synero.zhongsheng.ui.charts.growthstatus.model.BatchFoldResult;
import com.synero.zhongsheng.ui.charts.growthstatus.model.V2BatchFoldNumber;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 某个羊舍下的羊栏分布页面
 */
public class BatchStatusFoldActivity extends BaseActivity {
    @BindView(R.id.growth_status_fold_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Holds the folds in response order; displayList holds the same objects in display order.
     */
    private List<V2BatchFoldNumber> allList=new ArrayList<>();
    private List<V2BatchFoldNumber>  displayList=new ArrayList<>();
    private BatchStatusFoldViewAdapter foldAdapter;
    private String title;
    private String shedId;
    private int totalCount;

    /**
     * Nine color values, cycled through in the iteration order of the batch-name set.
     */
    private static int[] batchColors = {
            -1996521344,
            -2013200512,
            -2007475974,
            -2000629713,
            -1997076001,
            -1997076192,
            -2007917650,
            -2000977852,
            -2011261983};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_growth_status_fold;
    }

    @Override
    public void initComponent() {
        // Load-more is off because one request returns every fold of the shed.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Uses the shedId field, which initData must have filled before the first refresh.
                loadFoldData( shedId);
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent == null) {
            showToast("没有羊栏数据");
            return;
        }
        title = intent.getStringExtra("key_title");
        setTitle(title);
        // Filled from the "key_serializable" extra that the shed page puts in.
        shedId = intent.getStringExtra("key_serializable");
        intent.getStringExtra("permission");
        // A null or empty id stops here, so autoRefresh never runs and the page stays empty.
        if(shedId == null || shedId.isEmpty()) {
            showToast("没有羊栏数据");
            return;
        }
        smartRefresh.autoRefresh();


    }

    @Override
    public void initUI() {
        // Two columns; items fill rows left to right, so consecutive displayList entries sit side
        // by side.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        Drawable dividerDrawable = ContextCompat.getDrawable(context, R.drawable.item_divider_30dp_shape);
        DividerItemDecoration dividerDecoration= new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(dividerDrawable);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(layoutManager);

    }

    private void loadFoldData(String shedId) {
        HttpMethods.getInstance().getBatchFoldDistribution(shedId,  new ProgressSubscriber<BatchFoldResult>(new SubscriberOnNextListener<BatchFoldResult>() {
            @Override
            public void onNext(BatchFoldResult batchFoldResult) {
                // Both lists are cleared first, so a null response leaves an empty display.
                allList.clear();
                displayList.clear();
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                // With a null result or list no adapter is created; an adapter left from an
                // earlier load is still notified and shows the cleared list.
                if (batchFoldResult!=null && batchFoldResult.getV2BatchFoldNumberList()!=null){
                    totalCount=batchFoldResult.getV2BatchFoldNumberList().size();
                    allList.addAll(batchFoldResult.getV2BatchFoldNumberList());
                    // The set removes duplicate names; null or empty names are skipped and later
                    // get color 0.
                    Set<String> batchNameSet = new HashSet<>();
                    Map<String, Integer> batchColorMap = new HashMap<>();
                    for (V2BatchFoldNumber foldNumber : allList) {
                        if (!TextUtils.isEmpty(foldNumber.getBatchName())) {
                            batchNameSet.add(foldNumber.getBatchName());
                        }

                    }
                    // 只有存在多个批次时才按批次区分颜色
                    if (batchNameSet.size() >= 2) {
                        // More than nine names repeat colors: the tenth name uses index 9 % 9 = 0.
                        // HashSet order is not fixed, so the name-to-color pairing can differ
                        // between loads.
                        int i = 0;
                        for (String string : batchNameSet) {
                            batchColorMap.put(string, batchColors[i % batchColors.length]);
                            i++;
                        }
                    }
                    // 首尾交替排列：第一个、最后一个、第二个、倒数第二个……
                    int size = allList.size();
                    // Size 5 gives count 2, flag 1, len 3 and the order 0,4,1,3,2; size 4 gives
                    // len 2 and the order 0,3,1,2; size 0 adds nothing.
                    int count = size / 2;
                    int flag = size % 2;
                    int len = flag == 0 ? count : count + 1;
                    for (int i = 0; i < len; i++) {
                        displayList.add(allList.get(i));
                        if (flag == 0) {
                            if (i <= len) {
                                displayList.add(allList.get(size - 1 - i));
                            }
                        } else {
                            // With an odd size the last step adds only the middle element, so it
                            // is not added twice.
                            if (i < len - 1) {
                                displayList.add(allList.get(size - 1 - i));
                            }
                        }
                    }

                    for (V2BatchFoldNumber foldNumber : displayList) {
                        // Folds whose batch name is not in the map, including every fold when
                        // there is at most one batch, get color 0.
                        foldNumber.setColor(batchColorMap.get(foldNumber.getBatchName()) == null ? 0 : batchColorMap.get(foldNumber.getBatchName()));

                    }
                    // A new adapter is created on every successful load, bound to displayList.
                    foldAdapter=new BatchStatusFoldViewAdapter(context,displayList);
                    recyclerView.setAdapter(foldAdapter);
                }

                if (foldAdapter != null) {
                    foldAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(ApiException e) {
                // On error the lists are left as they are and the error message is shown.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                showToast(e.message);

            }
        },context));


    }



}
