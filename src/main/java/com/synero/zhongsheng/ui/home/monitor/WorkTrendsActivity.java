/*
 * Shows a pull-to-refresh list of work activity rows. initUI builds the adapter over
 * workTrendList, initComponent connects the refresh gesture to loadJournals, and initData starts
 * an automatic refresh. The listener must already be set when initData runs, because the first
 * load also goes through it. loadJournals fetches the journals through HttpMethods and turns each
 * journal's permission entries into WorkTrendBean rows. It updates the empty-state layout after
 * both success and error.
 */
package com.synero.zhongsheng.ui.home.monitor;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.synero.zhongsheng.ui.home.monitor.adapter.WorkTrendsRLAdapter;
import com.synero.zhongsheng.ui.home.monitor.model.JournalPermissionsVo;
import com.synero.zhongsheng.ui.home.monitor.model.JournalVoResult;
import com.synero.zhongsheng.ui.home.monitor.model.JournalWithPermissionsList;
import com.synero.zhongsheng.ui.home.monitor.model.WorkTrendBean;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WorkTrendsActivity extends BaseActivity {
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
     * Holds the raw journals from the last successful load; the adapter is built on workTrendList,
     * not on this list.
     */
    private List<JournalWithPermissionsList> journalList = new ArrayList<>();
    private WorkTrendsRLAdapter adapter;

    /**
     * The adapter keeps this exact list, so loadJournals clears and refills it in place instead of
     * replacing it.
     */
    private List<WorkTrendBean> workTrendList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.work_trends_layout;
    }

    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                loadJournals();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks the views up in the activity's window, so the layout must
        // already be set when it runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // autoRefresh shows the refresh header and fires the OnRefreshListener, so the first load
        // follows the same path as a manual pull.
        smartRefresh.autoRefresh();

    }

    @Override
    public void initUI() {
        setTitle("工作动态");
        new WarningSubmitTaskDialog();
        adapter = new WorkTrendsRLAdapter(workTrendList, context);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));

        // Only pull-to-refresh is used; selectWorkTrends takes no page argument, so each refresh
        // reloads the full list.
        smartRefresh.setEnableLoadMore(false);
    }



    private void loadJournals() {
        // Both onNext and onError call smartRefresh.finishRefresh(), so keep that call on any path added to
        // this subscriber.
        HttpMethods.getInstance().selectWorkTrends(new ProgressSubscriber(new SubscriberOnNextListener<JournalVoResult>() {
            @Override
            public void onNext(JournalVoResult result) {
                //刷新结束
                smartRefresh.finishRefresh();
                List<JournalWithPermissionsList> journalList1 = result.getJournalVoList();
                // The adapter shows workTrendList: one row for each permission entry of each journal.
                workTrendList.clear();
                for (JournalWithPermissionsList list : journalList1) {
                    List<JournalPermissionsVo> journalPermissionsVoList = list.getJournalPermissionsVoList();
                    for (JournalPermissionsVo journalPermissionsVo : journalPermissionsVoList) {
                        String messageList = journalPermissionsVo.getMessageList();
                        int messageCount = journalPermissionsVo.getMessageCount();
                        // The counters start at zero for each entry, so each row holds only its
                        // own entry's count. For example, messageList "log_sheep_count" with
                        // messageCount 5 gives sheepCount 5 and foldCount 0, and any other
                        // messageList leaves both at 0.
                        int foldCount = 0;
                        int sheepCount = 0;
                        if (TextUtils.equals(messageList, "log_sheep_count")) {
                            sheepCount += messageCount;
                        } else if (TextUtils.equals(messageList, "log_fold_count")) {
                            foldCount += messageCount;
                        }
                        // The computed counts are also written back into the response entry, which
                        // stays reachable through journalList.
                        journalPermissionsVo.setSheepCount(sheepCount);
                        journalPermissionsVo.setFoldCount(foldCount);
                        WorkTrendBean workTrend = new WorkTrendBean();
                        workTrend.setActionName(journalPermissionsVo.getPermissions());
                        workTrend.setCount(journalPermissionsVo.getCount());
                        workTrend.setSheepCount(sheepCount);
                        workTrend.setFoldCount(foldCount);
                        // A missing date becomes time 0 instead of failing on getTime().
                        workTrend.setTime(journalPermissionsVo.getDate() == null ? 0 : journalPermissionsVo.getDate().getTime());
                        workTrend.setRealName(list.getRealName());
                        workTrendList.add(workTrend);
                    }
                }
                journalList.clear();
                journalList.addAll(journalList1);
                // One notify after the whole list is rebuilt redraws every row together.
                adapter.notifyDataSetChanged();
                // Passing the rebuilt rows, not journalList1, ties the empty state to the row
                // count. A response whose journals all lack permission entries therefore counts as
                // empty.
                EmptyListViewUtil.setEmptyViewState(workTrendList, publicEmptyLayout, "");


            }

            @Override
            public void onError(ApiException e) {
                // On error workTrendList is left as it was, so the list and empty state keep
                // showing the last successful load.
                showToast(e.message);
                smartRefresh.finishRefresh();

                EmptyListViewUtil.setEmptyViewState(workTrendList, publicEmptyLayout, "");

            }
        }, context));


    }



}
