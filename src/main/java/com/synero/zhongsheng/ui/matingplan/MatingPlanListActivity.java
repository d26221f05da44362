/*
 * Shows the mating plans loaded from the server in a pull-to-refresh list and handles each row's
 * actions: edit, delete, execute, and list the ewes turned in, turned out or joining. initUI
 * creates the dialogs and the adapter, and initComponent registers listeners on them, so initUI
 * must run before initComponent or those calls fail on null. Delete and execute first ask for
 * confirmation; the row position is stored when the dialog opens and is checked again when the
 * user confirms. Screens opened with request code 305 trigger a full reload when they return
 * RESULT_OK, while a successful delete removes the row locally.
 */
package com.synero.zhongsheng.ui.matingplan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.changefold.ChangeFoldActivity;
import com.synero.zhongsheng.ui.matingplan.adapter.MatingPlanListFoldRecyclerViewAdapter;
import com.synero.zhongsheng.ui.matingplan.model.MatingPlanList;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.google.gson.Gson;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MatingPlanListActivity extends BaseActivity {
    @BindView(R.id.fragment_list_recyclerview)
    RecyclerView fragmentListRecyclerview;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_tv)
    TextView publicListEmptyTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Shared with the adapter and changed in place, so each change must be followed by
     * notifyDataSetChanged.
     */
    private List<MatingPlanList.BreedingPlanVoListBean> planList = new ArrayList<>();
    private MatingPlanListFoldRecyclerViewAdapter adapter;
    /**
     * Positions saved when a confirm dialog opens and read in its rightClick; they are checked
     * against the list size again there because the list may have been reloaded in between.
     */
    private int executePosition;
    private int deletePosition;
    /**
     * The delete and execute dialogs are separate instances so each keeps its own click listener.
     */
    private ConfirmTipBoxDialog executeDialog;
    private ConfirmTipBoxDialog deleteDialog;
    private ShowMatingPlanTurnSheepDialog turnSheepDialog;

    private String dialogTitle;//转入此栏羊只|转出此栏羊只|参与配种母羊
    /**
     * Taken from the row whose turn-in list was opened, and passed to ChangeFoldActivity as the
     * target fold when an ewe from that list is picked.
     */
    private String turnInShedName;//转入栋舍名
    private String turnInFoldName;//转入栏位名
    private String turnInFoldId;//转入栏位id

    @Override
    public int getContentViewId() {
        return R.layout.mating_plan_list_layout;
    }

    @Override
    public void initComponent() {
        // Pull-to-refresh reloads the whole list from the server.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadPlanList();
            }
        });
        adapter.setItemClickedListener(new MatingPlanListFoldRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onDeletePlanClicked(int position) {
                deletePosition = position;
                deleteDialog.setContent("您是否确认，要删除此配种方案？");
                deleteDialog.show(getSupportFragmentManager(), "tipStart");
            }

            @Override
            public void onUpdatePlanClicked(int position) {
                // The row is sent as JSON to AddMatingPlanActivity with an edit title; it returns
                // on request code 305, so a RESULT_OK result reloads this list.
                if (planList != null && position < planList.size()) {
                    String beanStr = new Gson().toJson(planList.get(position));
                    Intent intent = new Intent(MatingPlanListActivity.this, AddMatingPlanActivity.class);
                    intent.putExtra("title", "修改配种计划");
                    intent.putExtra("beanStr", beanStr);
                    startActivityForResult(intent, 305);
                } else {
                    showToast("请选择正确计划");
                }
            }

            @Override
            public void onTurnInClicked(int position) {
                dialogTitle = "转入此栏羊只";
                turnInShedName = planList.get(position).getShedName();
                turnInFoldName = planList.get(position).getFoldName();
                turnInFoldId = planList.get(position).getFoldId();

                // Data is set before show so the dialog has its list and title when it is
                // displayed.
                turnSheepDialog.setData(planList.get(position).getTurnOnSheepCode(), dialogTitle);
                turnSheepDialog.show(getSupportFragmentManager(), "turnIn");
                // Runs the pending show transaction now instead of on a later pass of the main
                // loop.
                getSupportFragmentManager().executePendingTransactions();

            }

            @Override
            public void onTurnOutClicked(int position) {
                dialogTitle = "转出此栏羊只";
                turnSheepDialog.setData(planList.get(position).getTurnOutSheepCode(), dialogTitle);
                turnSheepDialog.show(getSupportFragmentManager(), "turnOut");
                getSupportFragmentManager().executePendingTransactions();
            }

            @Override
            public void onStartExecuteClicked(int position) {// 执行
                executePosition = position;
                executeDialog.setContent("您是否确认，执行此配种方案？");
                executeDialog.show(getSupportFragmentManager(), "tipStart");
                getSupportFragmentManager().executePendingTransactions();

            }

            @Override
            public void onJoinMatingEweClicked(int position) {
                dialogTitle = "参与配种母羊";
                List<String> eweList = new ArrayList<>();
                // The dialog takes plain strings, so each ewe in the plan is reduced to its ear
                // tag code.
                for (MatingPlanList.BreedingPlanVoListBean.PlanEweVoListBean planEweVoListBean : planList.get(position).getPlanEweVoList()) {
                    eweList.add(planEweVoListBean.getEweCode());
                }
                turnSheepDialog.setData(eweList, dialogTitle);
                turnSheepDialog.show(getSupportFragmentManager(), "joinMating");
                getSupportFragmentManager().executePendingTransactions();
            }
        });

        deleteDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                deleteDialog.dismiss();
            }

            @Override
            public void rightClick() {
                deleteDialog.dismiss();
                // Runs the delete only if the saved position still points at a row with a
                // non-empty plan id; otherwise it shows a toast.
                if (planList != null && deletePosition < planList.size() && !TextUtils.isEmpty(planList.get(deletePosition).getPlanId())) {
                    deletePlan(planList.get(deletePosition).getPlanId());
                } else
                    showToast("请选择正确计划");
            }
        });
        executeDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                executeDialog.dismiss();
            }

            @Override
            public void rightClick() {
                executeDialog.dismiss();
                if (planList != null && executePosition < planList.size() && !TextUtils.isEmpty(planList.get(executePosition).getPlanId())) {
                    executePlan(planList.get(executePosition).getPlanId());
                } else
                    showToast("请选择正确计划");
            }
        });
        turnSheepDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                turnSheepDialog.dismiss();
            }

            @Override
            public void rightClick() {
                turnSheepDialog.dismiss();
            }
        });
        turnSheepDialog.setClickItemListener(new ShowMatingPlanTurnSheepDialog.ClickItemListListener() {
            @Override
            public void onItemClick(String eweCode) {
                // The dialog's tag tells which list is showing: turnIn opens the fold change as
                // type 2 with the target shed, fold and fold id; turnOut opens it as type 3 with
                // only the sheep code; joinMating matches neither, so a click there only closes
                // the dialog.
                if (TextUtils.equals(turnSheepDialog.getTag(), "turnIn")) {//转入：type 2
                    Intent intent = new Intent(context, ChangeFoldActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("sheepcode", eweCode);
                    intent.putExtra("shedStr", turnInShedName);
                    intent.putExtra("foldStr", turnInFoldName);
                    intent.putExtra("foldId", turnInFoldId);
                    startActivityForResult(intent, 305);
                } else if (TextUtils.equals(turnSheepDialog.getTag(), "turnOut")) {//转出：type 3
                    Intent intent = new Intent(context, ChangeFoldActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("sheepcode", eweCode);
                    startActivityForResult(intent, 305);
                }
                turnSheepDialog.dismiss();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        turnSheepDialog = new ShowMatingPlanTurnSheepDialog();
        executeDialog = new ConfirmTipBoxDialog();
        deleteDialog = new ConfirmTipBoxDialog();
        // Load-more is off because loadPlanList always fetches the full list; autoRefresh starts
        // the first load through the refresh listener.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
        adapter = new MatingPlanListFoldRecyclerViewAdapter(context, planList);
        fragmentListRecyclerview.setAdapter(adapter);
        fragmentListRecyclerview.setLayoutManager(new LinearLayoutManager(context));
    }

    private void executePlan(String planId) {
        HttpMethods.getInstance().executeMatingPlan(planId, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                // Only an empty result counts as success; a non-empty result shows nothing and
                // changes nothing.
                if (TextUtils.isEmpty(result)) {
                    showToast("执行成功！");
                    // Tells the screen that opened this one that a plan changed.
                    setResult(RESULT_OK);
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void loadPlanList() {
        HttpMethods.getInstance().selectMatingPlanList(new ProgressSubscriber<MatingPlanList>(new SubscriberOnNextListener<MatingPlanList>() {
            @Override
            public void onNext(MatingPlanList result) {
                Log.i("ff", "--result==" + new Gson().toJson(result).toString());
                // The list is cleared and refilled in place, so the adapter keeps the same list
                // instance.
                planList.clear();
                refreshLayout.finishRefresh();
                planList.addAll(result.getBreedingPlanVoList());
                adapter.notifyDataSetChanged();
                // Shows the empty layout when the reloaded list has no rows.
                EmptyListViewUtil.setEmptyViewState(planList, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                // The null check covers an error that arrives after the views are no longer bound.
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
                // The old rows are kept on error, and the empty view follows whatever the list
                // still holds.
                EmptyListViewUtil.setEmptyViewState(planList, publicEmptyLayout, "");
            }
        }, context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 305 is shared by the edit screen and the fold change screen; either one returning
        // RESULT_OK reloads the list.
        if (resultCode == RESULT_OK && requestCode == 305) {//列表刷新
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's content view; those fields stay null
        // until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private void deletePlan(final String planId) {
        HttpMethods.getInstance().deleteMatingPlan(planId, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                if (TextUtils.isEmpty(result)) {
                    showToast("删除成功！");
                    // The row is removed locally by its planId instead of reloading.
                    for (int i = 0; i < planList.size(); i++) {
                        if (TextUtils.equals(planList.get(i).getPlanId(), planId)) {
                            planList.remove(i);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    EmptyListViewUtil.setEmptyViewState(planList, publicEmptyLayout, "");

                }
            }

            @Override
            public void onError(ApiException e) {
                // The list is redrawn unchanged, since the plan was not removed.
                showToast(e.message);
                adapter.notifyDataSetChanged();
            }
        }, context));
    }
}
