/*
 * Shows a paged, pull-to-refresh list of trip records and sends a tap on a row, or on one of its
 * action buttons, to the screen that fits the trip's state. initData starts an automatic refresh,
 * whose listener resets the page to 1 and calls loadData. Each successful page either replaces or
 * extends travelRecords, which the adapter renders. Whether a trip has a start and an end time
 * decides between resuming it, viewing its details or applying for reimbursement. Every screen
 * opened here uses request code 305, so a successful result from any of them triggers another
 * refresh.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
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
import com.synero.zhongsheng.model.carmanagement.V2CartTravelMessageVo;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelMessageVoResult;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelPlanVo;
import com.synero.zhongsheng.ui.carmanagerment.adapter.DrivingRecordListAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 行车记录
 */
public class DrivingRecordListActivity extends BaseActivity {

    @BindView(R.id.driving_record_recyclerview)
    RecyclerView drivingRecordRecyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * Built in initUI over travelRecords; initComponent registers the click listener on this same
     * instance.
     */
    private DrivingRecordListAdapter adapter;

    /**
     * Next page to request, starting at 1; onRefresh resets it and onNext advances it only after a
     * full page.
     */
    private int pageNum = 1;
    /**
     * Page length sent to the server, and also the threshold onNext uses to decide whether more
     * pages may exist.
     */
    private int pageSize = 15;

    /**
     * Handed to the adapter in initUI and never reassigned, only cleared and appended to, so the
     * adapter and both click handlers index the same rows.
     */
    private List<V2CartTravelMessageVo> travelRecords = new ArrayList<>();
    /**
     * Set by onNext when a page comes back shorter than pageSize; after that the load-more
     * listener stops requesting.
     */
    private boolean noMoreData;

    @Override
    public int getContentViewId() {
        return R.layout.driving_record_layout;
    }

