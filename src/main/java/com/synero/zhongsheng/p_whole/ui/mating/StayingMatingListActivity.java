/*
 * Shows the pending mating list from the server, filtered by five checkboxes. Pull-to-refresh,
 * autoRefresh and the filter text all lead to requestList. requestList turns the checkboxes into
 * request parameters and replaces breedingList on success. The adapter shares breedingList and is
 * created in initUI, so initUI must run before initComponent registers its click listener. Tapping
 * an unplanned row, with permission, opens natural breeding start for that fold. A RESULT_OK
 * return for request 305 refreshes the list.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.V2BreedingVo;
import com.synero.zhongsheng.p_whole.model.V2BreedingVoResult;
import com.synero.zhongsheng.p_whole.ui.mating.adapter.StayingMatingListAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 待配列表
 *
 */
@SuppressLint("Registered")
public class StayingMatingListActivity extends BaseActivity {


    //已排
    @BindView(R.id.already_plan_sw)
    CheckBox alreadyPlanSw;
    //未排
    @BindView(R.id.no_plan_sw)
    CheckBox noPlanSw;
    //延期
    @BindView(R.id.delay_sw)
    CheckBox delaySw;
    //当天
    @BindView(R.id.today_sw)
    CheckBox todaySw;
    //计划内
    @BindView(R.id.plan_sw)
    CheckBox planSw;
    @BindView(R.id.filter_tv)
    TextView filterTv;
    //待配列表
    @BindView(R.id.staying_mating_list)
    RecyclerView stayingMatingList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    //公共空视图
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    //显示空的布局
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * Shared with the adapter and replaced as a whole on each successful response.
     */
    private List<V2BreedingVo> breedingList = new ArrayList<>();
    private StayingMatingListAdapter adapter;


    private void requestList() {

        // 0 means no plan filter, 1 means already planned, 2 means not planned. If both boxes were
        // checked, already planned would win, but the click handler unchecks the other box.
        Byte  isPlan = 0;
        if (alreadyPlanSw.isChecked() || noPlanSw.isChecked()) {
            isPlan = (byte) (alreadyPlanSw.isChecked() ? 1 : 2);
        }

        // The last three filters are sent in the order today, delay, plan.
        HttpMethods.getInstance().requestStayingBreedingList(isPlan, todaySw.isChecked(),
        delaySw.isChecked(), planSw.isChecked(), new ProgressSubscriber<>(new SubscriberOnNextListener<V2BreedingVoResult>() {
            @Override
            public void onNext(V2BreedingVoResult result) {

                // Both refresh and load-more are finished so the indicator stops whichever gesture
                // started it.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                // A null result leaves the previous rows on screen.
                if (result == null) {
                    showToast("无数据");
                    return;
                }
                breedingList.clear();
                breedingList.addAll(result.getV2BreedingVoList());
                // Shows or hides the shared empty layout according to whether the new list is
                // empty.
                EmptyListViewUtil.setEmptyViewState(breedingList,publicEmptyLayout,"");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                // On error the list keeps its previous contents.
                showToast(e.message);
            }

        },context));


    }

    @Override
    public int getContentViewId() {
        return R.layout.staying_mating_list_layout;
    }

    @Override
    public void initComponent() {

        // Every refresh, whether pulled by hand or started with autoRefresh, reloads through this
        // listener.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestList();
            }
        });

        // Depends on the adapter created in initUI.
        adapter.setOnItemClickListener(new StayingMatingListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only rows with no plan time open the start screen, and only for users with the
                // natural breeding start permission; any other tap does nothing.
                if (breedingList.get(position).getPlanTime() == null && ApiPermission.hasPermission(context,ApiPermission.P_START_NATURAL_BREEDING.getCode())) {
                    Intent intent = new Intent(context,P_NaturalBreedingStartActivity.class);
                    intent.putExtra("foldId",breedingList.get(position).getFoldId());
                    intent.putExtra("foldName",breedingList.get(position).getFoldName());
                    intent.putExtra("shedName",breedingList.get(position).getShedName());
                    // Request code 305 is the one onActivityResult checks.
                    startActivityForResult(intent,305);


                }
            }
        });

    }

    @Override
    public void initData() {

        // autoRefresh calls the refresh listener, which sends the request; the empty view is set
        // now from the list, which is still empty at this point.
        refreshLayout.autoRefresh();
        EmptyListViewUtil.setEmptyViewState(breedingList,publicEmptyLayout,"");
    }

    @Override
    public void initUI() {
        stayingMatingList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new StayingMatingListAdapter(breedingList,context);
        stayingMatingList.setAdapter(adapter);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from request 305 reloads the list.
        if (resultCode == RESULT_OK && requestCode == 305) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Clicks on delay, today and plan leave the switch without any action, so they only change
     * what the next request sends. The filter text starts the reload.
     */
    @OnClick({ R.id.already_plan_sw, R.id.delay_sw, R.id.today_sw, R.id.plan_sw, R.id.filter_tv, R.id.no_plan_sw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.already_plan_sw:
                // Unchecking does nothing more; checking clears the opposite box, so at most one
                // of the two is checked.
                if (!alreadyPlanSw.isChecked()) {
                    return;
                }
                noPlanSw.setChecked(false);
                break;

            case R.id.no_plan_sw:
                if (!noPlanSw.isChecked()) {
                    return;
                }

                alreadyPlanSw.setChecked(false);
                break;

            case R.id.filter_tv:
                refreshLayout.autoRefresh();
        }
    }
}
