/*
 * Shows, for a chosen day, each shed's livestock report entries with yesterday and today head
 * totals, and lets the user tap a shed and pick an operation type to open an edit screen. initUI
 * creates the date picker, dialog and adapter, and initComponent then wires them so that opening
 * the screen, changing the date or returning with an OK result all call autoRefresh. The refresh
 * listener in turn calls loadRemarks for the selected date. loadRemarks refills the shared remarks
 * list, sorts sheds and their entries, turns entries into text lines and sums the totals. A load
 * for the current day snapshots its sheds into todayRemarks, and a load for any other day copies
 * each shed's submit flag from that snapshot.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.OperationType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.other.ReportSheep;
import com.synero.zhongsheng.model.other.ShedRestockRemark;
import com.synero.zhongsheng.model.other.ShedRestockRemarkResult;
import com.synero.zhongsheng.ui.economic.adapter.ReportShedRLAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class ReportShedWriteUpdateActivity extends BaseActivity {


    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;

    @BindView(R.id.yesterday_livestock)
    TextView yesterdayLivestock;
    @BindView(R.id.now_livestock)
    TextView nowLivestock;
    @BindView(R.id.statistics_icon)
    ImageView statisticsIcon;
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
     * Created in initUI over remarks; because loadRemarks changes remarks in place, the adapter is
     * notified after every load.
     */
    private ReportShedRLAdapter adapter;
    private PublicSingelSelectDataUtil dateSelectUtil;

    /**
     * Rows now shown, ordered by getOrders(). Every successful load clears and refills it, and the
     * field is never reassigned.
     */
    private List<ShedRestockRemark> remarks = new ArrayList<>();
    /**
     * Sheds from the latest load of the current calendar day. It holds the same objects that were
     * in remarks then, so a later remarks.clear() does not empty it.
     */
    private List<ShedRestockRemark> todayRemarks = new ArrayList<>();
    private SelectOperationTypeDilaog operationTypeDialog;

    /**
     * Taken from the last result that had a shed list and forwarded to the edit screen as
     * turnStageBool. A load without a list leaves the old value.
     */
    private int updateFalseReport;

    /**
     * Set by the row click just before the operation dialog opens, so the dialog callback sees the
     * shed that was tapped.
     */
    private ShedRestockRemark selectedRemark;

    @Override
    public int getContentViewId() {
        return R.layout.report_write_shed_layout;
    }


    private String selectedShedId;

    @Override
    public void initComponent() {

        adapter.setClickItemListener(new ReportShedRLAdapter.ClickItemListener() {
            @Override
            public void onItemClick(int position) {

                // position indexes remarks, the list that was handed to the adapter.
                selectedRemark = remarks.get(position);
                selectedShedId = selectedRemark.getShedId();
                operationTypeDialog.show(getSupportFragmentManager(), "selectType");
            }
        });

        operationTypeDialog.setClickItemListener(new SelectOperationTypeDilaog.ClickItemListener() {
            @Override
            public void onItemClick(String type) {

                // Carries the chosen operation and the tapped shed's state to the edit screen.
                // operateId is the code OperationType maps the type string to, and dateTime keeps
                // the edit on the day being viewed.
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("shed", selectedRemark.getShedName());

                bundle.putBoolean("isShowBool", selectedRemark.isShowSubmit());
                bundle.putString("shedId", selectedShedId);
                bundle.putInt("turnStageBool", updateFalseReport);
                bundle.putLong("dateTime", dateSelectUtil.getDateLong());

                bundle.putParcelable("bean", selectedRemark);

                bundle.putInt("operateId", OperationType.getOperationCode(type));
                startActivityPutBundle(ReportOpreationUpdateRecordActivity.class, bundle);
            }
        });


        statisticsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // Opens the statistics screen with type 1.
                bundle.putInt("type", 1);
                startActivityPutBundle(LivestockAndOperationActivity.class, bundle);
            }
        });

        // A date change does not load directly. autoRefresh fires the onRefresh listener below, so
        // every load runs through loadRemarks.
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {

                //加载数据
                smartRefresh.autoRefresh();
            }
        });

        // This is the single entry point for loading. It reads the selected date when the refresh
        // fires, not when the listener is set.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                //获取记录数据
                loadRemarks(dateSelectUtil.getDateLong());
            }
        });
    }

    @Override
    public void initData() {

        // First load on start, taking the same refresh path as a date change.
        smartRefresh.autoRefresh();
    }


    @Override
    public void initUI() {


        // These three objects must exist before initComponent registers its listeners on them.
        operationTypeDialog = new SelectOperationTypeDilaog();
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        dateSelectUtil.setInitTime(System.currentTimeMillis());

        // Only pull-to-refresh is used; there is no paging.
        smartRefresh.setEnableLoadMore(false);
        adapter = new ReportShedRLAdapter(context, remarks);
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerview.setLayoutManager(new LinearLayoutManager(context));

        // Sets the empty-view state for remarks, which is still empty before the first load.
        EmptyListViewUtil.setEmptyViewState(remarks, publicEmptyLayout, "");
    }


    /**
     * For each shed in today's snapshot, sets showSubmit on every row in remarks with the same
     * shed id; the flag is true only when today's entry list is non-null and non-empty. Rows with
     * no match keep the flag they were loaded with, and if the snapshot is empty nothing changes.
     * Example: today S1 has 2 entries and S2 has none, so on a past date S1 rows get true and S2
     * rows get false.
     */
    private void updateSubmitState() {

        for (ShedRestockRemark todayRemark : todayRemarks) {
            for (ShedRestockRemark remark : remarks) {

                // TextUtils.equals treats two null ids as equal, so rows with a null shed id match
                // each other.
                if (TextUtils.equals(todayRemark.getShedId(), remark.getShedId())) {
                    remark.setShowSubmit(todayRemark.getReportSheepList() != null && todayRemark.getReportSheepList().size() != 0);
                }
            }
        }
    }


    /**
     * Requests one day's shed reports for time and rebuilds the list, totals and submit flags in
     * the callback.
     */
    private void loadRemarks(long time) {

        HttpMethods.getInstance().requestReportShed(time, new ProgressSubscriber<>(new SubscriberOnNextListener<ShedRestockRemarkResult>() {
            @Override
            public void onNext(ShedRestockRemarkResult results) {


                // The bindings null this field when they are cleared, and the response can arrive
                // after that.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }

                // Cleared before the result is checked. A null result or null list therefore
                // leaves the list empty, and the total labels keep their previous text.
                remarks.clear();

                if (results != null && results.getShedRestockRemarks() != null) {


                    updateFalseReport = results.getUpdateFalseReport();
                    remarks.addAll(results.getShedRestockRemarks());

                    // Sorts ascending by getOrders(). Collections.sort is stable, so ties keep the
                    // server's order.
                    Collections.sort(remarks, new Comparator<ShedRestockRemark>() {
                        @Override
                        public int compare(ShedRestockRemark o1, ShedRestockRemark o2) {

                            return o1.getOrders() - o2.getOrders();
                        }
                    });

                    // The yesterday total adds each shed's yesterday number, counting null as 0.
                    // The today total uses the today number, falls back to the yesterday number,
                    // then to 0. Example: shed A (yesterday 10, today null) and shed B (yesterday
                    // null, today 5) give yesterday 10 and today 15.
                    int yesTotal = 0, todayTotal = 0;

                    for (ShedRestockRemark remark : remarks) {


                        //昨日合计
                        yesTotal += ((remark.getYesterdayNumber() == null) ? 0 : remark.getYesterdayNumber());

                        //今天合计
                        todayTotal += ((remark.getTodayNumber() == null) ? ((remark.getYesterdayNumber() == null) ? 0 : remark.getYesterdayNumber()) : remark.getTodayNumber());


                        //对每一个棚舍的操作排序
                        sortReportSheep(remark);

                        //填充数据
                        fillDatas(remark.getReportSheepList(), remark);
                    }


                    // Notified only after every row has its sorted entries and text lines.
                    adapter.notifyDataSetChanged();


                    yesterdayLivestock.setText("昨日：" + yesTotal + "只");
                    nowLivestock.setText("今日：" + todayTotal + "只");
                } else {
                    // Still notifies after the clear, so stale rows disappear.
                    adapter.notifyDataSetChanged();
                }


                // Compares the requested day with the device's current day as yyyy/MM/dd strings
                // in the default time zone. A load for today replaces the snapshot and keeps the
                // server's showSubmit flags; a load for any other day takes its flags from that
                // snapshot.
                if (TextUtils.equals(DateFormatUtils.format(System.currentTimeMillis(), "yyyy/MM/dd"),
                        DateFormatUtils.format(time, "yyyy/MM/dd"))) {

                    todayRemarks.clear();
                    todayRemarks.addAll(remarks);
                } else {

                    updateSubmitState();
                }

                EmptyListViewUtil.setEmptyViewState(remarks, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {


                // The same null guard is needed here, since the error can also arrive after
                // unbinding.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }

                // remarks is not cleared on error, so the previous rows stay visible while the
                // toast shows the error message.
                EmptyListViewUtil.setEmptyViewState(remarks, publicEmptyLayout, "");
                showToast(e.message);
            }
        }, context));
    }


    /**
     * 填充数据
     */
    private void fillDatas(List<ReportSheep> reportSheepList, ShedRestockRemark shd) {

        // Builds one line per entry, in the order sortReportSheep left them. Each line is the
        // operation name, then every nonzero category count with its label, each ending in a
        // semicolon; zero counts are left out. Example: an entry with 3 in the first category, 2
        // in the second and 0 elsewhere gives the name, "3只 " plus the first label, then "2只 "
        // plus the second. A null entry list gives the shed an empty list.
        List<String> datas = new ArrayList<>();
        int operation;

        if (reportSheepList != null) {
            for (ReportSheep reportSheep : reportSheepList) {
                //操作内容
                StringBuilder description = new StringBuilder();
                // The status id is read as an int and narrowed to a byte for getOperationName.
                operation = reportSheep.getOperateStatusId().intValue();
                description.append(OperationType.getOperationName((byte) operation) + "：  ");
                description.append(reportSheep.getRamLambNumber() != 0 ? (reportSheep.getRamLambNumber() + "只 公羊羔;") : "");
                description.append(reportSheep.getEweLambNumber() != 0 ? (reportSheep.getEweLambNumber() + "只 母羊羔;") : "");
                description.append(reportSheep.getRamHoggChildCareNumber() != 0 ? (reportSheep.getRamHoggChildCareNumber() + "只 保育公;") : "");
                description.append(reportSheep.getEweHoggChildCareNumber() != 0 ? (reportSheep.getEweHoggChildCareNumber() + "只 保育母;") : "");
                description.append(reportSheep.getEweHoggNumber() != 0 ? (reportSheep.getEweHoggNumber() + "只 育成母羊;") : "");
                description.append(reportSheep.getEweHoggAgoNumber() != 0 ? (reportSheep.getEweHoggAgoNumber() + "只 育成母羊(前期);") : "");
                description.append(reportSheep.getEweHoggMiddleNumber() != 0 ? (reportSheep.getEweHoggMiddleNumber() + "只 育成母羊(中期);") : "");
                description.append(reportSheep.getEweHoggLaterNumber() != 0 ? (reportSheep.getEweHoggLaterNumber() + "只 育成母羊(后期);") : "");
                description.append(reportSheep.getRamHoggAgoNumber() != 0 ? (reportSheep.getRamHoggAgoNumber() + "只 育成公羊(前期);") : "");
                description.append(reportSheep.getRamHoggMiddleNumber() != 0 ? (reportSheep.getRamHoggMiddleNumber() + "只 育成公羊(中期);") : "");
                description.append(reportSheep.getRamHoggLaterNumber() != 0 ? (reportSheep.getRamHoggLaterNumber() + "只 育成公羊(后期);") : "");
                description.append(reportSheep.getReserveEweNoNumber() != 0 ? (reportSheep.getReserveEweNoNumber() + "只 后备母羊(未配);") : "");
                description.append(reportSheep.getReserveEweBreedNumber() != 0 ? (reportSheep.getReserveEweBreedNumber() + "只 后备母羊(已配);") : "");
                description.append(reportSheep.getReserveEweCheckedNumber() != 0 ? (reportSheep.getReserveEweCheckedNumber() + "只 后备母羊(检后);") : "");
                description.append(reportSheep.getReserveRamAgoNumber() != 0 ? (reportSheep.getReserveRamAgoNumber() + "只 后备公羊(前期);") : "");
                description.append(reportSheep.getReserveRamMiddleNumber() != 0 ? (reportSheep.getReserveRamMiddleNumber() + "只 后备公羊(中期);") : "");
                description.append(reportSheep.getReserveRamLaterNumber() != 0 ? (reportSheep.getReserveRamLaterNumber() + "只 后备公羊(后期);") : "");
                description.append(reportSheep.getBreedingEweNonpregnantNumber() != 0 ? (reportSheep.getBreedingEweNonpregnantNumber() + "只 空怀母羊;") : "");
                description.append(reportSheep.getBreedingEweBreedNumber() != 0 ? (reportSheep.getBreedingEweBreedNumber() + "只 未检母羊;") : "");
                description.append(reportSheep.getBreedingEweOneNumber() != 0 ? (reportSheep.getBreedingEweOneNumber() + "只 已检妊娠前期;") : "");
                description.append(reportSheep.getBreedingEweTwoNumber() != 0 ? (reportSheep.getBreedingEweTwoNumber() + "只 妊娠后期;") : "");
                description.append(reportSheep.getBreedingEweLactationNumber() != 0 ? (reportSheep.getBreedingEweLactationNumber() + "只 哺乳母羊;") : "");
                description.append(reportSheep.getCanBreedingRamNumber() != 0 ? (reportSheep.getCanBreedingRamNumber() + "只 配种公羊;") : "");
                description.append(reportSheep.getBreedingRamNumber() != 0 ? (reportSheep.getBreedingRamNumber() + "只 种公羊;") : "");
                description.append(reportSheep.getMarkerRamNumber() != 0 ? (reportSheep.getMarkerRamNumber() + "只 试情公羊;") : "");
                // When the status id's byte value is 2, the eliminate count is left out even if it
                // is nonzero.
                description.append(reportSheep.getOperateStatusId().byteValue() == 2 ? "" : (reportSheep.getEliminateNumber() != 0 ? (reportSheep.getEliminateNumber() + "只 待淘汰羊;") : ""));

                datas.add(description.toString());
            }
        }

        // The lines are stored on the shed object itself, replacing any earlier ones.
        shd.setDatas(datas);
    }


    /**
     * 对每一个棚舍的操作排序
     *
     * @param shedRestockRemark
     */
    private void sortReportSheep(final ShedRestockRemark shedRestockRemark) {

        // Sorts the list returned by getReportSheepList() in place by createTime, ascending, with
        // null times last. Example: [t2, null, t1] becomes [t1, t2, null].
        if (shedRestockRemark != null && shedRestockRemark.getReportSheepList() != null) {


            Collections.sort(shedRestockRemark.getReportSheepList(), new Comparator<ReportSheep>() {
                @Override
                public int compare(ReportSheep o1, ReportSheep o2) {


                    if (o1.getCreateTime() != null && o2.getCreateTime() != null) {

                        return o1.getCreateTime().compareTo(o2.getCreateTime());
                    }

                    if (o1.getCreateTime() == null) {
                        // A null o1 goes after a non-null o2, and two nulls are equal; the
                        // fall-through -1 puts a non-null o1 before a null o2.
                        return o2.getCreateTime() == null ? 0 : 1;
                    }
                    return -1;
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views through
        // ReportShedWriteUpdateActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only an OK result for request code 305 reloads. The reload goes through the refresh
        // listener, so the selected date is kept.
        if (resultCode == RESULT_OK && requestCode == 305) {

            //刷新
            if (smartRefresh != null) {
                smartRefresh.autoRefresh();
            }
        }
    }
}
