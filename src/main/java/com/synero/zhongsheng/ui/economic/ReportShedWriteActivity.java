/*
 * Shows, for a chosen date, one row per shed with its report entries and the yesterday and today
 * totals, and opens a recording screen for a tapped shed. Picking a date or pulling to refresh
 * calls loadRemarks, which refills the shared remarks list from the server sorted by order, sums
 * the two totals, and turns each shed's ReportSheep entries into display strings. Tapping a row
 * works out which operation types to hide from yesterday's counts and shows the type dialog.
 * Choosing a type starts ReportOpreationRecordActivity with that shed and date. A load for the
 * current day is kept in checkedRemarks, so loads for other days can copy each shed's submit state
 * from it.
 */
package com.synero.zhongsheng.ui.economic;

import android.app.Activity;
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

/*
圈舍汇报的界面
 */
public class ReportShedWriteActivity extends BaseActivity {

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
     * Created in initUI; its selected date (getDateLong) drives every load and is passed on to the
     * record screen.
     */
    private PublicSingelSelectDataUtil dateSelectUtil;
    private ReportShedRLAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initUI, so it is only cleared and
     * refilled in place; assigning a new list here would leave the adapter showing the old one.
     */
    private List<ShedRestockRemark> remarks = new ArrayList<>();
    /**
     * Holds the rows from the latest load whose selected date was the current day;
     * updateShowSubmit reads it when another day is loaded.
     */
    private List<ShedRestockRemark> checkedRemarks = new ArrayList<>();
    /**
     * Taken from getUpdateFalseReport on each load that returns rows and forwarded as
     * "turnStageBool"; it keeps its previous value when the result has no rows.
     */
    private int turnStage;
    /**
     * One dialog instance is reused for every row; its arguments are replaced before each show.
     */
    private SelectOperationTypeDilaog operationTypeDialog;
    /**
     * This and selectedRemark are set on a row tap and read later by the dialog's type callback,
     * so a type can only be handled after a row has been tapped.
     */
    private String shedId;
    private ShedRestockRemark selectedRemark;

    @Override
    public int getContentViewId() {
        // Layout that must contain every view id bound by the @BindView fields above.
        return R.layout.report_write_shed_layout;
    }

