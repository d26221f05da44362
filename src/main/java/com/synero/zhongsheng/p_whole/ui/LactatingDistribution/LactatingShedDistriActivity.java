/*
 * Lists the sheds' lactation distribution reports in a vertical list, and opens a shed's fold grid
 * when a row is tapped. initData starts autoRefresh, whose listener calls loadShedDistribution,
 * and its result replaces shedReports, the list the adapter wraps. The activity itself is the
 * adapter's click listener, registered in initUI. onItemClick passes the shed ID and a display
 * title to LactatingFoldActivity.
 */
package com.synero.zhongsheng.p_whole.ui.LactatingDistribution;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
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
import com.synero.zhongsheng.p_whole.ui.LactatingDistribution.adapter.LactatingShedViewAdapter;
import com.synero.zhongsheng.ui.charts.growthstatus.model.ShedDistribution;
import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportByShedV2;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description ：分布报告
 */
public class LactatingShedDistriActivity extends BaseActivity implements LactatingShedViewAdapter.OnItemClickedListener {

    @BindView(R.id.growth_status_shed_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Wraps shedReports directly, so each change to that list is followed by notifyDataSetChanged.
     */
    private LactatingShedViewAdapter adapter;
    // 数据列表
    private List<SheepReportByShedV2> shedReports = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_growth_status_shed;
    }

    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull reloads the whole shed list; load-more is turned off in initUI.
                loadShedDistribution();
            }
        });
    }

    @Override
    public void initData() {
        // Shows the refresh animation and fires the listener above, which performs the first load.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        setTitle("哺乳栏舍分布");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 绘制分割线
        Drawable decorationDrawable = ContextCompat.getDrawable(context, R.drawable.divider_item_decoration_transparent_10dp_shape);
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(decorationDrawable);
        recyclerView.addItemDecoration(decoration);

        adapter = new LactatingShedViewAdapter(context, shedReports);
        // Row clicks come back to this activity's onItemClick.
        adapter.setOnItemClickedListener(this);
        recyclerView.setAdapter(adapter);

        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(SheepReportByShedV2 shedDistribution) {
        if (shedDistribution == null) {
            return;
        }
        Intent intent = new Intent(context, LactatingFoldActivity.class);
        // LactatingFoldActivity reads this ID under key_serializable and starts no load if it is
        // null or empty.
        intent.putExtra("key_serializable", (Serializable) shedDistribution.getShedId());
        // The title is the shed name, with the general name in parentheses when present, for
        // example "Shed 2(East)". LactatingFoldActivity uses it as its own title and as the prefix
        // of each fold's title.
        if (TextUtils.isEmpty(shedDistribution.getGeneralName())) {
            intent.putExtra("key_title", shedDistribution.getShedName());
        } else {
            intent.putExtra("key_title", shedDistribution.getShedName() + "(" + shedDistribution.getGeneralName() + ")");
        }
        startActivity(intent);
    }


    private void loadShedDistribution() {
        HttpMethods.getInstance().requestSheepShedDistributionLac(new ProgressSubscriber<ShedDistribution>(
                new SubscriberOnNextListener<ShedDistribution>() {
                    @Override
                    public void onNext(ShedDistribution shed) {
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                            smartRefresh.finishLoadMore();
                        }
                        // Clearing and notifying before the null checks empties the list even when
                        // the response has no sheds, so no stale rows remain.
                        shedReports.clear();
                        adapter.notifyDataSetChanged();
                        if(shed == null){
                            showToast("没有羊舍");
                            return;
                        }
                        shedReports.addAll(shed.getSheepReportByShedV2List());
                        // The emptiness check runs after addAll, so an empty response leaves the
                        // list cleared and shows the toast.
                        if (shedReports == null || shedReports.isEmpty()){
                            showToast("没有羊舍");
                            return;
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failure ends the refresh animation but keeps the previous list.
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                            smartRefresh.finishLoadMore();
                        }
                        showToast(e.message);
                    }
                }, context));
    }
}
