/*
 * Lists sheep sheds with their counts and opens a shed's fold page when a shed is tapped. initUI
 * reads the "tag" extra, sets the title and attaches an adapter built over shedList. initComponent
 * installs the pull-to-refresh listener, and initData's autoRefresh fires that listener to call
 * loadShedData. loadShedData clears and refills shedList, sums the sheep counts into the header
 * text and notifies the adapter. The same tag decides the title and whether a permission extra is
 * passed to the fold page.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution;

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
import com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter.BatchGrowthStatusShedViewAdapter;
import com.synero.zhongsheng.ui.charts.growthstatus.model.BatchShedResult;
import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportV2;
import com.synero.zhongsheng.ui.charts.growthstatus.model.V2BatchNumber;
import com.synero.zhongsheng.ui.charts.growthstatus.model.V2BatchShedNumberVo;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 批次生长状态-羊舍页面
 */
public class BatchGrowthStatusShedActivity extends BaseActivity implements BatchGrowthStatusShedViewAdapter.OnItemClickedListener{

    @BindView(R.id.growth_status_shed_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.core_num_tv)
    TextView coreNumTv;
    @BindView(R.id.core_statistics_layout)
    LinearLayout coreStatisticsLayout;

    /**
     * Built once in initUI over shedList and only notified afterwards.
     */
    private BatchGrowthStatusShedViewAdapter adapter;

    /**
     * Kept as one instance: loadShedData clears and refills it rather than replacing it, since
     * this instance is what the adapter was given.
     */
    private List<V2BatchShedNumberVo> shedList=new ArrayList<>();
    /**
     * Null when the intent has no "tag" extra; TextUtils.equals then returns false, so the
     * non-core branches are taken.
     */
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; the layout from getContentViewId must already be in place
        // for the required lookups to succeed.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_growth_status_shed;
    }

    @Override
    public void initComponent() {
        // Fired both by a pull-down and by autoRefresh in initData.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (TextUtils.equals(tag, ApiPermission.P_CORE_SHED_DIS.getCode())){
                    loadShedData(1);

                } else{
                    loadShedData(2);
                }

            }
        });
    }

    @Override
    public void initData() {
        // Loads nothing unless the refresh listener from initComponent is already installed.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        setTitle("羊舍分布");
        tag = getIntent().getStringExtra("tag");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Drawable dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_item_decoration_transparent_10dp_shape);
        DividerItemDecoration dividerDecoration= new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(dividerDrawable);
        recyclerView.addItemDecoration(dividerDecoration);
        adapter = new BatchGrowthStatusShedViewAdapter(context,shedList);
        adapter.setOnItemClickedListener(this);
        recyclerView.setAdapter(adapter);

        // Load-more is disabled because each load brings the whole shed list in one request.
        smartRefresh.setEnableLoadMore(false);

    if (TextUtils.equals(tag,ApiPermission.P_CORE_SHED_DIS.getCode())){
        setTitle("核心群羊舍分布");

    }

}

    @Override
    public void onItemClicked(V2BatchShedNumberVo shedVo) {
        // A null item is ignored, so nothing is started.
        if (shedVo==null){
            return;
        }
        // 跳转到羊舍里面的羊栏，传入shedId
        Intent intent = new Intent(context,BatchStatusFoldActivity.class);
        // BatchStatusFoldActivity reads this extra with getStringExtra, so only a String id
        // reaches it.
        intent.putExtra("key_serializable", (Serializable) shedVo.getShedId());
        // The permission extra is added only on the core-group page, so its absence marks the
        // ordinary case.
        if (TextUtils.equals(tag,ApiPermission.P_CORE_SHED_DIS.getCode())){
            intent.putExtra("permission", ApiPermission.P_CORE_SHED_DIS.getCode());
        }
        // Shed "A1" with general name "East" gives "A1(East)"; an empty general name gives just
        // "A1".
        intent.putExtra("key_title",TextUtils.isEmpty(shedVo.getGeneralName())?shedVo.getShedName():shedVo.getShedName()+"("+shedVo.getGeneralName()+")");
        startActivity(intent);
    }

    private void loadShedData(int shedType) {
        HttpMethods.getInstance().getBatchShedDistribution(new ProgressSubscriber<BatchShedResult>(new SubscriberOnNextListener<BatchShedResult>() {
            @Override
            public void onNext(BatchShedResult batchShedResult) {
                // The refresh indicator is stopped on every outcome, here and in onError.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                // Cleared before any check, so the previous sheds are dropped whatever the
                // response holds.
                shedList.clear();
                if (batchShedResult==null){
                    showToast("没有羊舍");
                    return;
                }
                if (batchShedResult.getV2BatchShedNumberVoList() != null) {
                    shedList.addAll(batchShedResult.getV2BatchShedNumberVoList());
                }
                // shedList itself is never null here; this returns when the response had no sheds.
                if (shedList == null || shedList.isEmpty()) {
                    showToast("没有羊舍");
                    return;
                }

                // For example, a shed with reports of 5 and 3 and one batch with residue 4 gives
                // 12. A null count makes intValue throw.
                int total=0;
                List<Byte> keyList=new ArrayList<>();
                Map<Byte,Integer> valueMap=new HashMap<>();
                for (V2BatchShedNumberVo shedNumberVo:shedList){
                    if (shedNumberVo.getSheepReportList()!=null){
                        for (SheepReportV2 sheepReport:shedNumberVo.getSheepReportList()){
                            total+=sheepReport.getCounts().intValue();
                            keyList.add(sheepReport.getStatus());
                            // A status seen in several reports or sheds keeps only its last count.
                            valueMap.put(sheepReport.getStatus(),sheepReport.getCounts());

                        }
                    }

                    if (shedNumberVo.getV2BatchNumberList()!=null){
                        for (V2BatchNumber v2BatchNumber:shedNumberVo.getV2BatchNumberList()){
                            total+=v2BatchNumber.getBatchResidueCount();
                        }
                    }
                }
                for (Byte status:keyList){
                    Set<Map.Entry<Byte, Integer>> entries = valueMap.entrySet();
                    for (Map.Entry<Byte, Integer> entry : entries) {
                        Byte key = entry.getKey();
                        if (status==key){
                            entry.getValue().intValue();
                        }
                    }
                }

                // The header shows the grand total across all sheds.
                coreNumTv.setText("核心群共："+total+"只羊");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                showToast(e.message);

            }
        },context));
    }

}