    @Override
    public void initComponent() {
        adapter.setClickItemListener(new ReportShedRLAdapter.ClickItemListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes remarks directly, which lines up with the adapter because both
                // use the same list.
                selectedRemark = remarks.get(position);
                shedId = selectedRemark.getShedId();
                Bundle bundle = new Bundle();
                ArrayList<String> removeArray = new ArrayList<>();
                // The hide list comes from the tapped shed's yesterday ReportSheep; when that is
                // null, nothing is added and the list stays empty.
                collectRemoveTypes(removeArray, remarks.get(position).getYesterdayRestockSheep());//收集需要移除的操作类型
                bundle.putStringArrayList("removeArray", removeArray);
                operationTypeDialog.setArguments(bundle);
                operationTypeDialog.show(getSupportFragmentManager(), "selectType");
            }
        });


        operationTypeDialog.setClickItemListener(new SelectOperationTypeDilaog.ClickItemListener() {
            @Override
            public void onItemClick(String type) {
                // Packs the shed name and id, the date, turnStage, the submit flag, the whole
                // selected remark and the numeric code OperationType maps from the chosen type
                // into one bundle.
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("shed", selectedRemark.getShedName());
                bundle.putInt("turnStageBool", turnStage);
                bundle.putBoolean("isShowBool", selectedRemark.isShowSubmit());
                bundle.putString("shedId", shedId);
                bundle.putLong("dateTime", dateSelectUtil.getDateLong());
                bundle.putParcelable("bean", selectedRemark);
                bundle.putInt("operateId", OperationType.getOperationCode(type));

                startActivityPutBundle(ReportOpreationRecordActivity.class, bundle);
            }
        });

        statisticsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入统计汇总界面
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivityPutBundle(LivestockAndOperationActivity.class, bundle);
            }
        });

        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                // autoRefresh fires the OnRefreshListener set below, so a date change reloads
                // through loadRemarks with the new date.
                smartRefresh.autoRefresh();
            }
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRemarks(dateSelectUtil.getDateLong());
            }
        });
    }


    @Override
    public void initData() {
        // Starts the first load through the refresh listener, using the date set to the current
        // time in initUI.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        operationTypeDialog = new SelectOperationTypeDilaog();

        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        // Starting on the current time makes the first load a current-day load, which fills
        // checkedRemarks.
        dateSelectUtil.setInitTime(System.currentTimeMillis());
        // Only pull-to-refresh is used; all rows arrive in a single request.
        smartRefresh.setEnableLoadMore(false);
        adapter = new ReportShedRLAdapter(context, remarks);
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Shows the empty view before any data arrives, since remarks starts empty.
        EmptyListViewUtil.setEmptyViewState(remarks, publicEmptyLayout, "");//加载空布局
    }

    /*
    收集需要移除的操作类型
     */
    private void collectRemoveTypes(ArrayList<String> removeArray, ReportSheep reportSheep) {
        // A type is added only when every count it depends on is zero; for example, if the next
        // three counts are all 0 the first type is added. With a null reportSheep nothing is
        // added.
        if (reportSheep != null) {
            if (reportSheep.getEweHoggLaterNumber() == 0 && reportSheep.getReserveEweNoNumber() == 0 && reportSheep.getBreedingEweNonpregnantNumber() == 0) {
                removeArray.add("配种");
            }

            if (reportSheep.getReserveEweBreedNumber() == 0 && reportSheep.getReserveEweCheckedNumber() == 0 && reportSheep.getBreedingEweBreedNumber() == 0 && reportSheep.getBreedingEweOneNumber() == 0 && reportSheep.getBreedingEweTwoNumber() == 0) {
                removeArray.add("流产");
            }

            // This type depends on a single count.
            if (reportSheep.getBreedingEweBreedNumber() == 0) {
                removeArray.add("返情");
            }


            // Same five-count condition as the first check above, so this type and that one are
            // always added or left out together.
            if (reportSheep.getReserveEweBreedNumber() == 0 && reportSheep.getReserveEweCheckedNumber() == 0 && reportSheep.getBreedingEweBreedNumber() == 0 && reportSheep.getBreedingEweOneNumber() == 0 && reportSheep.getBreedingEweTwoNumber() == 0) {
                removeArray.add("孕检");
            }


            // Needs the two lamb counts to be zero as well as the same five counts.
            if (reportSheep.getEweLambNumber() == 0 && reportSheep.getRamLambNumber() == 0 && reportSheep.getReserveEweBreedNumber() == 0 && reportSheep.getReserveEweCheckedNumber() == 0 && reportSheep.getBreedingEweBreedNumber() == 0 && reportSheep.getBreedingEweOneNumber() == 0 && reportSheep.getBreedingEweTwoNumber() == 0) {
                removeArray.add("产羔");
            }

            if (reportSheep.getEweLambNumber() == 0 && reportSheep.getRamLambNumber() == 0 && reportSheep.getBreedingEweLactationNumber() == 0) {
                removeArray.add("断奶");
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ReportShedWriteActivity_ViewBinding; they stay null
        // until this call returns.
        ButterKnife.bind(this);
    }

    /*
    切换了日期，更新是否可以提交的状态
     */
    private void updateShowSubmit() {
        // Matches rows across the two lists by shedId, comparing every pair. On each match it sets
        // showSubmit on the freshly loaded row to true only when the current-day snapshot of that
        // shed has at least one ReportSheep. Rows with no match keep whatever showSubmit they came
        // with.
        for (ShedRestockRemark checked : checkedRemarks) {
            for (ShedRestockRemark normal : remarks) {
                if (TextUtils.equals(checked.getShedId(), normal.getShedId())) {
                    normal.setShowSubmit(checked.getReportSheepList() == null || checked.getReportSheepList().size() == 0 ? false : true);//默认填写了就应该显示提交按钮
                }
            }
        }
    }

    /**
     * Requests the shed report for time, in epoch milliseconds, and rebuilds remarks on success;
     * the request runs through ProgressSubscriber with this activity's context.
     */
    private void loadRemarks(long time) {
        HttpMethods.getInstance().requestReportShed(time, new ProgressSubscriber<>(new SubscriberOnNextListener<ShedRestockRemarkResult>() {
            @Override
            public void onNext(ShedRestockRemarkResult result) {
                // Guards against the views having been unbound by the time the response arrives.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }

                // Cleared before the null check, so a null result or null list leaves the list
                // empty while the totals labels keep their previous text.
                remarks.clear();
                if (result != null && result.getShedRestockRemarks() != null) {
                    turnStage = result.getUpdateFalseReport();
                    remarks.addAll(result.getShedRestockRemarks());
                    Collections.sort(remarks, new Comparator<ShedRestockRemark>() {
                        @Override
                        public int compare(ShedRestockRemark shedRestockRemark, ShedRestockRemark t1) {
                            // Ascending by getOrders; for example, orders 3 and 1 put the order-1
                            // shed first.
                            return shedRestockRemark.getOrders() - t1.getOrders();
                        }
                    });

                    int yesterday = 0;
                    int today = 0;

                    for (ShedRestockRemark remark : remarks) {
                        yesterday += remark.getYesterdayNumber() == null ? 0 : remark.getYesterdayNumber();
                        // A null today count falls back to the yesterday count, and a null
                        // yesterday count to 0. For example, sheds with yesterday 10/today null
                        // and yesterday 5/today 7 give yesterday 15 and today 17.
                        today += remark.getTodayNumber() == null ? (remark.getYesterdayNumber() == null ? 0 : remark.getYesterdayNumber()) : remark.getTodayNumber();
                        // Sorting runs before buildReportDatas so the display strings follow
                        // creation time.
                        sortReportSheep(remark);//先按时间排序
                        buildReportDatas(remark.getReportSheepList(), remark);//将实体转为字符串显示在界面上
                    }

                    yesterdayLivestock.setText("昨日：" + yesterday + "只");
                    nowLivestock.setText("今日：" + today + "只");
                }
                // Notified even when the result was empty, so a cleared list is redrawn.
                adapter.notifyDataSetChanged();

                // Both times are formatted in the default time zone so only the calendar day is
                // compared. A current-day load replaces the snapshot with the same row objects;
                // any other day copies submit state from it.
                if (TextUtils.equals(DateFormatUtils.format(System.currentTimeMillis(), "yyyy/MM/dd"), DateFormatUtils.format(time, "yyyy/MM/dd"))) {
                    checkedRemarks.clear();
                    checkedRemarks.addAll(remarks);
                } else {
                    updateShowSubmit();
                }

                EmptyListViewUtil.setEmptyViewState(remarks, publicEmptyLayout, "");//加载空布局
            }

            @Override
            public void onError(ApiException e) {
                // On error, remarks is left as it was, so the previous rows stay visible and the
                // empty view reflects them.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                EmptyListViewUtil.setEmptyViewState(remarks, publicEmptyLayout, "");//加载空布局
                showToast(e.message);
            }
        }, context));
    }

    /*
    将实体转为字符串显示在界面上
     */
    private void buildReportDatas(List<ReportSheep> list, ShedRestockRemark remark) {
        // Builds one string per ReportSheep: the operation name, then "N只 label;" for each nonzero
        // count in a fixed order. For example, an entry with ramLambNumber 3 and every other count
        // 0 yields the name followed by "：  3只 公羊羔;".
        List<String> datas = new ArrayList<>();
        if (list != null) {
            for (ReportSheep sheep : list) {
                StringBuilder sb = new StringBuilder();
                sb.append(OperationType.getOperationName(sheep.getOperateStatusId().byteValue()) + "：  ");
                sb.append(sheep.getRamLambNumber() == 0 ? "" : sheep.getRamLambNumber() + "只" + " 公羊羔;");
                sb.append(sheep.getEweLambNumber() == 0 ? "" : sheep.getEweLambNumber() + "只" + " 母羊羔;");
                sb.append(sheep.getRamHoggChildCareNumber() == 0 ? "" : sheep.getRamHoggChildCareNumber() + "只" + " 保育公;");
                sb.append(sheep.getEweHoggChildCareNumber() == 0 ? "" : sheep.getEweHoggChildCareNumber() + "只" + " 保育母;");
                sb.append(sheep.getEweHoggNumber() == 0 ? "" : sheep.getEweHoggNumber() + "只" + " 育成母羊;");
                sb.append(sheep.getEweHoggAgoNumber() == 0 ? "" : sheep.getEweHoggAgoNumber() + "只" + " 育成母羊(前期);");
                sb.append(sheep.getEweHoggMiddleNumber() == 0 ? "" : sheep.getEweHoggMiddleNumber() + "只" + " 育成母羊(中期);");
                sb.append(sheep.getEweHoggLaterNumber() == 0 ? "" : sheep.getEweHoggLaterNumber() + "只" + " 育成母羊(后期);");
                sb.append(sheep.getRamHoggAgoNumber() == 0 ? "" : sheep.getRamHoggAgoNumber() + "只" + " 育成公羊(前期);");
                sb.append(sheep.getRamHoggMiddleNumber() == 0 ? "" : sheep.getRamHoggMiddleNumber() + "只" + " 育成公羊(中期);");
                sb.append(sheep.getRamHoggLaterNumber() == 0 ? "" : sheep.getRamHoggLaterNumber() + "只" + " 育成公羊(后期);");
                sb.append(sheep.getReserveEweNoNumber() == 0 ? "" : sheep.getReserveEweNoNumber() + "只" + " 后备母羊(未配);");
                sb.append(sheep.getReserveEweBreedNumber() == 0 ? "" : sheep.getReserveEweBreedNumber() + "只" + " 后备母羊(已配);");
                sb.append(sheep.getReserveEweCheckedNumber() == 0 ? "" : sheep.getReserveEweCheckedNumber() + "只" + " 后备母羊(检后);");
                sb.append(sheep.getReserveRamAgoNumber() == 0 ? "" : sheep.getReserveRamAgoNumber() + "只" + " 后备公羊(前期);");
                sb.append(sheep.getReserveRamMiddleNumber() == 0 ? "" : sheep.getReserveRamMiddleNumber() + "只" + " 后备公羊(中期);");
                sb.append(sheep.getReserveRamLaterNumber() == 0 ? "" : sheep.getReserveRamLaterNumber() + "只" + " 后备公羊(后期);");
                sb.append(sheep.getBreedingEweNonpregnantNumber() == 0 ? "" : sheep.getBreedingEweNonpregnantNumber() + "只" + " 空怀母羊;");
                sb.append(sheep.getBreedingEweBreedNumber() == 0 ? "" : sheep.getBreedingEweBreedNumber() + "只" + " 未检母羊;");
                sb.append(sheep.getBreedingEweOneNumber() == 0 ? "" : sheep.getBreedingEweOneNumber() + "只" + " 已检妊娠前期;");
                sb.append(sheep.getBreedingEweTwoNumber() == 0 ? "" : sheep.getBreedingEweTwoNumber() + "只" + " 妊娠后期;");
                sb.append(sheep.getBreedingEweLactationNumber() == 0 ? "" : sheep.getBreedingEweLactationNumber() + "只" + " 哺乳母羊;");
                sb.append(sheep.getCanBreedingRamNumber() == 0 ? "" : sheep.getCanBreedingRamNumber() + "只" + " 配种公羊;");
                sb.append(sheep.getBreedingRamNumber() == 0 ? "" : sheep.getBreedingRamNumber() + "只" + " 种公羊;");
                sb.append(sheep.getMarkerRamNumber() == 0 ? "" : sheep.getMarkerRamNumber() + "只" + " 试情公羊;");
                // The eliminate count is the only count filtered by operation status.
                if (sheep.getOperateStatusId().byteValue() != 2) {//状态2不显示待淘汰羊
                    sb.append(sheep.getEliminateNumber() == 0 ? "" : sheep.getEliminateNumber() + "只" + " 待淘汰羊;");
                }
                datas.add(sb.toString());
            }
        }
        // Always set, even to an empty list when list is null, so every row carries a datas list
        // after a load.
        remark.setDatas(datas);
    }

    /*
    将实体按照创建时间排序
     */
    private void sortReportSheep(ShedRestockRemark remark) {
        // Sorts the list returned by getReportSheepList in place, ascending by createTime, with
        // null times placed last; for example, [null, t2, t1] with t1 before t2 becomes [t1, t2,
        // null].
        if (remark != null && remark.getReportSheepList() != null) {
            Collections.sort(remark.getReportSheepList(), new Comparator<ReportSheep>() {
                @Override
                public int compare(ReportSheep o1, ReportSheep o2) {
                    return o1.getCreateTime() == null ? (o2.getCreateTime() == null ? 0 : 1) : o2.getCreateTime() == null ? -1 : o1.getCreateTime().compareTo(o2.getCreateTime());
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 305 reloads; any other result leaves the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 305) {//界面跳转认为数据改变了刷新
            if (smartRefresh != null) {
                smartRefresh.autoRefresh();
            }
        }
    }
}
