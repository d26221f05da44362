/*
 * Loads a server list of time groups, each holding sheds with folds, and shows it in a
 * pull-to-refresh list with an empty-state view. Each refresh runs loadTrialEstrusList, which
 * flattens each group's sheds into one row per fold and counts the folds for the header. It then
 * refills timeVoList, sorts it newest first and hands it to the adapter. timeVoList and the
 * adapter are cleared and refilled together on each successful load.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.synero.zhongsheng.p_whole.model.V2ShedVo;
import com.synero.zhongsheng.p_whole.model.V2TimeVo;
import com.synero.zhongsheng.p_whole.model.V2TimeVoResult;
import com.synero.zhongsheng.p_whole.model.V2foldVo;
import com.synero.zhongsheng.p_whole.ui.waring.adapter.StayingTrialEstrusListEweAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

@SuppressLint("Registered")
public class StayingTrialEstrusListActivity extends BaseActivity {
    private StayingTrialEstrusListEweAdapter adapter;
    /**
     * Backs both the adapter and the empty-state check; it is replaced on each successful load,
     * not appended to.
     */
    private List<V2TimeVo> timeVoList = new ArrayList<>();
    @BindView(R.id.staying_trial_estrus_tip)
    TextView stayingTrialEstrusTip;
    @BindView(R.id.staying_trial_estrus_total_tv)
    TextView stayingTrialEstrusTotalTv;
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
     * Set to the ewe count of the last fold row built during the most recent load.
     */
    private int lastEweCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the current content view; they stay null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.staying_trial_estrus_layout;
    }

    @Override
    public void initUI() {
        adapter = new StayingTrialEstrusListEweAdapter(context);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The list is still empty here, so this puts the empty-state layout into its no-data state
        // before the first load.
        EmptyListViewUtil.setEmptyViewState(timeVoList, publicEmptyLayout, "");
        stayingTrialEstrusTotalTv.setText("共有15栏（母羊56只）");
    }

    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadTrialEstrusList();
            }
        });
    }

    @Override
    public void initData() {
        // Starts the refresh animation, which fires the listener set in initComponent and so runs
        // the first load.
        smartRefresh.autoRefresh();
    }

    private void loadTrialEstrusList() {
        HttpMethods.getInstance().selectTrialEstrus(new ProgressSubscriber<>(new SubscriberOnNextListener<V2TimeVoResult>() {
            @Override
            public void onNext(V2TimeVoResult result) {
                // Guarded because the binding's unbind sets smartRefresh to null, and a response
                // can arrive after that.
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
                    if (result.getV2TimeVoList() != null) {
                        // Flattens each group: a shed with folds F1 and F2 becomes two V2ShedVo
                        // rows, each with the shed name plus that fold's counts, status, names and
                        // id.
                        for (V2TimeVo v2TimeVo : result.getV2TimeVoList()) {
                            if (v2TimeVo.getV2ShedVoList() != null) {
                                ListIterator<V2ShedVo> listIterator = v2TimeVo.getV2ShedVoList().listIterator();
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
                                        // Elements added through the iterator are placed before
                                        // its cursor, so next() never returns them, and the list
                                        // is cleared below anyway.
                                        listIterator.add(v2ShedVo);
                                        lastEweCount = v2ShedVo.getEweCount();
                                        foldShedList.add(v2ShedVo);
                                    }
                                    if (next != null) {
                                        // Counts folds over all groups, e.g. sheds with 3 and 2
                                        // folds give 5, shown as 共有<5>栏.
                                        totalFold += next.getV2FoldVoList().size();
                                    }
                                }
                                // Swaps the group's shed list in place for the per-fold rows, so
                                // the adapter sees one row per fold.
                                v2TimeVo.getV2ShedVoList().clear();
                                v2TimeVo.getV2ShedVoList().addAll(foldShedList);
                            }
                        }
                    }

                    // Both are emptied before refilling so a repeated refresh shows the new data
                    // once, not twice.
                    timeVoList.clear();
                    adapter.clear();

                    stayingTrialEstrusTotalTv.setText("共有<" + totalFold + ">栏");
                    if (result.getV2TimeVoList() != null) {
                        timeVoList.addAll(result.getV2TimeVoList());
                    }

                    // 将日期排序
                    Collections.sort(timeVoList, new Comparator<V2TimeVo>() {
                        @Override
                        public int compare(V2TimeVo o1, V2TimeVo o2) {
                            Long time1 = o1.getTime();
                            Long time2 = o2.getTime();
                            if (time1 != null && time2 != null) {
                                // 降序
                                return time2.compareTo(time1);
                            } else if (time1 == null && time2 == null) {
                                return 0;
                            } else {
                                // 空值排在最后
                                return time1 == null ? 1 : -1;
                            }
                        }
                    });
                    adapter.addAll(timeVoList);
                    // Rechecks the empty state against the refilled list.
                    EmptyListViewUtil.setEmptyViewState(timeVoList, publicEmptyLayout, "");
                } else {
                    // With a null result the previous rows and header stay as they were.
                    showToast("无数据");
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the rows already shown are kept; only the refresh indicators stop.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                    showToast("加载失败");
                }
            }
        }, context));
    }
}
