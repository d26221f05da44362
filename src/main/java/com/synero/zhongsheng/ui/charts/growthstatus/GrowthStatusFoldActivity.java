/*
 * Shows the fold reports of one shed as a grid and opens FoldInfoMessgeActivity when an item is
 * tapped. initData reads the shed id, title and permission from the launching intent and, when a
 * shed id is present, starts the pull-to-refresh. Only the refresh listener performs the load: it
 * maps the permission to a distribution type and calls loadFoldDistribution. Each successful
 * response rebuilds the adapter, the grid layout and the click listener over foldLists, so the
 * intent values must be read before the first refresh fires.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.charts.growthstatus.adapter.GrowthStatusFoldViewAdapter;
import com.synero.zhongsheng.ui.charts.growthstatus.model.NewFoldDistribution;
import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportByFoldV2;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GrowthStatusFoldActivity extends BaseActivity {

    @BindView(R.id.growth_status_fold_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Created anew on every successful load and null until the first response with a list arrives,
     * which is why the notify call in onNext is guarded.
     */
    private GrowthStatusFoldViewAdapter foldAdapter;
    private List<SheepReportByFoldV2> foldList = new ArrayList<>();
    /**
     * Groups of fold reports exactly as the response returns them; cleared and refilled on every
     * load and handed to the adapter.
     */
    private List<List<SheepReportByFoldV2>> foldLists = new ArrayList<>();
    private String shedId;
    private String title;
    private String permission;
    /**
     * Number of groups in the last response, passed to the adapter and used as the grid's span
     * count.
     */
    private int foldCount;


    @Override
    public int getContentViewId() {
        return R.layout.activity_growth_status_fold;
    }

    @Override
    public void initComponent() {
        // Only pull-down refresh is offered, since one request returns the whole distribution.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The core-shed permission code selects distribution type 1; any other permission,
                // including none, selects type 2.
                int distributionType = 0;
                if (TextUtils.equals(permission, ApiPermission.P_CORE_SHED_DIS.getCode())) {
                    distributionType = 1;
                } else {
                    distributionType = 2;
                }
                loadFoldDistribution(distributionType, shedId);
            }
        });
    }

    @Override
    public void initData() {
        foldList.clear();
        Intent intent = getIntent();
        // Without an intent there is no shed to query, so no refresh is started and the grid stays
        // empty.
        if (intent == null) {
            showToast("没有羊栏数据");
            return;
        }
        title = intent.getStringExtra("key_title");
        setTitle(title);
        shedId = intent.getStringExtra("key_serializable");
        // May be absent, in which case the refresh listener falls back to distribution type 2.
        permission = intent.getStringExtra("permission");
        // A missing or empty shed id also skips the automatic refresh.
        if (shedId == null || shedId.isEmpty()) {
            showToast("没有羊栏数据");
            return;
        }
        // Shows the refresh indicator and fires the listener registered in initComponent, which
        // performs the actual request.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity's layout.
        ButterKnife.bind(this);
    }

    private void loadFoldDistribution(int distributionType, String shedId) {
        HttpMethods.getInstance().getSheepFoldDistributionNew(distributionType, shedId, new ProgressSubscriber<>(new SubscriberOnNextListener<NewFoldDistribution>() {
            @Override
            public void onNext(NewFoldDistribution foldDistribution) {

                // Cleared first so a repeated refresh replaces the previous groups instead of
                // appending to them.
                foldLists.clear();
                // The views may already be unbound when a late response arrives, hence the null
                // check before stopping the indicator.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                // A null response or a null list skips the rebuild, leaving any old adapter in
                // place over the now emptied foldLists.
                if (foldDistribution != null && foldDistribution.getSheepReportByFoldV2List() != null) {
                    foldCount = foldDistribution.getSheepReportByFoldV2List().size();
                    foldLists.addAll(foldDistribution.getSheepReportByFoldV2List());
                    foldAdapter = new GrowthStatusFoldViewAdapter(context, foldLists, foldCount);
                    // Span count equals the number of groups, e.g. 4 groups give 4 columns;
                    // Math.max keeps it at 1 or more because GridLayoutManager rejects a span
                    // count below 1.
                    LinearLayoutManager layoutManager = new GridLayoutManager(context, Math.max(1, foldCount));
                    layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(foldAdapter);

                    // The listener has to be attached again each time because the adapter is
                    // recreated on every load.
                    foldAdapter.setOnItemClickedListener(new GrowthStatusFoldViewAdapter.OnItemClickedListener() {
                        @Override
                        public void onItemClicked(SheepReportByFoldV2 sheepReportByFoldV2) {
                            if (sheepReportByFoldV2 == null) {
                                return;
                            }
                            String foldId = sheepReportByFoldV2.getFoldId();
                            // Items without a fold id cannot be opened.
                            if (StringUtils.isBlank(foldId)) {
                                return;
                            }
                            // Title is the shed title, two spaces and the fold name, with the
                            // general name in parentheses when set, e.g. title A, fold 3, general
                            // name B give "A  3(B)".
                            String newTitle = title + "  " + sheepReportByFoldV2.getFoldName();

                            Intent intent = new Intent(context, FoldInfoMessgeActivity.class);
                            // The permission is forwarded only for the core-shed case, so the next
                            // screen receives no permission extra otherwise.
                            if (TextUtils.equals(permission, ApiPermission.P_CORE_SHED_DIS.getCode())) {
                                intent.putExtra("permission", ApiPermission.P_CORE_SHED_DIS.getCode());
                            }
                            if (TextUtils.isEmpty(sheepReportByFoldV2.getGeneralName())) {
                                intent.putExtra("key_title", newTitle);
                            } else {
                                intent.putExtra("key_title", newTitle + "(" + sheepReportByFoldV2.getGeneralName() + ")");

                            }
                            intent.putExtra("key_id", foldId);
                            startActivity(intent);
                        }
                    });
                }

                // Also covers the case where no new adapter was built but the old one's list was
                // just cleared.
                if (foldAdapter != null) {
                    foldAdapter.notifyDataSetChanged();
                }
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
}
