/*
 * Shows a pull-to-refresh list of sheep sheds fetched from the server. The refresh listener set in
 * initComponent calls loadShedList, and initData starts the first load through autoRefresh.
 * loadShedList's callbacks stop the refresh spinner and rewrite the shedList field, which the
 * adapter built in initUI holds. The adapter therefore shows whatever the last successful response
 * put there. Rows report clicks back through onItemClicked.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.V2Shed;
import com.synero.zhongsheng.p_whole.model.V2ShedResult;
import com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter.P_GrowthStatusShedViewAdapter;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 羊舍分布列表界面
 */
@SuppressLint("Registered")
public class P_GrowthStatusShedActivity extends BaseActivity implements
        P_GrowthStatusShedViewAdapter.OnItemClickedListener{
    @BindView(R.id.growth_status_shed_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in initUI. The loadShedList callbacks call notifyDataSetChanged on it, so it must
     * exist before the first response arrives.
     */
    private P_GrowthStatusShedViewAdapter adapter;
    /**
     * The adapter is given this same list instance, so it is cleared and refilled in place and
     * never reassigned.
     */
    private List<V2Shed> shedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields. The init methods dereference recyclerView and
        // smartRefresh, so they rely on this having run.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClicked(String shedName) {

    }

    private void loadShedList() {
        HttpMethods.getInstance().selectSheepShedDistribution(new ProgressSubscriber<>(new SubscriberOnNextListener<V2ShedResult>() {
            @Override
            public void onNext(V2ShedResult v2ShedResult) {
                // Guards against the view field being null when the callback runs.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }

                // The old rows are dropped and the adapter told before the null checks. A null
                // result or null list therefore leaves an empty list instead of stale sheds.
                shedList.clear();
                adapter.notifyDataSetChanged();

                if (v2ShedResult == null) {
                    showToast("没有羊舍");
                    return;
                }

                List<V2Shed> sl = v2ShedResult.getV2ShedList();
                if (sl == null) {
                    showToast("没有羊舍");
                    return;
                }

                shedList.addAll(sl);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }

                // On failure shedList is left as it was, so rows from the last successful load
                // stay on screen.
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_growth_status_shed;
    }

    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadShedList();
            }
        });
    }

    @Override
    public void initData() {
        // autoRefresh fires the listener registered in initComponent, so this is what runs the
        // first loadShedList.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        setTitle("羊舍分布");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.divider_item_decoration_transparent_10dp_shape);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new P_GrowthStatusShedViewAdapter(context, shedList);
        adapter.setOnItemClickedListener(this);
        recyclerView.setAdapter(adapter);
        // Only pull-down refresh is used, since each load replaces the whole list.
        smartRefresh.setEnableLoadMore(false);
    }
}
