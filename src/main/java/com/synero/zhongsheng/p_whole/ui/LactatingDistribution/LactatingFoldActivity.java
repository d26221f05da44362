/*
 * Shows the folds of one shed as a two-column grid of lactation reports, and opens a fold's detail
 * screen when a cell is tapped. The shed ID and title arrive as intent extras. initData stores
 * them and calls autoRefresh, whose refresh listener runs loadFolds. loadFolds refills foldReports
 * from the network and then rebuilds interleavedReports, the list the adapter wraps, by taking
 * items alternately from the front and the back. initComponent calls a method on the adapter, so
 * initUI must have run before it.
 */
package com.synero.zhongsheng.p_whole.ui.LactatingDistribution;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.LactatingFoldDistribution;
import com.synero.zhongsheng.p_whole.ui.LactatingDistribution.adapter.LactatingFoldViewAdapter;
import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportByFoldV2;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description ：哺乳期分布  - 羊栏分布页面
 */
public class LactatingFoldActivity extends BaseActivity {

    @BindView(R.id.growth_status_fold_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Built in initUI over interleavedReports, so the grid shows the reordered list rather than
     * foldReports.
     */
    private LactatingFoldViewAdapter adapter;
    // 舍ID和舍名称
    private String shedId, title;
    // 从网络获取原始羊栏数据
    private List<SheepReportByFoldV2> foldReports = new ArrayList<>();
    // 隔行合并重组后的羊栏数据
    private List<SheepReportByFoldV2> interleavedReports = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_growth_status_fold;
    }

    @Override
    public void initComponent() {
        // Only pull-to-refresh is used, and loadFolds fetches the whole fold list in one request.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Uses the shedId field that initData set, so every pull reloads the same shed.
                loadFolds(shedId);
            }
        });

        adapter.setOnItemClickedListener(new LactatingFoldViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(SheepReportByFoldV2 reportByFold) {
                // A cell without a report or a fold ID opens nothing, because the detail screen
                // loads by fold ID.
                if (reportByFold == null) {
                    return;
                }

                String foldId = reportByFold.getFoldId();

                if (StringUtils.isBlank(foldId)) {
                    return;
                }

                // The detail title is the shed title, two spaces, then the fold name, so "Shed A"
                // and "Fold 3" give "Shed A  Fold 3"; "(general name)" is appended when one
                // exists.
                String machineName = title + "  " + reportByFold.getFoldName();

                Intent intent = new Intent(context, LactatingFoldInfoMessgeActivity.class);
                if (TextUtils.isEmpty(reportByFold.getGeneralName())) {
                    intent.putExtra("key_title", machineName);
                } else {
                    intent.putExtra("key_title", machineName + "(" + reportByFold.getGeneralName() + ")");
                }
                // LactatingFoldInfoMessgeActivity shows key_title as its header text and loads the
                // fold's sheep by key_id.
                intent.putExtra("key_id", foldId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Drops leftover raw data before the extras are read; if one of the early returns below is
        // taken, the grid stays empty.
        foldReports.clear();

        Intent intent = getIntent();
        if (intent == null) {
            showToast("没有羊栏数据");
            return;
        }
        title = intent.getStringExtra("key_title");
        setTitle(title);

        // LactatingShedDistriActivity sends the shed ID under key_serializable; without an ID no
        // load is started.
        shedId = intent.getStringExtra("key_serializable");
        if (shedId == null || shedId.isEmpty()) {
            showToast("没有羊栏数据");
            return;
        }

        // Fires the refresh listener, which performs the first load.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        // With two columns, each consecutive pair in interleavedReports shares a row, and the
        // reordering in loadFolds depends on that.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // 绘制分割线
        Drawable decorationDrawable = ContextCompat.getDrawable(context, R.drawable.divider_item_decoration_transparent_10dp_shape);
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(decorationDrawable);
        recyclerView.addItemDecoration(decoration);

        adapter = new LactatingFoldViewAdapter(context, interleavedReports);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }


    /**
     * 从网络加载羊栏信息
     *
     * @param shedId 羊舍ID
     */
    private void loadFolds(String shedId) {
        HttpMethods.getInstance().getSheepFoldLacByShedId(shedId, new ProgressSubscriber<>(
                new SubscriberOnNextListener<LactatingFoldDistribution>() {
                    @Override
                    public void onNext(LactatingFoldDistribution fold) {
                        // Both lists are cleared before they are refilled, so a repeated refresh
                        // does not append duplicates.
                        foldReports.clear();
                        interleavedReports.clear();

                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                            smartRefresh.finishLoadMore();
                        }
                        foldReports.addAll(fold.getV2sheepReportByFoldV2List());

                        // 隔行重新排列数据：首尾交替取出
                        int fullSize = foldReports.size();
                        // halfSize is the number of items taken from the front, rounded up: 5
                        // items give 3, 4 give 2, and 0 give 0, which adds nothing.
                        int halfSize = fullSize / 2;
                        if (fullSize % 2 != 0) {
                            halfSize += 1;
                        }
                        // Each pass adds item i and then its mirror fullSize-1-i. With 5 items the
                        // order becomes 0,4,1,3,2, and with 4 it becomes 0,3,1,2. In the grid the
                        // left column then reads down the first half and the right column reads up
                        // the second half.
                        for (int i = 0; i < halfSize; i++) {
                            interleavedReports.add(foldReports.get(i));
                            // 奇数个时中间一项只添加一次
                            boolean keepGoing;
                            // When the count is odd, the last pass lands on the middle item, which
                            // is its own mirror, so the second add is skipped. When the count is
                            // even, the condition holds for every i in the loop.
                            if (fullSize % 2 != 0) {
                                keepGoing = i < halfSize - 1;
                            } else {
                                keepGoing = i <= halfSize;
                            }
                            if (keepGoing) {
                                interleavedReports.add(foldReports.get(fullSize - 1 - i));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                            smartRefresh.finishLoadMore();
                        }
                        // Both lists are left as they were, so the last loaded grid stays visible
                        // after a failed refresh.
                        showToast(e.message);
                    }
                }, context)
        );
    }
}