    @Override
    public void initComponent() {
        // Both callbacks index travelRecords with the position they receive, so the adapter's
        // positions must refer to that same list.
        adapter.setOnItemClickListener(new DrivingRecordListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                V2CartTravelMessageVo travelRecord = travelRecords.get(position);
                String startAddress;
                String endAddress;
                if (travelRecord != null) {
                    // The start is the first plan stop and the end the last, but only when there
                    // are at least two stops: with three stops the start is index 0 and the end
                    // index 2, while with one stop or none both fall back to the placeholder 未知.
                    List<V2CartTravelPlanVo> v2CartTravelPlanVoList = travelRecord.getV2CartTravelPlanVos();
                    if (v2CartTravelPlanVoList != null && travelRecord.getV2CartTravelPlanVos().size() > 1) {//查看起点和终点
                        startAddress = travelRecord.getV2CartTravelPlanVos().get(0).getPlanPlace();
                    } else {
                        startAddress = "未知";
                    }
                    if (travelRecord.getV2CartTravelPlanVos() != null && travelRecord.getV2CartTravelPlanVos().size() >= 2) {
                        endAddress = travelRecord.getV2CartTravelPlanVos().get(travelRecord.getV2CartTravelPlanVos().size() - 1).getPlanPlace();
                    } else {
                        endAddress = "未知";
                    }
                    if (travelRecord.getAdult() != null) {
                        if (travelRecord.getAdult() != null && travelRecord.getAdult()) {
                            travelRecord.getStartTravelTime();
                        } else if (travelRecord.getAdult() != null && travelRecord.getAdult() == false) {
                            travelRecord.getStartTravelTime();
                        }
                    }
                    // The state follows from the times alone: no start time means the trip has not
                    // begun (startState 1), a start without an end means it is under way (2), and
                    // both mean it is finished, which opens the read-only detail screen with just
                    // the record.
                    if (travelRecord.getStartTravelTime() == null) {//还没有开启行程  继续开启行程
                        Intent intent = new Intent(context, StartTripSimpleActivity.class);
                        intent.putExtra("applicationNumber", travelRecord.getCarRouteCode());
                        intent.putExtra("carNumber", travelRecord.getCarNumber());
                        intent.putExtra("adult", travelRecord.getAdult());
                        intent.putExtra("startAddress", startAddress);
                        intent.putExtra("endAddress", endAddress);
                        intent.putExtra("id", travelRecord.getCarDrivingRecordId());
                        intent.putExtra("bean", travelRecord);
                        intent.putExtra("startState", 1);
                        // Request code 305 is the one onActivityResult watches in order to reload
                        // the list.
                        startActivityForResult(intent, 305);
                    } else if (travelRecord.getStartTravelTime() != null && travelRecord.getEndTravelTime() == null) {//已经开启行程  行程还没有结束
                        Intent intent = new Intent(context, StartTripSimpleActivity.class);
                        intent.putExtra("applicationNumber", travelRecord.getCarRouteCode());
                        intent.putExtra("carNumber", travelRecord.getCarNumber());
                        intent.putExtra("adult", travelRecord.getAdult());
                        intent.putExtra("startAddress", startAddress);
                        intent.putExtra("endAddress", endAddress);
                        intent.putExtra("id", travelRecord.getCarDrivingRecordId());
                        intent.putExtra("startState", 2);
                        intent.putExtra("bean", travelRecord);
                        startActivityForResult(intent, 305);
                    } else if (travelRecord.getStartTravelTime() != null && travelRecord.getEndTravelTime() != null) {//已结束的行程
                        Intent intent = new Intent(context, TripDetailActivity.class);//查看
                        intent.putExtra("bean", travelRecord);
                        startActivityForResult(intent, 305);
                    }
                }
            }


            @Override
            public void onActionClick(int action, String s) {

                V2CartTravelMessageVo travelRecord = travelRecords.get(action);
                String startAddress;
                String endAddress;

                Intent intent;
                if (travelRecord != null) {
                    List<V2CartTravelPlanVo> v2CartTravelPlanVoList = travelRecord.getV2CartTravelPlanVos();
                    if (v2CartTravelPlanVoList != null && travelRecord.getV2CartTravelPlanVos().size() > 1) {//查看起点和终点
                        startAddress = travelRecord.getV2CartTravelPlanVos().get(0).getPlanPlace();
                    } else {
                        startAddress = "未知";
                    }
                    if (travelRecord.getV2CartTravelPlanVos() != null && travelRecord.getV2CartTravelPlanVos().size() >= 2) {
                        endAddress = travelRecord.getV2CartTravelPlanVos().get(travelRecord.getV2CartTravelPlanVos().size() - 1).getPlanPlace();
                    } else {
                        endAddress = "未知";
                    }
                    if (travelRecord.getAdult() != null) {
                        if (travelRecord.getAdult() != null && travelRecord.getAdult()) {
                            travelRecord.getStartTravelTime();
                        } else if (travelRecord.getAdult() != null && travelRecord.getAdult() == false) {
                            travelRecord.getStartTravelTime();
                        }
                    }
                    // The three branches below cover every combination of start and end time, so
                    // this ends as 1, 2 or 3.
                    int startState = 0;//行车记录状态：1，未开始行程；2，未结束行程；3，已结束行程  ;默认

                    if (travelRecord.getStartTravelTime() == null) {//还没有开启行程  继续开启行程
                        startState = 1;
                    } else if (travelRecord.getStartTravelTime() != null && travelRecord.getEndTravelTime() == null) {//已经开启行程  行程还没有结束
                        startState = 2;
                    } else if (travelRecord.getStartTravelTime() != null && travelRecord.getEndTravelTime() != null) {//已结束的行程
                        startState = 3;
                    }
                    // Emergency and immediate departure always go to the trip screen, as does 查看
                    // for a trip not yet finished; for example, a start time with no end gives
                    // startState 2 here.
                    if (TextUtils.equals("紧急出行", s) || TextUtils.equals("立即启程", s) || (TextUtils.equals("查看", s) && startState !=3)) { //跳转到行程开始状态
                        intent = new Intent(context, StartTripSimpleActivity.class);
                        intent.putExtra("applicationNumber", travelRecord.getCarRouteCode());
                        intent.putExtra("carNumber", travelRecord.getCarNumber());
                        intent.putExtra("adult", travelRecord.getAdult());
                        intent.putExtra("startAddress", startAddress);
                        intent.putExtra("endAddress", endAddress);
                        intent.putExtra("id", travelRecord.getCarDrivingRecordId());
                        intent.putExtra("startState", startState);
                    } else if (TextUtils.equals("查看", s)  && travelRecord.isReimbursement() != null) {//查看行程详情
                        intent = new Intent(context, TripDetailActivity.class);
                    } else if (TextUtils.equals("申请报销", s)) {//申请报销
                        if (travelRecord.getAdult() != null && travelRecord.getAdult()==true) {
                            Intent intent1 = new Intent(context, TripApplicationReimbursementActivity.class);
                            intent1.putExtra("bean", travelRecord);
                            startActivityForResult(intent1, 305);
                            return;
                        } else if (travelRecord.getAdult() == null ) {
                            showToast("请联系审核人尽快审核");
                        } else if (travelRecord.getAdult() != null && travelRecord.getAdult()==false) {
                            showToast("此行程未通过，不能申请报销");
                            return;
                        }
                        intent = new Intent(context, TripApplicationReimbursementActivity.class);
                    } else {
                        return;
                    }
                    // Every destination that reaches this point receives the whole record under
                    // the key bean.
                    intent.putExtra("bean", travelRecord);
                    startActivityForResult(intent, 305);
                }

            }

        });

    }

    @Override
    public void initUI() {
        // The adapter is created here, so initUI must run before initComponent attaches the click
        // listener to it.
        adapter = new DrivingRecordListAdapter(travelRecords, context);
        drivingRecordRecyclerview.setAdapter(adapter);

        DividerItemDecoration dividerY;
        // A vertical-orientation divider is drawn between rows, and a second, horizontal one uses
        // a transparent drawable.
        dividerY = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerY.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_item_decotation_v_shape));
        drivingRecordRecyclerview.addItemDecoration(dividerY);

        DividerItemDecoration dividerX;
        dividerX = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        dividerX.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_transparent_5_dp_h_shape));
        drivingRecordRecyclerview.addItemDecoration(dividerX);

        drivingRecordRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Once a short page has been seen, a further pull only puts the footer into its
                // no-more-data state instead of requesting again.
                if (noMoreData) {
                    showToast("我是有底线的(*￣︶￣) ！");
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    loadData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes onNext clear the old rows before it adds the first page.
                pageNum = 1;
                loadData();
            }
        });

    }

    @Override
    public void initData() {
        // autoRefresh fires the OnRefreshListener set in initUI, so the first load goes through
        // the same reset path as a manual pull.
        refreshLayout.autoRefresh();
    }

    /**
     * 加载行车记录
     */
    private void loadData() {
        // pageNum is advanced only in onNext, so a failed request leaves it unchanged and the next
        // load-more retries the same page.
        HttpMethods.getInstance().getTripsList(3, pageNum, pageSize, new ProgressSubscriber<>(new SubscriberOnNextListener<V2CartTravelMessageVoResult>() {
            @Override
            public void onNext(V2CartTravelMessageVoResult userLogin) {
                if (pageNum == 1) travelRecords.clear();

                // A full page, for example 15 of 15, means more may follow, so the next page is
                // queued; 14 items, an empty list or null marks the end.
                if (userLogin.getV2CarMassageVo() != null && userLogin.getV2CarMassageVo().size() != 0 && userLogin.getV2CarMassageVo().size() >= pageSize) {
                    noMoreData = false;
                    pageNum++;
                } else {
                    noMoreData = true;
                }
                adapter.notifyDataSetChanged();

                // A null list leaves the existing rows untouched.
                if (userLogin.getV2CarMassageVo() != null) travelRecords.addAll(userLogin.getV2CarMassageVo());
                finishRefresh();
                // Shows or hides the shared empty-state layout depending on whether any rows are
                // loaded.
                EmptyListViewUtil.setEmptyViewState(travelRecords, publicEmptyLayout, "");


            }

            @Override
            public void onError(ApiException e) {
                // Ends both the refresh and the load-more indicators so the list does not keep
                // spinning; rows that are already loaded are kept.
                finishRefresh();
                showToast(e.message);
                LogUtils.i(e.message);
                EmptyListViewUtil.setEmptyViewState(travelRecords, publicEmptyLayout, "");

            }
        }, context));
    }

    private void finishRefresh() {
        // Guards against the bound field being null, as it is before binding.
        if (refreshLayout != null) {
            // Both are finished because loadData serves pull-to-refresh and load-more alike, and
            // the caller does not track which one is running.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's content view; those fields are null until
        // this runs.
        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from screens started with code 305 that end with RESULT_OK reload the list
        // from page 1; a cancelled return keeps the current rows.
        if (requestCode == 305) {
            if (resultCode == RESULT_OK) {
                refreshLayout.autoRefresh();
            }
        }
    }

}
