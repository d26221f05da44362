/*
 * Lists sheep fold state changes for a chosen date range with pull-to-refresh. A start/end time
 * selector supplies the range, and refreshing or picking either date calls loadStateChanges, which
 * requests the changes from the server, flattens the date-grouped result into one list and hands
 * it to StateChangeListAdapter. The stateChanges list is shared between successive loads and also
 * decides whether the empty-state layout is shown.
 */
package com.synero.zhongsheng.p_whole.ui.statechange;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.V2DateFoldStateChangeVo;
import com.synero.zhongsheng.p_whole.model.V2FoldStateChangeVoResult;
import com.synero.zhongsheng.p_whole.model.V2StateFoldStateChangeVo;
import com.synero.zhongsheng.p_whole.ui.statechange.adapter.StateChangeListAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("Registered")
public class StateChangeListActivity extends BaseActivity {

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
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
    private SelectStart2EndTimeUtil timeSelector;
    private StateChangeListAdapter adapter;
    /**
     * Holds the rows of the most recent successful load; cleared and refilled on each success but
     * left unchanged on error.
     */
    private List<V2StateFoldStateChangeVo> stateChanges = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields that the init methods below work with.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.state_change_list_layout;
    }

    @Override
    public void initComponent() {
        // Every pull-to-refresh reloads the whole list for the current range rather than paging.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadStateChanges();
            }
        });
    }

    @Override
    public void initData() {
        // Starts a refresh as soon as data setup runs, which fires the onRefresh listener above
        // and so performs the first load.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        adapter = new StateChangeListAdapter(context);
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // loadStateChanges reads the range from timeSelector, so the selector must exist before
        // any refresh runs.
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.pushForwardMoth(-1);
        // Changing either the start or the end time reloads the list for the new range.
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadStateChanges();
            }
        });
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadStateChanges();
            }
        });
        timeSelector.initData(context, startTimeTv, endTimeTv);
    }

    private void loadStateChanges() {
        // Sends the selected start and end times as long values; the reply arrives in one of the
        // two callbacks below.
        HttpMethods.getInstance().selectSheepFoldStateChangeList(
                timeSelector.getStartTimeLong(),
                timeSelector.getEndTimeLong(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<V2FoldStateChangeVoResult>() {
                    @Override
                    public void onNext(V2FoldStateChangeVoResult result) {
                        // The binding class nulls these fields on unbind, so a reply arriving
                        // afterwards skips stopping the refresh indicator.
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                            smartRefresh.finishLoadMore();
                        }
                        // Both the local list and the adapter are emptied first so rows from the
                        // previous range do not remain.
                        stateChanges.clear();
                        adapter.clear();
                        if (result != null && result.getV2DateFoldStateChangeVoList() != null) {
                            // Flattens the date groups: every entry takes its group's date, so two
                            // groups holding 2 and 1 entries give 3 rows, the first two carrying
                            // the first group's date. A null result, group list or entry list adds
                            // nothing.
                            for (V2DateFoldStateChangeVo vo : result.getV2DateFoldStateChangeVoList()) {
                                Date date = vo.getDate();
                                if (vo.getV2StateFoldStateChangeVoList() != null) {
                                    for (V2StateFoldStateChangeVo vo1 : vo.getV2StateFoldStateChangeVoList()) {
                                        vo1.setDate(date);
                                        stateChanges.add(vo1);
                                    }
                                }
                            }
                        }
                        adapter.addAll(stateChanges);
                        // Empty-view state is derived from stateChanges, so a range with no
                        // changes shows the shared empty layout.
                        EmptyListViewUtil.setEmptyViewState(stateChanges, publicEmptyLayout, "");
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                            smartRefresh.finishLoadMore();
                        }
                        // On failure the previous rows stay, so the empty layout reflects whatever
                        // the last successful load left.
                        EmptyListViewUtil.setEmptyViewState(stateChanges, publicEmptyLayout, "");
                    }
                }, context)
        );
    }
}
