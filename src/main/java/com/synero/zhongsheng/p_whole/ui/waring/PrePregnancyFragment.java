/*
 * Shows a refreshable list of pregnant-ewe warnings in one of two modes chosen by the "isLate"
 * argument. The later-pregnancy mode fetches groups keyed by date, and the other mode fetches
 * groups keyed by time. A refresh calls loadData, whose response callback sorts the groups, sums
 * the fold counts of every shed into the header total, and replaces both the shared items list and
 * the adapter contents. Tapping a shed flips that shed's show flag inside its group in items and
 * redraws that group. Views are bound in onCreateView and released in onDestroyView, so the
 * callbacks check smartRefresh for null before using it.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.V2DateVo;
import com.synero.zhongsheng.p_whole.model.V2DateVoResult;
import com.synero.zhongsheng.p_whole.model.V2ShedVo;
import com.synero.zhongsheng.p_whole.model.V2TimeVo;
import com.synero.zhongsheng.p_whole.model.V2TimeVoResult;
import com.synero.zhongsheng.p_whole.ui.waring.adapter.PreLatePregnancyListEweAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

public class PrePregnancyFragment extends BaseFragment {

    /**
     * Binding handle for this fragment's views; onDestroyView calls unbind on it, which sets the
     * bound view fields back to null.
     */
    Unbinder unbinder26;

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
     * Shared by the load callbacks and the click handler. It holds V2TimeVo groups in the earlier
     * mode or V2DateVo groups in the later mode, in the order handed to adapter.addAll, so a
     * parent position indexes straight into it.
     */
    private List<Object> items = new ArrayList<>();
    private PreLatePregnancyListEweAdapter adapter;
    //是否是孕后预警
    private boolean isLate;
    /**
     * Header label that initUI seeds with a zero count and each successful load overwrites with
     * the fold total.
     */
    @BindView(R.id.staying_trial_estrus_total_num)
    TextView stayingTrialEstrusTotalNum;

    @Override
    public int getContentViewId() {
        return R.layout.p_pre_late_pregnancy_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder26 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initComponent() {
        // The listener reads the isLate field at each refresh, so the mode set in initUI applies
        // to every reload.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(isLate);
            }
        });
    }

    @Override
    public void initData() {
        // autoRefresh fires the listener set in initComponent, so the first load takes the same
        // loadData path as a manual pull.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle or missing key leaves isLate false, which selects the
            // earlier-pregnancy mode.
            isLate = bundle.getBoolean("isLate", false);
        }
        stayingTrialEstrusTip.setText(isLate ? "请及时做好接产准备" : "请及时搭配饲料营养，做好妊娠后期准备");
        stayingTrialEstrusTotalNum.setText("共有0个羊栏");
        // The adapter gets the same mode flag, matching the group type that loadData puts into
        // items.
        adapter = new PreLatePregnancyListEweAdapter(context, isLate);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        adapter.setOnItemClickListener(new PreLatePregnancyListEweAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int parent, int childPosition) {
                LogUtils.i("--parent==" + parent + "=childPosition=" + childPosition);
                // parent is the group position and childPosition is the shed within that group.
                // The group type differs by mode, hence the two instanceof branches below.
                Object o = items.get(parent);
                V2ShedVo ShedVo = null;
                if (o instanceof V2TimeVo) {
                    V2TimeVo timeVo = (V2TimeVo) o;
                    if (timeVo.getV2ShedVoList() != null) {
                        ShedVo = timeVo.getV2ShedVoList().get(childPosition);
                        // Flips the flag, so a hidden shed becomes shown and a shown one becomes
                        // hidden.
                        if (!ShedVo.isShow()) {
                            ShedVo.setShow(true);
                        } else {
                            ShedVo.setShow(false);
                        }
                    }
                } else if (o instanceof V2DateVo) {
                    V2DateVo timeVo = (V2DateVo) o;
                    if (timeVo.getV2ShedVoList() != null) {
                        ShedVo = timeVo.getV2ShedVoList().get(childPosition);
                        if (!ShedVo.isShow()) {
                            ShedVo.setShow(true);
                        } else {
                            ShedVo.setShow(false);
                        }
                    }
                }
                // Rebinds only the tapped group's row so it picks up the changed show flag; this
                // runs even when the group had no shed list.
                adapter.notifyItemChanged(parent);
            }
        });
    }

    private void loadData(boolean isLate) {
        LogUtils.i("--islate==" + isLate);
        if (isLate) {
            HttpMethods.getInstance().getLaterPregnancyList(new ProgressSubscriber<>(new SubscriberOnNextListener<V2DateVoResult>() {
                @Override
                public void onNext(V2DateVoResult result) {
                    // The response can arrive after onDestroyView has unbound the views and set
                    // smartRefresh to null, so the refresh indicator is stopped only while it is
                    // still bound.
                    if (smartRefresh != null) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                    // A null result shows a toast and leaves items, the adapter and the header
                    // total as they were.
                    if (result == null) {
                        showToast("无数据");
                        return;
                    }
                    int allSheepCove = 0;
                    if (result.getV2DateVoList() != null) {
                        // Orders the date groups by their date before they are counted and
                        // displayed.
                        Collections.sort(result.getV2DateVoList(), new Comparator<V2DateVo>() {
                            @Override
                            public int compare(V2DateVo o1, V2DateVo o2) {
                                if (o1.getDate() != null && o2.getDate() != null) {
                                    return o1.getDate().compareTo(o2.getDate());
                                } else {
                                    return 1;
                                }
                            }
                        });
                        List<V2ShedVo> sheepCove = null;
                        // Sums fold counts over every shed of every group and skips null sheds.
                        // For example, sheds with 3, 2 and 4 folds give a total of 9, shown as
                        // 共有<9>栏.
                        for (V2DateVo dateVo : result.getV2DateVoList()) {
                            if (dateVo.getV2ShedVoList() != null) {
                                ListIterator<V2ShedVo> listIterator = dateVo.getV2ShedVoList().listIterator();
                                sheepCove = new ArrayList<V2ShedVo>();
                                while (listIterator.hasNext()) {
                                    V2ShedVo shedVo = listIterator.next();
                                    if (shedVo != null) {
                                        allSheepCove += shedVo.getV2FoldVoList().size();
                                    }
                                }
                            }
                        }
                    }
                    stayingTrialEstrusTotalNum.setText("共有<" + allSheepCove + ">栏");
                    // Both the shared list and the adapter are cleared before refilling, so a
                    // reload replaces rather than appends; a null group list leaves both empty.
                    items.clear();
                    adapter.clear();
                    if (result.getV2DateVoList() != null) {
                        items.addAll(result.getV2DateVoList());
                    }
                    adapter.addAll(items);
                    // Passes the refilled items so the empty-state layout reflects the new list,
                    // including when nothing came back.
                    EmptyListViewUtil.setEmptyViewState(items, publicEmptyLayout, "");
                }

                @Override
                public void onError(ApiException e) {
                    if (smartRefresh != null) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                }
            }, context));
        } else {
            // The earlier mode runs the same steps over V2TimeVo groups keyed by time.
            HttpMethods.getInstance().getPrePregnancyList(new ProgressSubscriber<>(new SubscriberOnNextListener<V2TimeVoResult>() {
                @Override
                public void onNext(V2TimeVoResult result) {
                    if (smartRefresh != null) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                    if (result == null) {
                        showToast("无数据");
                        return;
                    }
                    int allSheepCove = 0;
                    if (result.getV2TimeVoList() != null) {
                        Collections.sort(result.getV2TimeVoList(), new Comparator<V2TimeVo>() {
                            @Override
                            public int compare(V2TimeVo o1, V2TimeVo o2) {
                                // Groups with both times present compare by value, and groups with
                                // both times null compare equal. For example, times t1, null, t0,
                                // where t0 precedes t1, end up as t0, t1, null.
                                if (o1.getTime() != null && o2.getTime() != null) {
                                    return o1.getTime().compareTo(o2.getTime());
                                } else if (o1.getTime() == null && o2.getTime() == null) {
                                    return 0;
                                } else {
                                    // 空值排在最后
                                    return o1.getTime() == null ? 1 : -1;
                                }
                            }
                        });
                        List<V2ShedVo> sheepCove = null;
                        for (V2TimeVo timeVo : result.getV2TimeVoList()) {
                            if (timeVo.getV2ShedVoList() != null) {
                                ListIterator<V2ShedVo> listIterator = timeVo.getV2ShedVoList().listIterator();
                                sheepCove = new ArrayList<V2ShedVo>();
                                while (listIterator.hasNext()) {
                                    V2ShedVo shedVo = listIterator.next();
                                    if (shedVo != null) {
                                        allSheepCove += shedVo.getV2FoldVoList().size();
                                    }
                                }
                            }
                        }
                    }
                    stayingTrialEstrusTotalNum.setText("共有<" + allSheepCove + ">栏");
                    items.clear();
                    adapter.clear();
                    if (result.getV2TimeVoList() != null) {
                        items.addAll(result.getV2TimeVoList());
                    }
                    adapter.addAll(items);
                    EmptyListViewUtil.setEmptyViewState(items, publicEmptyLayout, "");
                }

                @Override
                public void onError(ApiException e) {
                    if (smartRefresh != null) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                    }
                }
            }, context));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings and sets the view fields to null; late network callbacks rely on
        // the null check on smartRefresh.
        unbinder26.unbind();
    }
}
