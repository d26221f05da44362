/*
 * Shows sheep folds grouped by status, with per-shed and per-status totals worked out on the
 * device. A pull-down refresh, started once by autoRefresh in initData, calls loadFoldStatus. Its
 * success callback refills the shared statusList, groups each shed's folds by day, sums fold, ewe
 * and ram counts upward from shed to status, and then notifies the adapter. The empty-state layout
 * is updated from statusList each time the list changes on success.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.FoldGroup;
import com.synero.zhongsheng.p_whole.model.V2FoldStatusVoResult;
import com.synero.zhongsheng.p_whole.model.V2ShedStatusVo;
import com.synero.zhongsheng.p_whole.model.V2StatusWithShedStatusVo;
import com.synero.zhongsheng.p_whole.model.V2foldVo;
import com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter.SheepFoldDistributionRecyclerViewAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 羊栏状态分布界面
 */
@SuppressLint("Registered")
public class SheepFoldDistributionActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    /**
     * Built in initUI over statusList. loadFoldStatus's callback notifies it, so initUI must have
     * run before a response arrives.
     */
    private SheepFoldDistributionRecyclerViewAdapter adapter;
    /**
     * The top level of the data: one entry per status, each holding sheds, each holding folds. It
     * is changed in place because the adapter keeps this reference.
     */
    private List<V2StatusWithShedStatusVo> statusList = new ArrayList<>();

    public SheepFoldDistributionActivity() {
        new ArrayList<>();
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_list_empty_view_layout;
    }

    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadFoldStatus();
            }
        });
    }

    @Override
    public void initData() {
        // Fires the refresh listener from initComponent, which starts the first loadFoldStatus.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        adapter = new SheepFoldDistributionRecyclerViewAdapter(context, statusList);
        recyclerview.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable transparent = ContextCompat.getDrawable(context, R.drawable.transparent_diver_v_00_shape);
        dividerItemDecoration.setDrawable(transparent);
        recyclerview.addItemDecoration(dividerItemDecoration);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Sets the empty layout for the still-empty list before any data has loaded.
        EmptyListViewUtil.setEmptyViewState(statusList, publicEmptyLayout, "");
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void loadFoldStatus() {
        HttpMethods.getInstance().getStateFoldDistribution(new ProgressSubscriber<>(new SubscriberOnNextListener<V2FoldStatusVoResult>() {
            @Override
            public void onNext(V2FoldStatusVoResult data) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }

                // Cleared before the null checks, so a null result or null list shows the empty
                // state rather than stale statuses.
                statusList.clear();
                if (data == null) {
                    adapter.notifyDataSetChanged();
                    EmptyListViewUtil.setEmptyViewState(statusList, publicEmptyLayout, "");
                    showToast("没有羊栏");
                    return;
                }

                if (data.getV2FoldStatusVoList() == null) {
                    adapter.notifyDataSetChanged();
                    EmptyListViewUtil.setEmptyViewState(statusList, publicEmptyLayout, "");
                    showToast("没有羊栏");
                    return;
                }

                statusList.addAll(data.getV2FoldStatusVoList());

                // 按状态汇总栏数与公母羊数，并把每个羊舍的羊栏按天数分组
                for (V2StatusWithShedStatusVo v : statusList) {
                    List<V2ShedStatusVo> shedStatusVoList = v.getV2ShedStatusVoList();
                    // count, ec and rc accumulate this status's fold, ewe and ram totals across
                    // its sheds. They restart at zero for each status.
                    int count = 0;
                    int ec = 0;
                    int rc = 0;
                    for (V2ShedStatusVo vv : shedStatusVoList) {
                        // A shed with no fold list counts as zero folds and gets an empty group
                        // list below.
                        int fc = vv.getV2FoldVoList() == null ? 0 : vv.getV2FoldVoList().size();

                        List<FoldGroup> foldGroupList = new ArrayList<>();
                        if (vv.getV2FoldVoList() != null) {
                            for (V2foldVo vvv : vv.getV2FoldVoList()) {
                                FoldGroup fdg = null;
                                // This is a linear search for an existing group with the same day.
                                // A group is only added when no match is found, so at most one
                                // matches.
                                for (FoldGroup fg : foldGroupList) {
                                    if (fg.getDay() == vvv.getDay()) {
                                        fdg = fg;
                                    }
                                }

                                if (fdg != null) {
                                    if (fdg.getV2FoldVoList() == null) {
                                        List<V2foldVo> vll = new ArrayList<>();
                                        vll.add(vvv);
                                        fdg.setV2FoldVoList(vll);
                                    } else {
                                        fdg.getV2FoldVoList().add(vvv);
                                    }
                                } else {
                                    // The first fold seen for a day starts a new group, which
                                    // takes its day and fold status from that fold. Later folds of
                                    // the same day join it without changing its status. Groups
                                    // keep the order in which their days first appear: folds with
                                    // days 3, 5, 3 give a day-3 group of two folds followed by a
                                    // day-5 group of one.
                                    fdg = new FoldGroup();
                                    List<V2foldVo> vll = new ArrayList<>();
                                    vll.add(vvv);
                                    fdg.setDay(vvv.getDay());
                                    fdg.setFoldStatus(vvv.getFoldStatus());
                                    fdg.setV2FoldVoList(vll);
                                    foldGroupList.add(fdg);

                                }
                            }
                        }
                        // Replaces any earlier grouping on this shed, so the result depends only
                        // on the current fold list.
                        vv.setFoldGroupList(foldGroupList);
                        vv.setFoldCount(fc);
                        count += fc;
                        ec += vv.getEweCount();
                        rc += vv.getRamCount();
                    }
                    // These totals overwrite whatever counts came with the response. For example,
                    // sheds with 2 and 3 folds, 4 and 1 ewes, and 0 and 2 rams give a status with
                    // 5 folds, 5 ewes and 2 rams.
                    v.setFoldCount(count);
                    v.setEweCount(ec);
                    v.setRamCount(rc);
                }
                // Notified once, after every entry's groups and totals are filled in.
                adapter.notifyDataSetChanged();

                // The empty-view state is updated here after a response with a non-null list.
                EmptyListViewUtil.setEmptyViewState(statusList, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException ex) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                // The list and empty layout are left unchanged on failure, so the last loaded
                // statuses stay visible.
                showToast(ex.message);
            }
        }, context));
    }
}
