/*
 * Shows the sheds and folds due for regrouping in a pull-to-refresh list whose query is filtered
 * by three check boxes. Both pull-to-refresh and the filter text trigger loadTurnGroupList. That
 * method sends the current check box states to the server and flattens each time-state group's
 * sheds into one row per fold. It then shows the fold total in numTv and refills timeStateVoList
 * and the adapter, keeping the server's order. A failed load keeps the rows already shown and
 * reports the error message.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.V2ShedVo;
import com.synero.zhongsheng.p_whole.model.V2TimeStateVo;
import com.synero.zhongsheng.p_whole.model.V2TimeStateVoResult;
import com.synero.zhongsheng.p_whole.model.V2foldVo;
import com.synero.zhongsheng.p_whole.ui.waring.adapter.StayingTurnGroupListEweAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@SuppressLint("Registered")
public class StayingTurnGroupListActivity extends BaseActivity {

    private StayingTurnGroupListEweAdapter adapter;
    /**
     * Backs the adapter and the empty-state check; it is replaced on each successful load.
     */
    private List<V2TimeStateVo> timeStateVoList = new ArrayList<>();
    /**
     * The three check boxes are read only when a load starts, so changing one has no effect until
     * the next refresh.
     */
    @BindView(R.id.delay_sw)
    CheckBox delaySw;
    @BindView(R.id.today_sw)
    CheckBox todaySw;
    @BindView(R.id.plan_sw)
    CheckBox planSw;
    @BindView(R.id.filter_tv)
    TextView filterTv;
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
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.tag_tv)
    TextView tagTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.staying_turn_group_layout;
    }

    @Override
    public void initUI() {
        adapter = new StayingTurnGroupListEweAdapter(context);
        recyclerview .setAdapter(adapter);
        recyclerview .setLayoutManager(new LinearLayoutManager(context));
        // The list is empty here, so the empty layout starts in its no-data state.
        EmptyListViewUtil.setEmptyViewState(timeStateVoList, publicEmptyLayout, "");
    }

    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadTurnGroupList();
            }
        });
    }

    @Override
    public void initData() {
        // Fires the refresh listener from initComponent, which runs the first load.
        smartRefresh.autoRefresh();
    }

    private void loadTurnGroupList() {
        // Arguments go in the order today, delay, plan, which differs from the field order; keep
        // it aligned with the selectStayingChangeList signature.
        HttpMethods.getInstance().selectStayingChangeList(todaySw.isChecked(), delaySw.isChecked(), planSw.isChecked(), new ProgressSubscriber<>(new SubscriberOnNextListener<V2TimeStateVoResult>() {
            @Override
            public void onNext(V2TimeStateVoResult result) {
                // Guarded because unbind in the binding sets smartRefresh to null, and the
                // response can arrive after that.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                if (result != null) {
        /*
        本地处理分组
         */
                    int totalFold = 0;
                    //将栏数据添加到一个大集合中展示
                    if (result.getV2TimeStateVoList() != null) {
                        // Each shed becomes one row per fold, carrying the shed name and that
                        // fold's fields, e.g. a shed with three folds yields three rows.
                        for (V2TimeStateVo v2TimeStateVo : result.getV2TimeStateVoList()) {
                            if (v2TimeStateVo.getV2ShedVoList() != null) {
                                ListIterator<V2ShedVo> listIterator = v2TimeStateVo.getV2ShedVoList().listIterator();
                                List<V2ShedVo> foldShedList = new ArrayList<>();
                                while (listIterator.hasNext()) {
                                    V2ShedVo next = listIterator.next();
                                    // Throws if a shed's fold list is null; only the group's shed
                                    // list is null-checked.
                                    for (V2foldVo v2foldVo : next.getV2FoldVoList()) {
                                        V2ShedVo v2ShedVo = new V2ShedVo();
                                        v2ShedVo.setShedName(next.getShedName());
                                        v2ShedVo.setEweCount(v2foldVo.getEweCount());
                                        v2ShedVo.setRamCount(v2foldVo.getRamCount());
                                        v2ShedVo.setFoldOrders(v2foldVo.getFoldOrders());
                                        v2ShedVo.setFoldStatus(v2foldVo.getFoldStatus());
                                        v2ShedVo.setFoldGeneralName(v2foldVo.getFoldGeneralName());
                                        v2ShedVo.setFoldSheepCategoryName(v2foldVo.getFoldSheepCategoryName());
                                        v2ShedVo.setFoldName(v2foldVo.getFoldName());
                                        v2ShedVo.setFoldId(v2foldVo.getFoldId());
                                        // The iterator inserts before its cursor, so these rows
                                        // are never visited by next(), and the list is replaced
                                        // below.
                                        listIterator.add(v2ShedVo);
                                        foldShedList.add(v2ShedVo);
                                    }
                                    if (next != null) {
                                        // The sum over all groups, e.g. 4 folds and 1 fold give
                                        // 共需调群<5>栏.
                                        totalFold += next.getV2FoldVoList().size();
                                    }
                                }
                                // Replaces the shed list in place so each group holds only its
                                // per-fold rows.
                                v2TimeStateVo.getV2ShedVoList().clear();
                                v2TimeStateVo.getV2ShedVoList().addAll(foldShedList);
                            }

                        }
                    }

                    numTv.setText("共需调群" + "<" + totalFold + ">栏");
                    // Cleared before refilling so repeated refreshes do not stack rows.
                    timeStateVoList.clear();
                    adapter.clear();
                    if (result.getV2TimeStateVoList() != null) {
                        timeStateVoList.addAll(result.getV2TimeStateVoList());
                    }
                    // The server's order is kept, unlike the trial estrus list, which sorts by
                    // time.
                    adapter.addAll(timeStateVoList);
                    EmptyListViewUtil.setEmptyViewState(timeStateVoList, publicEmptyLayout, "");
                    adapter.notifyDataSetChanged();
                } else {
                    showToast("无数据");
                }
            }

            @Override
            public void onError(ApiException e) {
                // timeStateVoList is unchanged on error, so this reapplies the empty state for the
                // rows already shown.
                EmptyListViewUtil.setEmptyViewState(timeStateVoList, publicEmptyLayout, "");
                showToast(e.message);
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
            }
        }, context));
    }

    /**
     * Reloads with the current check box states by way of the same refresh path as
     * pull-to-refresh.
     */
    @OnClick(R.id.filter_tv)
    public void onViewClicked() {
        smartRefresh.autoRefresh();

    }
}
