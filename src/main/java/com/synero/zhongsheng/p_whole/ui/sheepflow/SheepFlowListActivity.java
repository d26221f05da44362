/*
 * Shows the sheep flow records of the last seven days in a refreshable list, split into one
 * unclaimed group followed by one group per claimed day, newest day first. A refresh resets pageNo
 * to 1 and calls loadFlowList, whose callback rebuilds flowGroups in place and notifies the shared
 * adapter. Tapping a record stores its id and, with the revoke permission, opens the inherited
 * confirm dialog, which calls revokeFlow. Long-pressing a record stores its id and opens
 * claimDialog, whose confirm checks the receive permission before claimFlow. Both requests trigger
 * a new refresh on success. initComponent relies on initUI having created claimDialog and the
 * adapter first.
 */
package com.synero.zhongsheng.p_whole.ui.sheepflow;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.FlowBuildModel;
import com.synero.zhongsheng.p_whole.model.TimeStrLong;
import com.synero.zhongsheng.p_whole.model.TurnShedVo;
import com.synero.zhongsheng.p_whole.model.TurnShedVoResult;
import com.synero.zhongsheng.p_whole.ui.sheepflow.adapter.ItemFlowTagTitleRecyclerviewListAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public class SheepFlowListActivity extends BaseActivity {


    @BindView(R.id.only_see_in_cb)
    AppCompatCheckBox onlySeeInCb;
    @BindView(R.id.only_see_out_cb)
    AppCompatCheckBox onlySeeOutCb;
    @BindView(R.id.filter_tv)
    TextView filterTv;
    @BindView(R.id.flow_list)
    RecyclerView flowList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;




    /**
     * Grouped data shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same list object.
     */
    private List<FlowBuildModel> flowGroups = new ArrayList<>();

    private ItemFlowTagTitleRecyclerviewListAdapter adapter;
    /**
     * Requested page size; a response shorter than this marks the end of the data.
     */
    private int pageSize = 15;
    /**
     * Next page to request; reset to 1 by refresh and advanced only after a full page.
     */
    private int pageNo = 1;
    /**
     * Set by each response; read only by the load-more listener.
     */
    private boolean noMoreData;


    //撤销的流动单对应的组Index
    private int revokeGroupIndex;
    //撤销的流动单对应的子项Index
    private int revokeChildIndex;
    /**
     * Id captured on tap and read when the revoke confirm is pressed.
     */
    private String revokeTurnShedLogId;

    /**
     * Created in initUI; its listener is attached in initComponent.
     */
    private ConformityIsAddDialog claimDialog;
    private int claimGroupIndex;
    private int claimChildIndex;
    /**
     * Id captured on long press and read when the claim confirm is pressed.
     */
    private String claimTurnShedLogId;

    /**
     * Copy of the "in" checkbox state, taken at the start of each load and sent with the request.
     */
    private boolean onlySeeIn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through the generated view binding.
        ButterKnife.bind(this);

    }



    @Override
    public int getContentViewId() {
        return R.layout.sheep_flow_list_layout;
    }

    @Override
    public void initUI() {
        // Shared dialog from BaseActivity; its text is set once here and reused for every revoke.
        confirmTipBoxDialog.setContent("您是否撤回此流动单？撤回后不可修改！");
        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmTipBoxDialog.dismiss();
            }

            @Override
            public void rightClick() {
                confirmTipBoxDialog.dismiss();

                // The id was stored when the item was tapped, so a refresh that rebuilt flowGroups
                // since then does not change which flow is revoked.
                revokeFlow(revokeTurnShedLogId);
            }
        });

        claimDialog = new ConformityIsAddDialog();
        // Paging by scroll is turned off, so data arrives through refresh, which starts at page 1.
        refreshLayout.setEnableLoadMore(false);

        // Runs while flowGroups is still empty, so the empty view state is set before the first
        // load.
        EmptyListViewUtil.setEmptyViewState(flowGroups, publicEmptyLayout, "");

        // The adapter holds flowGroups itself, which is why later code mutates that list instead
        // of replacing it.
        adapter = new ItemFlowTagTitleRecyclerviewListAdapter(context, flowGroups);
        flowList.setAdapter(adapter);

        flowList.setLayoutManager(new LinearLayoutManager(context));
        flowList.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
    }

    @Override
    public void initComponent() {

        claimDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                claimDialog.dismiss();
            }

            @Override
            public void rightClick() {



                // The receive permission is checked at confirm time, after the dialog is already
                // shown; without it the dialog stays open and only a toast appears.
                if (ApiPermission.hasPermission(getApplicationContext(), ApiPermission.P_SHEEP_FLOW_RECEIVE.getCode())) {
                    // The id comes from the last long press in onChildItemLongClicked.
                    claimFlow(claimTurnShedLogId);
                } else  {
                    showToast("您没有接收权限");
                }




            }
        });



        adapter.setListener(new ItemFlowTagTitleRecyclerviewListAdapter.OnItemClickedListener() {
            @Override
            public void onTagTitleClicked(int groupPosition) {
                // Toggles the group's expanded flag and redraws only that row.
                FlowBuildModel model = flowGroups.get(groupPosition);
                model.setShow(!model.isShow());
                adapter.notifyItemChanged(groupPosition);
            }

            @Override
            public void onChildItemClicked(int groupPosition, int childPosition) {
                revokeGroupIndex = groupPosition;
                revokeChildIndex = childPosition;
                // Positions come from the adapter and index straight into flowGroups, so they are
                // valid only while the list has not been rebuilt.
                revokeTurnShedLogId = flowGroups.get(groupPosition).getTurnShedVos().get(childPosition).getTurnShedLogId();

                // The id is stored even when permission is missing; the dialog, and so revokeFlow,
                // is reached only with the permission.
                if (ApiPermission.hasPermission(context.getApplicationContext(), ApiPermission.P_SHEEP_FLOW_ROME.getCode())) {
                    confirmTipBoxDialog.show(getSupportFragmentManager(), "cancleDialog");
                } else {
                    showToast("您没有撤销羊只流动单权限");
                }
            }

            @Override
            public void onChildItemLongClicked(int groupPosition, int childPosition) {



                claimGroupIndex = groupPosition;
                claimChildIndex = childPosition;
                claimTurnShedLogId = flowGroups.get(groupPosition).getTurnShedVos().get(childPosition).getTurnShedLogId();

                // The message lists the record's six head counts; for example 3 breeding ewes, 1
                // breeding ram and zeros elsewhere begin "请您确认已认领种母羊3只  种公羊1只".
                String info = "请您确认已认领种母羊" + flowGroups.get(groupPosition).getTurnShedVos().get(childPosition).getBreedingEweCount()
                        + "只" + "  " + "种公羊" + flowGroups.get(groupPosition).getTurnShedVos().get(childPosition).getBreedingRamCount() + "只"
                        + " " + "后备母羊" + flowGroups.get(groupPosition).getTurnShedVos().get(childPosition).getReserveEweCount() + "只" + "  "
                        + "后备公羊" + flowGroups.get(groupPosition).getTurnShedVos().get(childPosition).getReserveRamCount() + "只" + "  "
                        + "公羔" + flowGroups.get(groupPosition).getTurnShedVos().get(childPosition).getLambRamCount() + "只" + "  "
                        + "母羔" + flowGroups.get(groupPosition).getTurnShedVos().get(childPosition).getLambEweCount() + "只" + "，"
                        + "提交后不能修改";
                claimDialog.setMessage(info);
                claimDialog.showConfirm(getSupportFragmentManager(), "submitClaim");
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at the first page, so onNext clears the old groups.
                pageNo = 1;
             loadFlowList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the last response was short, no request is made and the footer is put into
                // its no-more-data state.
                if (noMoreData) {
                    showToast("我是有底线的(*￣︶￣) ！");
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    loadFlowList();
                }

            }
        });

    }

    @Override
    public void initData() {
        // Triggers the refresh listener, so the first load goes through the same pageNo reset.
        refreshLayout.autoRefresh();
    }

    private void loadFlowList() {

        // The null check covers a call after the views were unbound.
        if (onlySeeInCb!=null && onlySeeInCb.isChecked()) {
            onlySeeIn = true;
        } else {
            onlySeeIn = false;
        }


        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(System.currentTimeMillis());
        // Truncating to the day and stepping back 7 days gives midnight a week ago; at 14:30 on
        // day D the start is 00:00 on day D-7.
        startCalendar = DateUtils.truncate(startCalendar, Calendar.DAY_OF_MONTH);

        startCalendar.add(Calendar.DAY_OF_MONTH, -7);


        ProgressSubscriber<TurnShedVoResult> subscriber = new ProgressSubscriber<TurnShedVoResult>(new SubscriberOnNextListener<TurnShedVoResult>() {
            @Override
            public void onNext(TurnShedVoResult turnShedVoResult) {


                // Page 1 drops the old groups before rebuilding, even when the response is empty.
                if (pageNo == 1) {
                    flowGroups.clear();
                }
                // Null or empty lists skip grouping, so on page 1 flowGroups stays empty and the
                // empty view shows.
                if (turnShedVoResult!=null && turnShedVoResult.getTurnShedVoList()!=null && turnShedVoResult.getTurnShedVoList().size()!=0) {
                    if (pageNo == 1) {
                        flowGroups.clear();
                        adapter.notifyDataSetChanged();
                    }


                    FlowBuildModel currentFlowBuildModel;
                    int unClaimCount = 0;

                    List<TurnShedVo> unClaimDatas = new ArrayList<>();
                    List<TurnShedVo> hasClaimDatas = new ArrayList<>();
                    Set<TimeStrLong> timeSet = new HashSet<>();
                    TimeStrLong timeStrLong;
                    String timeStr;
                    for (TurnShedVo turnShedVo : turnShedVoResult.getTurnShedVoList()) {
                        // turnType 2 marks a claimed record; null or any other value counts as
                        // unclaimed. Claimed records need a non-null turnShedTime, since its time
                        // is read here.
                        if (turnShedVo.getTurnType() != null && turnShedVo.getTurnType() == 2) {
                            //已接单

                            timeStrLong = new TimeStrLong();
                            timeStrLong.setTime(turnShedVo.getTurnShedTime().getTime());
                            timeStrLong.setTimeStr(DateFormatUtils.format(turnShedVo.getTurnShedTime().getTime(), "MM月dd日"));
                            timeSet.add(timeStrLong);
                            hasClaimDatas.add(turnShedVo);

                        } else {
                            //未接单
                            ++unClaimCount;
                            unClaimDatas.add(turnShedVo);

                        }
                    }

                    //已接单的日期按时间倒序排列
                    List<TimeStrLong> orderTimeStrs = new ArrayList<>(timeSet);
                    // Sorts newest first by the stored timestamp.
                    Collections.sort(orderTimeStrs, new Comparator<TimeStrLong>() {
                        @Override
                        public int compare(TimeStrLong o1, TimeStrLong o2) {
                            return o2.getTime().compareTo(o1.getTime());
                        }
                    });


                    // The unclaimed group is added first and expanded, even when it holds no
                    // records, as long as the response had any record.
                    currentFlowBuildModel = new FlowBuildModel();
                    currentFlowBuildModel.setTitle("未接单");
                    currentFlowBuildModel.setShow(true);
                    currentFlowBuildModel.setCount(unClaimCount);
                    currentFlowBuildModel.setTurnShedVos(unClaimDatas);
                    flowGroups.add(currentFlowBuildModel);
                    int hasClaimCount;
                    List<TurnShedVo> _hasClaimDatas;
                    // Each sorted time entry becomes one group, and claimed records are matched to
                    // it by their month-day string. Records at 09:00 and 17:00 on the same day
                    // format to the same "MM月dd日" text and land in the same group.
                    for (TimeStrLong orderTimeStr : orderTimeStrs) {
                        currentFlowBuildModel = new FlowBuildModel();
                        currentFlowBuildModel.setTime(orderTimeStr.getTime());

                        //已接单
                        hasClaimCount = 0;
                        _hasClaimDatas = new ArrayList<>();
                        for (TurnShedVo turnShedVo : hasClaimDatas) {
                            timeStr = DateFormatUtils.format(turnShedVo.getTurnShedTime().getTime(), "MM月dd日");
                            if (TextUtils.equals(timeStr, orderTimeStr.getTimeStr())) {
                                ++hasClaimCount;
                                _hasClaimDatas.add(turnShedVo);
                            }
                        }
                        currentFlowBuildModel.setCount(hasClaimCount);
                        currentFlowBuildModel.setTurnShedVos(_hasClaimDatas);

                        flowGroups.add(currentFlowBuildModel);

                    }


                }
                // Ends paging when the result is null or its list has fewer than pageSize items:
                // 15 items advance pageNo from 1 to 2, while 9 items set noMoreData and leave
                // pageNo unchanged. A non-null result whose list is null takes the else branch.
                if (turnShedVoResult == null || (turnShedVoResult.getTurnShedVoList()!=null && (turnShedVoResult.getTurnShedVoList().size() == 0 || turnShedVoResult.getTurnShedVoList().size() < pageSize))) {
                    noMoreData = true;

                } else {
                    noMoreData = false;
                    ++pageNo;
                }



                // Both the refresh and load-more spinners are stopped, since this method serves
                // both.
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                EmptyListViewUtil.setEmptyViewState(flowGroups, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {

                // On failure flowGroups keeps its earlier content; only the spinners and the empty
                // view are updated.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showToast(e.message);
                LogUtils.i(e.message );
                EmptyListViewUtil.setEmptyViewState(flowGroups, publicEmptyLayout, "");
            }
        },context);

        // The window runs from the computed start to the current time; pageNo here is the value
        // before onNext advances it.
        HttpMethods.getInstance().selectSheepFlowList(onlySeeIn, pageNo, pageSize, startCalendar.getTimeInMillis(), System.currentTimeMillis(), subscriber);
    }

    @OnClick({ R.id.only_see_in_cb, R.id.only_see_out_cb, R.id.filter_tv})
    public void onViewClicked(View view) {
        // Only the filter text triggers a load; checkbox clicks change nothing until the next load
        // reads the "in" box.
        switch (view.getId()) {

            case R.id.filter_tv:
                refreshLayout.autoRefresh();
                break;
        }
    }


    /**
     * 撤销流动单
     */
    private void revokeFlow(String turnShedLogId) {
        // An empty id shows an error toast and sends no request.
        if (TextUtils.isEmpty(turnShedLogId)) {
            showToast("此羊只流动单有异常！");
            return;
        }
        ProgressSubscriber<Map<String, String>> subscriber = new ProgressSubscriber<Map<String, String>>(new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> o) {
                showToast("撤销成功！");
                // Success reloads the list from page 1; the null check covers a response arriving
                // after the views were unbound.
                if (refreshLayout!=null) {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context);

        HttpMethods.getInstance().cancelSheepFlow(turnShedLogId, subscriber);
    }


    /**
     * 认领流动单
     */

    private void claimFlow(String turnShedLogId) {

        ProgressSubscriber<String> subscriber = new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String msg) {
                // An empty reply means success and reloads the list; any other text is shown as
                // is, with no reload.
                if (TextUtils.isEmpty(msg)) {
                    showToast("认领成功！");
                    refreshLayout.autoRefresh();
                } else {
                    showToast(msg);
                }
                // The dialog is dismissed on every outcome, success or error.
                claimDialog.dismiss();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                LogUtils.i(e.getMessage());
                claimDialog.dismiss();
            }
        },context);

        // Unlike revokeFlow, this sends the id without an emptiness check.
        HttpMethods.getInstance().requestReceivedSheepFlow(turnShedLogId, subscriber);
    }




}
