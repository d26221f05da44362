/*
 * Shows a refreshable list of warning sheep for one shed, fold and action, with the filters taken
 * from intent extras. initUI reads the extras into the query fields and builds the adapter over
 * the shared sheepList. initComponent wires pull-to-refresh and row taps, so it depends on that
 * adapter already existing. initData starts an automatic refresh that runs requestSheepList, whose
 * response refills sheepList in place and updates the total count and the empty view. For warning
 * type 4 a tap opens weight measurement, and a successful return is passed on to this screen's
 * caller and triggers a reload.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.content.Intent;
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
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.WarningSheep;
import com.synero.zhongsheng.p_whole.ui.coreLib.TurnFarmWeightMeasureActivity;
import com.synero.zhongsheng.p_whole.ui.waring.adapter.WarningSheepRLAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WarningSheepListActivity extends BaseActivity {
    @BindView(R.id.sheep_count_tv)
    TextView sheepCountTv;
    @BindView(R.id.ram_count_tv)
    TextView ramCountTv;
    @BindView(R.id.ewe_count_tv)
    TextView eweCountTv;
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


    private WarningSheepRLAdapter adapter;
    /**
     * The adapter is built over this same list, so it must be cleared and refilled in place, never
     * replaced, or the adapter would keep showing the old list.
     */
    private List<WarningSheep> sheepList = new ArrayList<>();

    private int state;
    private int warningType;
    /**
     * Three-state filter sent with the query: null when no choice was given, otherwise true or
     * false, as mapped from the "firstIs" extra in initUI.
     */
    private Boolean firstIs = null;
    private String foldId;
    private String actionStr;
    private String medicineId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    private void requestSheepList() {
        // Clearing the list and notifying the adapter before the request means an early return
        // below, or a failed request, leaves no rows from the previous load on screen.
        sheepList.clear();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        HttpMethods.getInstance().getWarningSheepList(warningType, firstIs, state, foldId, medicineId, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String,List<WarningSheep>>>() {

            @Override
            public void onNext(Map<String, List<WarningSheep>> resultList) {
                // Stops the refresh indicator whatever the result; the null check avoids a crash
                // if the view field is no longer set when the response arrives.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                sheepList.clear();
                // The rows come from the "sheepVoList" entry of the map. A null map, a missing
                // entry or an empty list all end in the empty state with a count of 0.
                if (resultList != null && resultList.get("sheepVoList") != null) {
                    if(resultList.get("sheepVoList").size()==0){
                        showEmptyState();
                        return;
                    }
                    sheepList.addAll(resultList.get("sheepVoList"));
                    EmptyListViewUtil.setEmptyViewState(sheepList, publicEmptyLayout, "");
                    // The total is the number of rows received; for example three sheep give a
                    // count text ending in "3只".
                    sheepCountTv.setText("羊只总个数：" + sheepList.size() + "只");
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }else {
                   showEmptyState();
                }
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                // On failure the list stays empty, because it was cleared before the request, and
                // the server's message is shown.
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Sets the total to 0 and updates the empty view from sheepList, which the caller has already
     * cleared.
     */
    private void showEmptyState() {
        sheepCountTv.setText("羊只总个数：" + 0 + "只");
        EmptyListViewUtil.setEmptyViewState(sheepList, publicEmptyLayout, "");
    }


    @Override
    public int getContentViewId() {
        return R.layout.end_natrual_breed_new_layout;
    }


    @Override
    public void initComponent() {
        // Only the onRefresh callback reloads; onLoadMore is deliberately left empty.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestSheepList();
            }
        });

        // The adapter is created in initUI, so this method must run after initUI.
        adapter.setOnItemClickListener(new WarningSheepRLAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only warning type 4 reacts to taps; a tap on a row of any other type does
                // nothing.
                switch (warningType) {
                    case 4:
                        Intent intent = new Intent();
                        intent.setClass(context, TurnFarmWeightMeasureActivity.class);
                        intent.putExtra("tag", ApiPermission.MEASURE_WW_SHEEP.getCode());
                        // The position indexes sheepList, the same list the adapter displays, so
                        // it points at the tapped sheep.
                        intent.putExtra("sheepCode", sheepList.get(position).getSheepCode());
                        intent.putExtra("listState",true);
                        // Request code 305 is matched in onActivityResult to reload the list after
                        // a measurement.
                        startActivityForResult(intent,305);
                        break;
                }
            }
        });
    }


    @Override
    public void initData() {
        // autoRefresh fires the onRefresh listener set in initComponent, and that listener
        // performs the first load.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing int extras default to -1.
            state = intent.getIntExtra("state", -1);
            warningType = intent.getIntExtra("warningType", -1);
            int firstIsTemp = intent.getIntExtra("firstIs", -1);

            foldId = intent.getStringExtra("foldId");
            String actionTitle = intent.getStringExtra("actionTitle");

            actionStr  = intent.getStringExtra("actionStr");
            String shedName = intent.getStringExtra("shedName");
            String foldName = intent.getStringExtra("foldName");

            medicineId = intent.getStringExtra("medicineId");

            // A missing string extra is concatenated as "null". For example, shed "A", fold "1"
            // and action "X" give the title "A1<X>".
            setTitle(shedName + foldName + "<" + actionTitle + ">");

            // -1 (extra absent) maps to null, 1 to true and 2 to false. Any other value leaves
            // firstIs unchanged, which is null on a fresh screen.
            switch (firstIsTemp) {
                case -1:
                    firstIs = null;
                    break;
                case 1:
                    firstIs = true;
                    break;
                case 2:
                    firstIs = false;
                    break;
            }
        }
        // Built even when there is no intent, in which case it uses the default field values.
        adapter = new WarningSheepRLAdapter(context, sheepList, state,actionStr);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerview.setAdapter(adapter);

        // Only pull-to-refresh loads data, and it fetches the whole list in one request.
        smartRefresh.setEnableLoadMore(false);
        // The ram and ewe counts are blanked; only the total count is ever filled in.
        ramCountTv.setText("");
        eweCountTv.setText("");


        EmptyListViewUtil.setEmptyViewState(sheepList, publicEmptyLayout, "");
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the measurement screen counts. The result is passed on to
        // this screen's caller before the list reloads.
        if(resultCode==RESULT_OK && requestCode==305) {
            setResult(RESULT_OK);
            smartRefresh.autoRefresh();

        }

    }

}
