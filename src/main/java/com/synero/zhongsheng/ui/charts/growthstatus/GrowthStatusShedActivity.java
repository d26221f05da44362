/*
 * Lists sheds with their sheep counts, sums those counts into a header total and opens
 * GrowthStatusFoldActivity for a tapped shed. initUI reads the permission from the "tag" extra,
 * which decides the title and, through the refresh listener, the distribution type sent to the
 * server. initData starts the refresh, so the list and total come from loadShedDistribution, which
 * refills the adapter's shedList in place. The activity is its own item click listener and passes
 * the shed id, a composed title and, for the core-shed permission only, that permission to the
 * fold screen.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.charts.growthstatus.adapter.GrowthStatusShedViewAdapter;
import com.synero.zhongsheng.ui.charts.growthstatus.model.ShedDistribution;
import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportByShedV2;
import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportV2;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GrowthStatusShedActivity extends BaseActivity implements GrowthStatusShedViewAdapter.OnItemClickedListener {


    /**
     * Created once in initUI over shedList; later loads change that list and notify rather than
     * replacing the adapter.
     */
    private GrowthStatusShedViewAdapter shedAdapter;
    /**
     * Shared with the adapter, so every change must be followed by notifyDataSetChanged.
     */
    private List<SheepReportByShedV2> shedList = new ArrayList<>();

    private String permission;

    @BindView(R.id.growth_status_shed_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.core_num_tv)
    TextView coreNumTv;

    @BindView(R.id.core_statistics_layout)
    LinearLayout coreStatisticsLayout;


    @Override
    public int getContentViewId() {
        return R.layout.activity_growth_status_shed;
    }


    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same mapping as in GrowthStatusFoldActivity: the core-shed permission gives type
                // 1, anything else gives type 2.
                int distributionType = 0;
                if (TextUtils.equals(permission, ApiPermission.P_CORE_SHED_DIS.getCode())) {
                    distributionType = 1;
                }else{
                    distributionType = 2;
                }

                loadShedDistribution(distributionType);
            }
        });
    }

    @Override
    public void initData() {
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        setTitle("羊舍分布");
        // The refresh listener reads this field, so it must be set before initData starts the
        // first refresh.
        permission = getIntent().getStringExtra("tag");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Drawable transparentDivider = ContextCompat.getDrawable(context, R.drawable.divider_item_decoration_transparent_10dp_shape);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(transparentDivider);
        recyclerView.addItemDecoration(dividerDecoration);

        shedAdapter = new GrowthStatusShedViewAdapter(context, shedList);
        shedAdapter.setOnItemClickedListener(this);
        recyclerView.setAdapter(shedAdapter);
        smartRefresh.setEnableLoadMore(false);
        // Replaces the default title set above when the core-shed permission was passed.
        if (TextUtils.equals(permission, ApiPermission.P_CORE_SHED_DIS.getCode())) {
            setTitle("核心群羊舍分布");

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void loadShedDistribution(int distributionType) {
        HttpMethods.getInstance().getSheepShedDistribution(distributionType, new ProgressSubscriber<>(new SubscriberOnNextListener<ShedDistribution>() {

            @Override
            public void onNext(ShedDistribution shedDistribution) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                // Clearing and notifying before the checks means an early return leaves an empty
                // list instead of the previous sheds.
                shedList.clear();
                shedAdapter.notifyDataSetChanged();
                if (shedDistribution == null) {
                    showToast("没有羊舍");
                    return;
                }
                // The response's shed list must be non-null here, as addAll throws on a null
                // collection.
                shedList.addAll(shedDistribution.getSheepReportByShedV2List());
                if (shedList == null || shedList.isEmpty()) {
                    showToast("没有羊舍");
                    return;
                }
                // Adds every count of every shed's report list and skips sheds without a list,
                // e.g. one shed with 3 and 4 and another with 5 give 12.
                int total = 0;
                for (SheepReportByShedV2 ms : shedList) {
                    if (ms.getSheepReportList() != null) {
                        for (SheepReportV2 sr : ms.getSheepReportList()) {
                            total += sr.getCounts();
                        }
                    }
                }
                coreNumTv.setText("核心群共：" + total + "只羊");

                // Publishes the refilled list; the earlier notify only cleared the view for the
                // early-return paths.
                shedAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                showToast(e.message);
            }
        }, context));
    }


    @Override
    public void onItemClicked(SheepReportByShedV2 ms) {
        if (ms == null) {
            return;
        }
        Intent intent = new Intent(context, GrowthStatusFoldActivity.class);
        // The cast selects the Serializable overload of putExtra.
        intent.putExtra("key_serializable", (Serializable) ms.getShedId());
        if (TextUtils.equals(permission, ApiPermission.P_CORE_SHED_DIS.getCode())) {
            intent.putExtra("permission", ApiPermission.P_CORE_SHED_DIS.getCode());
        }
        intent.putExtra("key_title", TextUtils.isEmpty(ms.getGeneralName()) ? ms.getShedName() :ms.getShedName()  +"("+ms.getGeneralName()+")");
        startActivity(intent);
    }

}
