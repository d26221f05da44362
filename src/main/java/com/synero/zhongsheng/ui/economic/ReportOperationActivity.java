/*
 * Builds a daily sheep stock report with per-category yesterday and today counts, category group
 * rows, and operation records grouped by operation and shed, and lets the user submit that report.
 * A change of date, area or shed calls loadReportData. Its response clears and refills
 * operationBeans and operateLogShedList, the two lists the RecyclerView adapters were built on,
 * and then notifies both adapters. fillYesterdayNumbers has to run before fillTodayNumbers and
 * addSheepGroups, because only it creates the category rows that the other two add to or insert
 * between. The report sheep ids gathered from each response's remarks are what the submit button
 * uploads, and a successful upload reloads through initData.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ReportSheepType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.other.FormAreaLiveStockResult;
import com.synero.zhongsheng.model.other.LiveStockZoom;
import com.synero.zhongsheng.model.other.OperateLogAndRemarkBean;
import com.synero.zhongsheng.model.other.OperateLogShedAndRemarkBean;
import com.synero.zhongsheng.model.other.OperationBean;
import com.synero.zhongsheng.model.other.RemarkClass;
import com.synero.zhongsheng.model.other.ReportSheep;
import com.synero.zhongsheng.model.other.RestockSheep;
import com.synero.zhongsheng.model.params.DistrictListResult;
import com.synero.zhongsheng.model.params.V2AreaWithPeople;
import com.synero.zhongsheng.ui.economic.adapter.StastisticsLiveStockRlAdapter;
import com.synero.zhongsheng.ui.economic.adapter.StastisticsOperationShedRecordRlAdapter;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.OperationReamrkUtil;
import com.synero.zhongsheng.util.PublicSelectBindShedTimeUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReportOperationActivity extends BaseActivity {


    @BindView(R.id.livestock_post)
    LinearLayout livestockLayout;
    @BindView(R.id.livestock_rl)
    RecyclerView livestockRl;
    @BindView(R.id.operation_record_layout)
    LinearLayout operationRecordLayout;
    @BindView(R.id.operation_record_rl)
    RecyclerView operationRecordRl;
    @BindView(R.id.select_time_layout)
    LinearLayout selectTimeLayout;
    //公共单选时间提示框
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_select_bind_shed_layout)
    LinearLayout publicSelectBindShedLayout;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.filter_sp)
    AppCompatSpinner filterSp;
    @BindView(R.id.filter_title_tv)
    TextView filterTitleTv;
    //   下面整季牲畜列表
    private StastisticsLiveStockRlAdapter livestockAdapter;
    //    牲畜相关
    private List<OperationBean> operationBeans = new ArrayList<>();
    //    操作记录列表
    private StastisticsOperationShedRecordRlAdapter operationRecordAdapter;
    //操作记录
    private List<OperateLogShedAndRemarkBean> operateLogShedList = new ArrayList<>();
    //    备注弹窗
    private OperationRemarkDilaog remarkDialog;
    //选择提示按日期
    private PublicSingelSelectDataUtil singleDateSelectUtil;
    //    选择按栏舍和日期提示
    private PublicSelectBindShedTimeUtil bindShedTimeUtil;
    /**
     * Read from the launching Intent's "bundle" extra under the key "type", and left at 0 when
     * there is no bundle. Besides choosing the screen mode, it is sent with every report request.
     * When it is 1, it also turns off the transfer balance check in buildOperateLogs.
     */
    private int reportType;
    /**
     * Holds the selection string last reported by the bind-shed picker. It stays null until that
     * picker fires, and each request sends it as the only element of its shed list.
     */
    private String selectedTime;
    /**
     * Recomputed from reportType at the start of every request (true only in mode 1) and passed
     * along with that request.
     */
    private boolean includeAllArea;
    /**
     * Backing list of the area spinner. Position 0 is always a locally built "全场区" entry that has
     * only its name set, followed by whatever areas the server returned.
     */
    private List<V2AreaWithPeople> areaList = new ArrayList<>();
    /**
     * Report sheep ids copied from every remark of the latest response, duplicates included.
     * submitReport uploads exactly this list, and the submit click refuses to upload while it is
     * empty.
     */
    private List<String> reportSheepIds = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.report_operation_layout;
    }

    /**
     * Wires the shed picker, the area spinner, the date picker and the record list clicks. The
     * first three all reload the report for the date the date picker currently holds.
     */
    @Override
    public void initComponent() {
//        选择栏舍事件监听
        bindShedTimeUtil.setListenerClick(new PublicSelectBindShedTimeUtil.OnClickListener() {
            @Override
            public void onClickListen(String s) {
                // The picker's string is stored before the load so that loadReportData puts it
                // into the shed list of the request.
                selectedTime = s;
                long date = singleDateSelectUtil.getDateLong();
                //请求网络
                loadReportData(date);
            }
        });

        filterSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner is filled with V2AreaWithPeople items by loadAreaList, so this cast
                // matches its adapter. The shed picker is re-initialised with the selected area's
                // id before the reload, so its choices follow the area filter; a null selection
                // skips that step but still reloads.
                V2AreaWithPeople item = (V2AreaWithPeople) filterSp.getSelectedItem();
                if (item != null) {
                    String areaId = item.getAreaId();
                    bindShedTimeUtil.initData(2, areaId);
                }
                long date = singleDateSelectUtil.getDateLong();
                //请求网络
                loadReportData(date);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //时间监听
        singleDateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                // A date change reloads with the picker's new time. The area is read again from
                // the spinner inside loadReportData, and the shed from selectedTime.
                long date = singleDateSelectUtil.getDateLong();
                //请求网络
                loadReportData(date);
            }
        });
//        操作记录item事件监听
        operationRecordAdapter.setOnItemClickListener(new StastisticsOperationShedRecordRlAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int position1, int position2) {
                // position2 picks the operation record in operateLogShedList and position1 picks
                // the shed entry inside that record, mirroring the two-level list that
                // buildOperateLogs builds.
                Bundle bundle = new Bundle();
//                判空直接返回
                if (operateLogShedList.size() == 0 || operateLogShedList.get(position2) == null || operateLogShedList.get(position2).getOperateLogAndRemarkBean() == null || operateLogShedList.get(position2).getOperateLogAndRemarkBean().size() == 0 || operateLogShedList.get(position2).getOperateLogAndRemarkBean().get(position1).getRemarkClasses() == null) {
                    return;
                }
                //备注为空
                if (operateLogShedList.get(position2).getOperateLogAndRemarkBean().get(position1).getRemarkClasses().size() == 0) {

                    showToast("此操作没有备注！");
                    return;
                }
                // A new dialog is created on every click. The chosen shed entry, which carries its
                // attached remarks, goes to the dialog as a Parcelable under the key "bean".
                remarkDialog = new OperationRemarkDilaog();
                //操作记录中栏舍列表备注
                bundle.putParcelable("bean", operateLogShedList.get(position2).getOperateLogAndRemarkBean().get(position1));
                remarkDialog.setArguments(bundle);
                remarkDialog.show(getSupportFragmentManager(), "remarkDialog");
            }
        });
    }

    /**
     * Reloads the screen. Mode 1 fetches the report right away for the date picker's time. Other
     * modes only reload the area list, and in those modes the report request comes from the
     * spinner's selection listener. submitReport calls this after a successful upload.
     */
    @Override
    public void initData() {
        if (reportType != 1) {
            loadAreaList();
        } else {
            long l = singleDateSelectUtil.getDateLong();
            loadReportData(l);
        }
    }

    @Override
    public void initUI() {
        this.livestockAdapter = new StastisticsLiveStockRlAdapter(operationBeans, context);
        // Both adapters receive the very list objects that loadReportData later mutates. That is
        // why those lists are cleared and refilled in place rather than replaced, and why a notify
        // call follows each change.
        operationRecordAdapter = new StastisticsOperationShedRecordRlAdapter(operateLogShedList, this);

        //时间
        singleDateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        // The date picker starts at the current time, so the first report requested is for the
        // current day.
        singleDateSelectUtil.setInitTime(System.currentTimeMillis());
        //栏舍
        bindShedTimeUtil = new PublicSelectBindShedTimeUtil(context, publicSelectBindShedLayout);
        bindShedTimeUtil.initUi();

        Intent data = getIntent();
        // A missing Intent or a missing bundle leaves reportType at 0, which takes the
        // area-filtered branch below.
        Bundle bundleExtra = data == null ? null : data.getBundleExtra("bundle");
        if (bundleExtra != null) {
            reportType = bundleExtra.getInt("type", 0);
        }
        if (reportType == 1) {
            filterTitleTv.setVisibility(View.GONE);
            filterSp.setVisibility(View.GONE);
            selectTimeLayout.setVisibility(View.VISIBLE);
        } else {
            selectTimeLayout.setVisibility(View.VISIBLE);
            // In area mode the date picker first receives a listener with an empty body, so a date
            // pick made through it triggers no request.
            singleDateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
                @Override
                public void onClickListen() {
                }
            });
            // The shed picker is shown only when a user is logged in and that user's farm type is
            // 4. Otherwise it is hidden, and selectedTime keeps whatever value it last held.
            if (LoginUtils.getUser() != null && LoginUtils.getUser().getFarmType() == 4) {
                publicSelectBindShedLayout.setVisibility(View.VISIBLE);
            } else {
                publicSelectBindShedLayout.setVisibility(View.GONE);
            }

        }
//下面整季牲畜列表
        livestockRl.setLayoutManager(new LinearLayoutManager(context));
        // Each list gets a vertical layout and a divider between rows. The adapters were created
        // earlier in this method, so they already exist when they are attached.
        livestockRl.setAdapter(livestockAdapter);
        livestockRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        //        操作记录
        operationRecordRl.setLayoutManager(new LinearLayoutManager(context));
        operationRecordRl.setAdapter(operationRecordAdapter);
        operationRecordRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    //   请求存栏和操作记录
    private void loadReportData(long date) {
        // Requests stock and operation data for the given date (milliseconds) and rebuilds both
        // adapter lists from the response. The stock list is emptied and redrawn before the
        // request so that rows for the old selection disappear while it runs; the record list is
        // only cleared once the response arrives. In area mode the area id comes from the spinner,
        // so the "全场区" entry sends whatever id it holds, which loadAreaList never set. Mode 1 and
        // an empty spinner send an empty string.
        operationBeans.clear();
        livestockAdapter.notifyDataSetChanged();
        String areaId;
        if (reportType == 1) {
            includeAllArea = true;
            areaId = "";
        } else {
            includeAllArea = false;
            V2AreaWithPeople item = (V2AreaWithPeople) filterSp.getSelectedItem();
            if (item != null) {
                areaId = item.getAreaId();
            } else {
                areaId = "";
            }
        }
        // Wraps the single shed selection in a list. Before the shed picker has fired, this is a
        // one-element list that holds null.
        List<String> strstr = new ArrayList<>();
        strstr.add(selectedTime);
        // The response is handled in onNext. A failure only shows the exception message and leaves
        // the stock list empty from the clear above.
        HttpMethods.getInstance().selectFarmLiveStockOperation(date, areaId, strstr, "", reportType, includeAllArea, new ProgressSubscriber<>(new SubscriberOnNextListener<FormAreaLiveStockResult>() {
            @Override
            public void onNext(FormAreaLiveStockResult result) {
                //                操作信息
                operationBeans.clear();
                // The record list and the id list are reset here as well as the stock list,
                // because each response replaces the whole report and not only the part that is
                // visible.
                operateLogShedList.clear();
                reportSheepIds.clear();
                // Every remark contributes its report sheep id. A single remark whose isChecked
                // equals 1 marks the report as already submitted and hides the submit button:
                // remarks checked 0, 1, 0 hide it, and no remarks at all leave it visible.
                List<RemarkClass> remarkClassList = result.getAllRemarks();
                boolean isSubmit = false;
                if (remarkClassList != null) {
                    for (RemarkClass r : result.getAllRemarks()) {
                        reportSheepIds.add(r.getReportSheepId());
                        if (r.getIsChecked() != null && r.getIsChecked() == (byte) 1) {
                            isSubmit = true;
                        }
                    }
                }
                submit.setVisibility(isSubmit ? View.GONE : View.VISIBLE);
//                昨日盘存赋值
                if (result.getYesterday() != null && result.getYesterday().size() != 0) {
                    // fillYesterdayNumbers removes the first entry from the list it receives, so
                    // it gets a copy. The response's own yesterday list stays whole for the today
                    // fallback below.
                    fillYesterdayNumbers(new ArrayList<>(result.getYesterday()));
                }
//                操作记录赋值
                if (result.getReportSheepList() != null && result.getReportSheepList().size() != 0) {
//                    收集操作记录
                    buildOperateLogs(result.getReportSheepList(), result);
                    // buildOperateLogs appends entries derived from remarks to this same list, so
                    // buildSheepOperates also sees those appended entries.
                    OperationReamrkUtil.buildSheepOperates(result.getReportSheepList());
                }
//                今日盘存赋值
                if (result.getToday() != null && result.getToday().size() != 0) {
                    // When there is no today entry, the yesterday entries are added as today's
                    // counts, so each row's today value ends up equal to its yesterday value. Both
                    // calls only add to rows that fillYesterdayNumbers created, so with no
                    // yesterday data no rows exist and nothing is shown.
                    fillTodayNumbers(result.getToday());
                } else if (result.getYesterday() != null) {
                    fillTodayNumbers(result.getYesterday());
                }
                // Group rows are inserted at fixed positions that assume the 26 rows
                // fillYesterdayNumbers builds, so they are added only when those rows exist.
                if (operationBeans.size() != 0) {
//                添加分类
                    addSheepGroups();
                }
                //构建操作中栏舍详情里的数量
                OperationReamrkUtil.buildOperationNum(operateLogShedList);
                livestockAdapter.notifyDataSetChanged();
                operationRecordAdapter.notifyDataSetChanged();
            }


            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Adds one summary row per category group, in this order, because each insert shifts the rows
     * after it. Starting from 合计 plus 25 category rows, 基础母羊 goes to index 1, ahead of 空怀母羊
     * through 哺乳母羊, which then sit at indices 2 to 6. 羔羊 goes to 7, ahead of 公羊羔. Then 育成公羊 goes
     * to 12, 育成母羊 to 16, 后备公羊 to 20, 后备母羊 to 24 and 种公羊 to 28, each landing just before its first
     * member row.
     */
    private void addSheepGroups() {
        // Running first, this call relabels every row that still holds status id 0 to -10 before
        // any other group is matched. It inserts nothing, because the 合计 name returns before the
        // switch; 配种公羊 and 待淘汰羊 below get no row either.
        addGroupRow(new int[]{0}, "合计", -10);
        addGroupRow(new int[]{12, 13, 14, 15, 16}, "基础母羊", -4);
        addGroupRow(new int[]{1, 2, 20, 23}, "羔羊", -1);
        addGroupRow(new int[]{5, 26, 6}, "育成公羊", -3);
        addGroupRow(new int[]{21, 27, 22}, "育成母羊", -7);
        addGroupRow(new int[]{10, 25, 11}, "后备公羊", -2);
        addGroupRow(new int[]{7, 8, 9}, "后备母羊", -8);
        addGroupRow(new int[]{17, 18}, "种公羊", -9);
        addGroupRow(new int[]{24}, "配种公羊", -5);
        addGroupRow(new int[]{19}, "待淘汰羊", -6);
    }

    /**
     * Fetches the area list with an empty filter and rebuilds the spinner with "全场区" first,
     * followed by any returned areas. A null result or a null list leaves only that first entry.
     */
    private void loadAreaList() {
        HttpMethods.getInstance().requestDistrictList("", new ProgressSubscriber<>(new SubscriberOnNextListener<DistrictListResult>() {
            @Override
            public void onNext(DistrictListResult districtListResult) {
                areaList.clear();
                V2AreaWithPeople initItem = new V2AreaWithPeople();
                initItem.setAreaName("全场区");
                areaList.add(initItem);
                if (districtListResult != null && districtListResult.getV2AreaWithPeopleList() != null) {
                    areaList.addAll(districtListResult.getV2AreaWithPeopleList());
                }

                // ArrayAdapter shows each item through its toString. A new adapter is set on every
                // call, including the reload after each successful submit.
                filterSp.setAdapter(new ArrayAdapter(context, R.layout.spinner_item, areaList));
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //    分组方法
    private void addGroupRow(int[] sheepStatusIds, String groupName, int groupCode) {
        // Builds one group row from the rows whose status id appears in sheepStatusIds. Its
        // yesterday and today values are the sums of theirs, its type name is groupName and its
        // status id is groupCode. For example, members with yesterday 3 and 5 and today 4 and 6
        // give a row with 8 and 10. A null or empty id array adds nothing.
        if (sheepStatusIds == null || sheepStatusIds.length == 0) {
            return;
        }
        int count = 0;
        List<OperationBean> beanList = new ArrayList<>();
        LiveStockZoom group = new LiveStockZoom();
        int restockCount = 0;
        int optCount = 0;
        OperationBean newOperaionBean = new OperationBean();
        group.setTypeStr(groupName);
        for (OperationBean it : operationBeans) {
            // Before matching, any row whose status id is 0 is given -10, the same code that is
            // passed for 合计.
            if (it.getSheepStatusId() == 0) {
                it.setSheepStatusId(-10);
            }
            // Group rows inserted by earlier calls carry negative codes, and every member array
            // here holds only non-negative ids, so earlier group rows are never summed into later
            // ones.
            if (matchesStatus(sheepStatusIds, it)) {
                restockCount += it.getYesterdayNum();
                optCount += it.getTodayNum();
                count += it.getTodayNum();
                beanList.add(it);
            }
        }
        group.setTotalCount(count);
        group.setOperationBeanList(beanList);

        newOperaionBean.setYesterdayNum(restockCount);
        newOperaionBean.setTodayNum(optCount);
        newOperaionBean.setSheepTypeName(groupName);
        newOperaionBean.setSheepStatusId(groupCode);
//                合计行不插入，其他分组行按固定位置插入
        if (TextUtils.equals(groupName, "合计")) {
            return;
        }
        // Maps each group code to its insertion index. -5 and -6 return without inserting, and any
        // code not listed falls through the default case and adds nothing.
        switch (groupCode) {
            case -10:
                operationBeans.add(0, newOperaionBean);
                break;
            case -9:
                operationBeans.add(28, newOperaionBean);
                break;
            case -8:
                operationBeans.add(24, newOperaionBean);
                break;
            case -7:
                operationBeans.add(16, newOperaionBean);
                break;
            case -6:
                return;
            case -5:
                return;
            case -4:
                operationBeans.add(1, newOperaionBean);
                break;
            case -3:
                operationBeans.add(12, newOperaionBean);
                break;
            case -2:
                operationBeans.add(20, newOperaionBean);
                break;
            case -1:
                operationBeans.add(7, newOperaionBean);
                break;
            default:
        }
    }

    /**
     * Linear search that returns true at the first id equal to the row's status id. It returns
     * false for an empty array.
     */
    private boolean matchesStatus(int[] sheepStatusIds, OperationBean bean) {
        for (int j = 0; j < sheepStatusIds.length; j++) {
            if (sheepStatusIds[j] == bean.getSheepStatusId()) {
                return true;
            }
        }
        return false;
    }

    //    提交上报
    private void submitReport() {
        // Uploads reportSheepIds. A reply counts as success only when it is empty or null; then a
        // toast is shown and initData reloads, and the reload hides the button if the new data has
        // a checked remark. A non-empty reply shows nothing at all, and a failure shows the
        // exception message.
        HttpMethods.getInstance().reportOperation(reportSheepIds, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    showToast("上报成功");
                    initData();
                }

            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);

            }
        }, context));
    }

    //    赋值今日盘存
    private void fillTodayNumbers(List<RestockSheep> today) {
        // Adds each today entry's per-category numbers to the today value of the row with the
        // matching type name, then sets 合计 to the sum of all the other rows. With entries holding
        // 2 and 3 母羊羔, a 母羊羔 row that started at 0 ends with 5. Type names with no case, and cases
        // with no row, change nothing.
        int count;
//        今日盘存赋值
        for (RestockSheep it : today) {
            for (OperationBean item : operationBeans) {
                switch (item.getSheepTypeName()) {
                    case "公羊羔":
                        item.setTodayNum(item.getTodayNum() + it.getRamLambNumber());
                        break;
                    case "母羊羔":
                        item.setTodayNum(item.getTodayNum() + it.getEweLambNumber());
                        break;
                    case "保育羊":
                        item.setTodayNum(item.getTodayNum() + it.getChildCareNumber());
                        break;
                    case "育成母羊":
                        item.setTodayNum(item.getTodayNum() + it.getEweHoggNumber());
                        break;
                    case "育成公羊(前期)":
                        item.setTodayNum(item.getTodayNum() + it.getRamHoggAgoNumber());
                        break;
                    case "育成公羊(后期)":
                        item.setTodayNum(item.getTodayNum() + it.getRamHoggLaterNumber());
                        break;
                    case "后备母羊(未配)":
                        item.setTodayNum(item.getTodayNum() + it.getReserveEweNoNumber());
                        break;
                    case "后备母羊(已配)":
                        item.setTodayNum(item.getTodayNum() + it.getReserveEweBreedNumber());
                        break;
                    case "后备母羊(检后)":
                        item.setTodayNum(item.getTodayNum() + it.getReserveEweCheckedNumber());
                        break;
                    case "后备公羊(前期)":
                        item.setTodayNum(item.getTodayNum() + it.getReserveRamAgoNumber());
                        break;
                    case "后备公羊(后期)":
                        item.setTodayNum(item.getTodayNum() + it.getReserveRamLaterNumber());
                        break;
                    case "空怀母羊":
                        item.setTodayNum(item.getTodayNum() + it.getBreedingEweNonpregnantNumber());
                        break;
                    case "未检母羊":
                        item.setTodayNum(item.getTodayNum() + it.getBreedingEweBreedNumber());
                        break;
                    case "已检妊娠前期":
                        item.setTodayNum(item.getTodayNum() + it.getBreedingEweOneNumber());
                        break;
                    case "妊娠后期":
                        item.setTodayNum(item.getTodayNum() + it.getBreedingEweTwoNumber());
                        break;
                    case "哺乳母羊":
                        item.setTodayNum(item.getTodayNum() + it.getBreedingEweLactationNumber());
                        break;
                    case "种公羊":
                        item.setTodayNum(item.getTodayNum() + it.getBreedingRamNumber());
                        break;
                    case "试情公羊":
                        item.setTodayNum(item.getTodayNum() + it.getMarkerRamNumber());
                        break;
                    case "保育公":
                        item.setTodayNum(item.getTodayNum() + it.getRamHoggChildCareNumber());
                        break;
                    case "保育母":
                        item.setTodayNum(item.getTodayNum() + it.getEweHoggChildCareNumber());
                        break;
                    case "育成母羊(前期)":
                        item.setTodayNum(item.getTodayNum() + it.getEweHoggAgoNumber());
                        break;
                    case "育成母羊(中期)":
                        item.setTodayNum(item.getTodayNum() + it.getEweHoggMiddleNumber());
                        break;
                    case "育成母羊(后期)":
                        item.setTodayNum(item.getTodayNum() + it.getEweHoggLaterNumber());
                        break;
                    case "后备公羊(中期)":
                        item.setTodayNum(item.getTodayNum() + it.getReserveRamMiddleNumber());
                        break;
                    case "配种公羊":
                        item.setTodayNum(item.getTodayNum() + it.getCanBreedingRamNumber());
                        break;
                    case "待淘汰羊":
                        item.setTodayNum(item.getTodayNum() + it.getEliminateNumber());
                        break;
                    case "育成公羊(中期)":
                        item.setTodayNum(item.getTodayNum() + it.getRamHoggMiddleNumber());
                        break;
                    // 合计 is row 0, so when this case runs for an entry, none of the other rows has
                    // received that entry's numbers yet. This partial sum is overwritten by the
                    // loop after the outer loop. The case also resets the status id of every row
                    // with a non-zero id from that row's name.
                    case "合计":
                        count = 0;
                        for (OperationBean it1 : operationBeans) {
                            if (it1.getSheepStatusId() != 0) {
                                count += it1.getTodayNum();
                                it1.setSheepStatusId(ReportSheepType.getCodeByName(it1.getSheepTypeName()));
                            }
                        }
                        item.setTodayNum(count);
                        break;
                    default:
                        break;
                }
            }
        }
        // 合计 is summed once more after the last entry has been added to every row.
        for (OperationBean item : operationBeans) {
            if (TextUtils.equals(item.getSheepTypeName(), "合计")) {
                count = 0;
                for (OperationBean it1 : operationBeans) {
                    // Comparing by reference leaves out only the 合计 row itself. No group rows
                    // exist yet, because addSheepGroups runs after this method.
                    if (it1 != item) {
                        count += it1.getTodayNum();
                    }
                }
                item.setTodayNum(count);
            }
        }
    }

    //    重组操作记录里的栏舍上报数据
    private void buildOperateLogs(List<ReportSheep> reportSheepList, FormAreaLiveStockResult result) {
        // Turns the day's entries and remarks into operateLogShedList. It builds one record per
        // operation status id, each with one merged entry per shed, text for each shed and for the
        // operation total, and the remarks that belong to each shed. Entries derived from remarks
        // are appended to reportSheepList itself, so the caller's list grows. Records follow
        // HashMap key order, not creation order.
        Set<Byte> operateTyps = new HashSet<>();
        // The sort runs before the null check because sortByCreateTime skips a null list on its
        // own. Sorting fixes the order of entries inside each shed bucket.
        sortByCreateTime(reportSheepList);

        if (reportSheepList == null) {
            return;
        }
        if (result.getAllRemarks() != null) {
            for (RemarkClass it : result.getAllRemarks()) {
                ReportSheep sheep = new ReportSheep();
                // A remark for operation 6 or 8 with type 2 becomes an extra entry. The remark's
                // number goes into the field chosen by its sheep status id (14, 2, 15, 1 or 16);
                // any other id still adds an entry whose counts are all 0.
                if ((it.getOperate() == 6 || it.getOperate() == 8) && it.getType() == 2) {
                    sheep.setOperateStatusId(it.getOperate());
                    sheep.setType((byte) 2);
                    sheep.setShedName(it.getShedName());
                    switch (it.getSheepStatusId()) {
                        case 14:
                            sheep.setBreedingEweOneNumber(it.getNumber());
                            break;
                        case 2:
                            sheep.setEweLambNumber(it.getNumber());
                            break;
                        case 15:
                            sheep.setBreedingEweTwoNumber(it.getNumber());
                            break;
                        case 1:
                            sheep.setRamLambNumber(it.getNumber());
                            break;
                        case 16:
                            sheep.setBreedingEweLactationNumber(it.getNumber());
                            break;
                        default:
                    }
                    reportSheepList.add(sheep);
                }
            }
        }
//               备注中的死胎数加入产羔和孕检记录
        if (result.getAllRemarks() != null && result.getAllRemarks().size() != 0) {
            for (RemarkClass remarkClass : result.getAllRemarks()) {
                // A non-zero dead fetus count on an operation 6 or 7 remark adds another entry
                // that carries only that count and the shed. So a type 2, operation 6 remark with
                // status id 2, number 3 and one dead fetus yields two entries: one with 3 in the
                // ewe lamb field and one with one dead fetus.
                if (remarkClass.getDeadfetuscount() != 0 && remarkClass.getOperate() == 6) {
                    ReportSheep sheep = new ReportSheep();
                    sheep.setShedName(remarkClass.getShedName());
                    sheep.setType(remarkClass.getType());
                    sheep.setOperateStatusId((byte) 6);
                    sheep.setDeadfetuscount(remarkClass.getDeadfetuscount());
                    reportSheepList.add(sheep);
                } else if (remarkClass.getDeadfetuscount() != 0 && remarkClass.getOperate() == 7) {
                    ReportSheep sheep = new ReportSheep();
                    sheep.setShedName(remarkClass.getShedName());
                    sheep.setType(remarkClass.getType());
                    sheep.setOperateStatusId((byte) 7);
                    sheep.setDeadfetuscount(remarkClass.getDeadfetuscount());
                    reportSheepList.add(sheep);
                }
            }
        }
        for (ReportSheep reportSheep : reportSheepList) {
            if (reportSheep.getOperateStatusId() != null) {
                operateTyps.add(reportSheep.getOperateStatusId());
            }
        }
//        将同一种操作的存入一个list
        Map<Byte, List<ReportSheep>> operateTypeMap = new HashMap<>();
        // Buckets every entry, original or derived, by operation status id. An entry without an id
        // falls under the null key, which HashMap allows.
        for (ReportSheep reportSheep : reportSheepList) {
            //        同一种类型操作存入集合
            List<ReportSheep> stringListMap;
            if (operateTypeMap.containsKey(reportSheep.getOperateStatusId())) {
                stringListMap = operateTypeMap.get(reportSheep.getOperateStatusId());
            } else {
                stringListMap = new ArrayList<>();
            }
            stringListMap.add(reportSheep);
            operateTypeMap.put(reportSheep.getOperateStatusId(), stringListMap);
        }
//  判断是否转入转出错
        boolean isErrorTurnOut = false;
        int turnOutNum = 0;
        int turnInNum = 0;
        // Outside mode 1, the totals of all operation 3 entries and all operation 4 entries are
        // compared. If operation 3 sums to 10 and operation 4 to 8, every shed entry of those two
        // operations is flagged. In mode 1 the flag stays false.
        if (reportType != 1) {
            for (Byte operateStatus : operateTypeMap.keySet()) {
                if (operateStatus == 3) {
                    for (ReportSheep reportSheep1 : operateTypeMap.get(operateStatus)) {
                        turnInNum += sumSheepNumber(reportSheep1);
                    }
                }
                if (operateStatus == 4) {

                    for (ReportSheep reportSheep1 : operateTypeMap.get(operateStatus)) {

                        turnOutNum += sumSheepNumber(reportSheep1);
                    }
                }
            }
            isErrorTurnOut = turnOutNum != turnInNum;
        }
        for (Byte operateStatus : operateTypeMap.keySet()) {
            OperateLogShedAndRemarkBean operateLogShedAndRemarkBean = new OperateLogShedAndRemarkBean();
            operateLogShedAndRemarkBean.setOperateId(operateStatus);
            Set<String> shedNamesSet = new HashSet<>();
            for (ReportSheep reportSheep2 : reportSheepList) {
                if (reportSheep2.getOperateStatusId() == operateStatus) {
                    shedNamesSet.add(reportSheep2.getShedName());
                }
            }
            List<ReportSheep> reportSheeps = operateTypeMap.get(operateStatus);
            /*             同一种类型操作按 栏舍存入集合    */
            Map<String, List<ReportSheep>> oneClassifyMapString = new HashMap<>();
            // Within one operation, entries are bucketed by shed name, and a null shed name forms
            // a bucket of its own.
            for (ReportSheep reportSheep3 : reportSheeps) {
                //是否位于同一种操作
                List<ReportSheep> typeShedName;
                if (oneClassifyMapString.containsKey(reportSheep3.getShedName())) {
                    typeShedName = oneClassifyMapString.get(reportSheep3.getShedName());
                } else {
                    typeShedName = new ArrayList<>();
                }
                typeShedName.add(reportSheep3);
                oneClassifyMapString.put(reportSheep3.getShedName(), typeShedName);
            }
//            将同意类型，同一个栏舍的存为一个对象
            List<ReportSheep> reportSheeps1;
            Map<String, List<ReportSheep>> reportSheepStringMap = new HashMap<>();
            // Each shed bucket collapses into one entry whose counts are the field-by-field sums
            // over the bucket. Two shed A entries with 2 and 3 ram lambs become one entry with 5,
            // so the resulting map holds a one-element list per shed.
            for (String st : oneClassifyMapString.keySet()) {
                ReportSheep oneReportSheep = new ReportSheep();
                reportSheeps1 = new ArrayList<>();

                oneReportSheep.setOperateStatusId(operateStatus);
                int ramLamb = 0;
                int eweLamb = 0;
                int deadfetuscount = 0;
                int eweHogg = 0;
                int ramHoggAgo = 0;
                int ramHoggLater = 0;
                int reserveEweNo = 0;
                int reserveEweBreed = 0;
                int reserveEweChecked = 0;
                int reserveRamAgo = 0;
                int reserveRamLater = 0;
                int breedingEweNonpregnant = 0;
                int breedingEweBreed = 0;
                int breedingEweOne = 0;
                int breedingEweTwo = 0;
                int breedingEweLactation = 0;
                int breedingRam = 0;
                int markerRam = 0;
                int eliminate = 0;
                int eweHoggChildCare = 0;
                int eweHoggAgo = 0;
                int eweHoggLater = 0;
                int ramHoggChildCareNumber = 0;
                int canBreedingRam = 0;
                int reserveRamMiddle = 0;
                int ramHoggMiddle = 0;
                int eweHoggMiddle = 0;
                /*       同一种类型，同一个栏舍的集合merge计算赋值到同一对象    */
                for (ReportSheep reportSheep4 : oneClassifyMapString.get(st)) {

                    ramLamb += reportSheep4.getRamLambNumber();
                    eweLamb += reportSheep4.getEweLambNumber();
                    deadfetuscount += reportSheep4.getDeadfetuscount();
                    eweHogg += reportSheep4.getEweHoggNumber();
                    ramHoggAgo += reportSheep4.getRamHoggAgoNumber();
                    ramHoggLater += reportSheep4.getRamHoggLaterNumber();
                    reserveEweNo += reportSheep4.getReserveEweNoNumber();
                    reserveEweBreed += reportSheep4.getReserveEweBreedNumber();
                    reserveEweChecked += reportSheep4.getReserveEweCheckedNumber();
                    reserveRamAgo += reportSheep4.getReserveRamAgoNumber();
                    reserveRamLater += reportSheep4.getReserveRamLaterNumber();
                    breedingEweNonpregnant += reportSheep4.getBreedingEweNonpregnantNumber();
                    breedingEweBreed += reportSheep4.getBreedingEweBreedNumber();
                    breedingEweOne += reportSheep4.getBreedingEweOneNumber();
                    breedingEweTwo += reportSheep4.getBreedingEweTwoNumber();
                    breedingEweLactation += reportSheep4.getBreedingEweLactationNumber();
                    breedingRam += reportSheep4.getBreedingRamNumber();
                    markerRam += reportSheep4.getMarkerRamNumber();
                    eliminate += reportSheep4.getEliminateNumber();
                    eweHoggChildCare += reportSheep4.getEweHoggChildCareNumber();
                    eweHoggAgo += reportSheep4.getEweHoggAgoNumber();
                    eweHoggLater += reportSheep4.getEweHoggLaterNumber();
                    ramHoggChildCareNumber += reportSheep4.getRamHoggChildCareNumber();
                    canBreedingRam += reportSheep4.getCanBreedingRamNumber();
                    reserveRamMiddle += reportSheep4.getReserveRamMiddleNumber();
                    ramHoggMiddle += reportSheep4.getRamHoggMiddleNumber();
                    eweHoggMiddle += reportSheep4.getEweHoggMiddleNumber();
                }
                oneReportSheep.setRamLambNumber(ramLamb);
                oneReportSheep.setEweLambNumber(eweLamb);
                oneReportSheep.setDeadfetuscount(deadfetuscount);
                oneReportSheep.setRamHoggChildCareNumber(0);
                oneReportSheep.setEweHoggChildCareNumber(0);
                oneReportSheep.setEweHoggNumber(eweHogg);
                oneReportSheep.setRamHoggAgoNumber(ramHoggAgo);
                oneReportSheep.setRamHoggLaterNumber(ramHoggLater);
                oneReportSheep.setReserveEweNoNumber(reserveEweNo);
                oneReportSheep.setReserveEweBreedNumber(reserveEweBreed);
                oneReportSheep.setReserveEweCheckedNumber(reserveEweChecked);
                oneReportSheep.setReserveRamAgoNumber(reserveRamAgo);
                oneReportSheep.setReserveRamLaterNumber(reserveRamLater);
                oneReportSheep.setBreedingEweNonpregnantNumber(breedingEweNonpregnant);
                oneReportSheep.setBreedingEweBreedNumber(breedingEweBreed);
                oneReportSheep.setBreedingEweOneNumber(breedingEweOne);
                oneReportSheep.setBreedingEweTwoNumber(breedingEweTwo);
                oneReportSheep.setBreedingEweLactationNumber(breedingEweLactation);
                oneReportSheep.setBreedingRamNumber(breedingRam);
                oneReportSheep.setMarkerRamNumber(markerRam);
                oneReportSheep.setEliminateNumber(eliminate);
                oneReportSheep.setEweHoggChildCareNumber(eweHoggChildCare);
                oneReportSheep.setEweHoggAgoNumber(eweHoggAgo);
                oneReportSheep.setEweHoggLaterNumber(eweHoggLater);
                oneReportSheep.setRamHoggChildCareNumber(ramHoggChildCareNumber);
                oneReportSheep.setCanBreedingRamNumber(canBreedingRam);
                oneReportSheep.setReserveRamMiddleNumber(reserveRamMiddle);
                oneReportSheep.setEweHoggMiddleNumber(eweHoggMiddle);
                oneReportSheep.setRamHoggMiddleNumber(ramHoggMiddle);

                reportSheeps1.add(oneReportSheep);
                reportSheepStringMap.put(st, reportSheeps1);
            }
            operateLogShedAndRemarkBean.setStringListMap(reportSheepStringMap);
            operateLogShedList.add(operateLogShedAndRemarkBean);


        }
        if (operateLogShedList != null) {
            // Every record built above has a non-null shed map, so each one receives a shed entry
            // list here. The four totals declared next accumulate over all sheds of that one
            // operation and become the operation's summary string.
            for (OperateLogShedAndRemarkBean operateLog : operateLogShedList) {
                if (operateLog.getStringListMap() != null) {

                    List<OperateLogAndRemarkBean> operateLogAndRemarkBeanList = new ArrayList<>();
                    operateLog.setOperateLogAndRemarkBean(operateLogAndRemarkBeanList);
                    // 分娩母羊数
                    int deliveryMother = 0;
                    // 未妊娠数或母羊数
                    int secondNum = 0;
                    int groupCount = 0;
                    // 产羔、孕检或羊羔数
                    int mainNum = 0;
                    for (Map.Entry<String, List<ReportSheep>> string : operateLog.getStringListMap().entrySet()) {
                        // Each shed's list holds only the single merged entry. operatorBuilder is
                        // new and still empty when startStr is computed, so startStr is always
                        // empty and each string describes exactly one shed.
                        StringBuilder operatorBuilder = new StringBuilder();
                        StringBuilder shedOperatBuilder = new StringBuilder();
                        OperateLogAndRemarkBean operateLogAndRemarkBean = new OperateLogAndRemarkBean();
                        List<RemarkClass> remarkClasses = new ArrayList<>();
                        operateLogAndRemarkBean.setRemarkClasses(remarkClasses);
                        for (ReportSheep reportSheep6 : string.getValue()) {
                            if (reportSheep6.getOperateStatusId() == 3 || reportSheep6.getOperateStatusId() == 4) {
                                operateLogAndRemarkBean.setErrorTurnOutInData(isErrorTurnOut);
                            }
                            operateLogAndRemarkBean.setOperateStatusId(reportSheep6.getOperateStatusId());
                            operateLogAndRemarkBean.setShedName(string.getKey());
                            operateLogAndRemarkBean.setShedName(string.getKey());
//                            栏舍操作数量描述
                            String startStr = (TextUtils.isEmpty(operatorBuilder)) ? "" : "\n";
                            // Operation 6 shows lambs plus dead fetuses for the shed, and adds the
                            // reserveEweBreed, breedingEweBreed, breedingEweOne, breedingEweTwo
                            // and reserveEweChecked counts to deliveryMother. A shed with 2 ewe
                            // lambs, 1 ram lamb and 1 dead fetus shows "(产羔4只)".
                            if (reportSheep6.getOperateStatusId() == 6) {
                                mainNum += reportSheep6.getEweLambNumber() + reportSheep6.getRamLambNumber() + reportSheep6.getDeadfetuscount();
                                int operateNum = reportSheep6.getEweLambNumber() + reportSheep6.getRamLambNumber() + reportSheep6.getDeadfetuscount();
                                deliveryMother += reportSheep6.getReserveEweBreedNumber() + reportSheep6.getBreedingEweBreedNumber() + reportSheep6.getBreedingEweOneNumber() + reportSheep6.getBreedingEweTwoNumber() + reportSheep6.getReserveEweCheckedNumber();
//                名称+流向主数
                                shedOperatBuilder.append(startStr).append(string.getKey()).append("\n(产羔").append(operateNum).append("只)");
                            } else if (reportSheep6.getOperateStatusId() == 8) {
                                // Operation 8 shows the lamb total for the shed and adds the
                                // lactating ewe count to secondNum.
                                mainNum += reportSheep6.getEweLambNumber() + reportSheep6.getRamLambNumber();
                                int operateNum = reportSheep6.getEweLambNumber() + reportSheep6.getRamLambNumber();
                                secondNum += reportSheep6.getBreedingEweLactationNumber();
//                名称+流向主数
                                shedOperatBuilder.append(startStr).append(string.getKey()).append("\n(羊羔").append(operateNum).append("只)");
                            } else if (reportSheep6.getOperateStatusId() == 7) {
                                // Operation 7 shows the sum of the same five ewe fields used for
                                // deliveryMother, and adds the entry's dead fetus count to
                                // secondNum.
                                mainNum += reportSheep6.getReserveEweBreedNumber() + reportSheep6.getBreedingEweBreedNumber() + reportSheep6.getBreedingEweOneNumber() + reportSheep6.getBreedingEweTwoNumber() + reportSheep6.getReserveEweCheckedNumber();
                                secondNum += reportSheep6.getDeadfetuscount();
                                int operateNum = reportSheep6.getReserveEweBreedNumber() + reportSheep6.getBreedingEweBreedNumber() + reportSheep6.getBreedingEweOneNumber() + reportSheep6.getBreedingEweTwoNumber() + reportSheep6.getReserveEweCheckedNumber();
                                shedOperatBuilder.append(startStr).append(string.getKey()).append("\n(孕检").append(operateNum).append("只)");
                            } else {
                                // Every other operation shows the sumSheepNumber total and adds it
                                // to groupCount.
                                groupCount += sumSheepNumber(reportSheep6);
                                shedOperatBuilder.append(startStr).append(string.getKey()).append("\n(").append(sumSheepNumber(reportSheep6)).append("只)");
                            }
                            operateLogAndRemarkBean.setShedOperatStr(shedOperatBuilder.toString());
                            // TotalNum receives groupCount as accumulated over the sheds of this
                            // operation handled so far. For operations 6, 7 and 8 it stays 0.
                            operateLogAndRemarkBean.setTotalNum(groupCount);

//                              流向明细

                            operatorBuilder.append(reportSheep6.getRamLambNumber() != 0 ? reportSheep6.getRamLambNumber() + "只 公羊羔;" : "");
                            // The detail string lists only non-zero fields, each as the count, the
                            // category name and a semicolon. Dead fetuses appear only for
                            // operation 6, and 待淘汰羊 is left out for operation 2, matching what
                            // sumSheepNumber counts.
                            operatorBuilder.append(reportSheep6.getEweLambNumber() != 0 ? reportSheep6.getEweLambNumber() + "只 母羊羔;" : "");
                            if (reportSheep6.getOperateStatusId() == 6) {
                                operatorBuilder.append(reportSheep6.getDeadfetuscount() != 0 ? reportSheep6.getDeadfetuscount() + "只 死胎;" : "");
                            }

                            operatorBuilder.append(reportSheep6.getEweHoggNumber() != 0 ? reportSheep6.getEweHoggNumber() + "只 育成母羊;" : "");
                            operatorBuilder.append(reportSheep6.getRamHoggAgoNumber() != 0 ? reportSheep6.getRamHoggAgoNumber() + "只 育成公羊(前期);" : "");
                            operatorBuilder.append(reportSheep6.getRamHoggChildCareNumber() != 0 ? reportSheep6.getRamHoggChildCareNumber() + "只 保育公;" : "");
                            operatorBuilder.append(reportSheep6.getEweHoggChildCareNumber() != 0 ? reportSheep6.getEweHoggChildCareNumber() + "只 保育母;" : "");
                            operatorBuilder.append(reportSheep6.getEweHoggAgoNumber() != 0 ? reportSheep6.getEweHoggAgoNumber() + "只 育成母羊(前期);" : "");
                            operatorBuilder.append(reportSheep6.getEweHoggMiddleNumber() != 0 ? reportSheep6.getEweHoggMiddleNumber() + "只 育成母羊(中期);" : "");
                            operatorBuilder.append(reportSheep6.getEweHoggLaterNumber() != 0 ? reportSheep6.getEweHoggLaterNumber() + "只 育成母羊(后期);" : "");
                            operatorBuilder.append(reportSheep6.getRamHoggMiddleNumber() != 0 ? reportSheep6.getRamHoggMiddleNumber() + "只 育成公羊(中期);" : "");
                            operatorBuilder.append(reportSheep6.getRamHoggLaterNumber() != 0 ? reportSheep6.getRamHoggLaterNumber() + "只 育成公羊(后期);" : "");
                            operatorBuilder.append(reportSheep6.getReserveEweNoNumber() != 0 ? reportSheep6.getReserveEweNoNumber() + "只 后备母羊(未配);" : "");
                            operatorBuilder.append(reportSheep6.getReserveEweBreedNumber() != 0 ? reportSheep6.getReserveEweBreedNumber() + "只 后备母羊(已配);" : "");
                            operatorBuilder.append(reportSheep6.getReserveEweCheckedNumber() != 0 ? reportSheep6.getReserveEweCheckedNumber() + "只 后备母羊(检后);" : "");
                            operatorBuilder.append(reportSheep6.getReserveRamAgoNumber() != 0 ? reportSheep6.getReserveRamAgoNumber() + "只 后备公羊(前期);" : "");
                            operatorBuilder.append(reportSheep6.getReserveRamMiddleNumber() != 0 ? reportSheep6.getReserveRamMiddleNumber() + "只 后备公羊(中期);" : "");
                            operatorBuilder.append(reportSheep6.getReserveRamLaterNumber() != 0 ? reportSheep6.getReserveRamLaterNumber() + "只 后备公羊(后期);" : "");
                            operatorBuilder.append(reportSheep6.getBreedingEweNonpregnantNumber() != 0 ? reportSheep6.getBreedingEweNonpregnantNumber() + "只 空怀母羊;" : "");
                            operatorBuilder.append(reportSheep6.getBreedingEweBreedNumber() != 0 ? reportSheep6.getBreedingEweBreedNumber() + "只 未检母羊;" : "");
                            operatorBuilder.append(reportSheep6.getBreedingEweOneNumber() != 0 ? reportSheep6.getBreedingEweOneNumber() + "只 已检妊娠前期;" : "");
                            operatorBuilder.append(reportSheep6.getBreedingEweTwoNumber() != 0 ? reportSheep6.getBreedingEweTwoNumber() + "只 妊娠后期;" : "");
                            operatorBuilder.append(reportSheep6.getBreedingEweLactationNumber() != 0 ? reportSheep6.getBreedingEweLactationNumber() + "只 哺乳母羊;" : "");
                            operatorBuilder.append(reportSheep6.getBreedingRamNumber() != 0 ? reportSheep6.getBreedingRamNumber() + "只 种公羊;" : "");
                            operatorBuilder.append(reportSheep6.getCanBreedingRamNumber() != 0 ? reportSheep6.getCanBreedingRamNumber() + "只 配种公羊;" : "");
                            operatorBuilder.append(reportSheep6.getMarkerRamNumber() != 0 ? reportSheep6.getMarkerRamNumber() + "只 试情公羊;" : "");
                            if (reportSheep6.getOperateStatusId() != 2) {
                                operatorBuilder.append(reportSheep6.getEliminateNumber() != 0 ? reportSheep6.getEliminateNumber() + "只 待淘汰羊;" : "");
                            }

                            operateLogAndRemarkBean.setOperatStr(operatorBuilder.toString());

                        }
                        operateLogAndRemarkBeanList.add(operateLogAndRemarkBean);
                    }
                    // The operation summary uses the totals gathered over all of its sheds. For
                    // example, operation 6 with 4 lambs and 2 delivering ewes reads "产羔4只\n分娩2只",
                    // while other operations show groupCount.
                    if (operateLog.getOperateId() == 6) {
                        operateLog.setOperatStr("产羔" + mainNum + "只\n分娩" + deliveryMother + "只");
                    } else if (operateLog.getOperateId() == 8) {
                        operateLog.setOperatStr("羊羔" + mainNum + "只\n母羊" + secondNum + "只");
                    } else if (operateLog.getOperateId() == 7) {
                        operateLog.setOperatStr("孕检" + mainNum + "只\n未妊娠" + secondNum + "只");
                    } else {
                        operateLog.setOperatStr(groupCount + "只");
                    }

                }
            }
        }
//    拼装备注
//        （两级，1栏舍，2同一备注多个栏舍可为多个）
        if (result.getAllRemarks() != null && result.getAllRemarks().size() != 0) {
            // A remark attaches to the shed entry whose operation id and shed name both match,
            // with names compared null-safely. Operation ids are unique across records and shed
            // names are unique within one record, so a remark attaches to at most one entry.
            for (OperateLogShedAndRemarkBean oneLogShedRemar : operateLogShedList) {

//                操作维度
                for (OperateLogAndRemarkBean oneOperateRemark : oneLogShedRemar.getOperateLogAndRemarkBean()) {
//               备注维度
                    for (RemarkClass remarks : result.getAllRemarks()) {
                        if (oneOperateRemark.getOperateStatusId() == remarks.getOperate() && TextUtils.equals(remarks.getShedName(), oneOperateRemark.getShedName())) {
                            if (remarks.getOperate() == 5) {
                                // For operation 5 a remark is skipped when it has no text, no
                                // money, no weight and a number of 0. Null money and null weight
                                // count as none.
                                if (TextUtils.isEmpty(remarks.getRemark()) && (remarks.getMoney() == null || remarks.getMoney() == 0) && (remarks.getWeight() == null || remarks.getWeight() == 0) && remarks.getNumber() == 0) {
                                    continue;
                                }
                            } else {
                                // For other operations a remark is skipped when it has no text and
                                // zero dead fetuses, breeding, one and two numbers.
                                if (TextUtils.isEmpty(remarks.getRemark()) && remarks.getDeadfetuscount() == 0 && remarks.getBreedingBreedNumber() == 0 && remarks.getOneNumber() == 0 && remarks.getTwoNumber() == 0) {
                                    continue;
                                }
                            }
                            oneOperateRemark.getRemarkClasses().add(remarks);
                        }
                    }
                }
            }
        }
    }

    //    赋值昨日盘存
    private void fillYesterdayNumbers(List<RestockSheep> yesterdays) {

        // Creates the 25 category rows from the first entry, in the fixed order that
        // addSheepGroups relies on. Each row gets its status code and the first entry's restock
        // id, a 合计 row with their total is put at index 0, and every remaining entry is then added
        // by name. The list must not be empty, and its first entry is removed.
        OperationBean ramLambOperation = new OperationBean();
        ramLambOperation.setSheepTypeName("公羊羔");
        ramLambOperation.setYesterdayNum(yesterdays.get(0).getRamLambNumber());
        OperationBean eweLambOperation = new OperationBean();
        eweLambOperation.setSheepTypeName("母羊羔");
        eweLambOperation.setYesterdayNum(yesterdays.get(0).getEweLambNumber());
        OperationBean childCareRamOperation = new OperationBean();
        childCareRamOperation.setSheepTypeName("保育公");
        childCareRamOperation.setYesterdayNum(yesterdays.get(0).getRamHoggChildCareNumber());
        OperationBean childCareEweOperation = new OperationBean();
        childCareEweOperation.setSheepTypeName("保育母");
        childCareEweOperation.setYesterdayNum(yesterdays.get(0).getEweHoggChildCareNumber());
        OperationBean ramHoggAgoOperation = new OperationBean();
        ramHoggAgoOperation.setSheepTypeName("育成公羊(前期)");
        ramHoggAgoOperation.setYesterdayNum(yesterdays.get(0).getRamHoggAgoNumber());
        OperationBean ramHoggLaterOperation = new OperationBean();
        ramHoggLaterOperation.setSheepTypeName("育成公羊(后期)");
        ramHoggLaterOperation.setYesterdayNum(yesterdays.get(0).getRamHoggLaterNumber());
        OperationBean eweHoggAgoOperation = new OperationBean();
        eweHoggAgoOperation.setSheepTypeName("育成母羊(前期)");
        eweHoggAgoOperation.setYesterdayNum(yesterdays.get(0).getEweHoggAgoNumber());
        OperationBean eweHoggLaterOperation = new OperationBean();
        eweHoggLaterOperation.setSheepTypeName("育成母羊(后期)");
        eweHoggLaterOperation.setYesterdayNum(yesterdays.get(0).getEweHoggLaterNumber());
        OperationBean reserveEweNoOperation = new OperationBean();
        reserveEweNoOperation.setSheepTypeName("后备母羊(未配)");
        reserveEweNoOperation.setYesterdayNum(yesterdays.get(0).getReserveEweNoNumber());
        OperationBean reserveEweBreedOperation = new OperationBean();
        reserveEweBreedOperation.setSheepTypeName("后备母羊(已配)");
        reserveEweBreedOperation.setYesterdayNum(yesterdays.get(0).getReserveEweBreedNumber());
        OperationBean reserveEweCheckedOperation = new OperationBean();
        reserveEweCheckedOperation.setSheepTypeName("后备母羊(检后)");
        reserveEweCheckedOperation.setYesterdayNum(yesterdays.get(0).getReserveEweCheckedNumber());
        OperationBean reserveRamAgoOperation = new OperationBean();
        reserveRamAgoOperation.setSheepTypeName("后备公羊(前期)");
        reserveRamAgoOperation.setYesterdayNum(yesterdays.get(0).getReserveRamAgoNumber());
        OperationBean reserveRamMiddleOperation = new OperationBean();
        reserveRamMiddleOperation.setSheepTypeName("后备公羊(中期)");
        reserveRamMiddleOperation.setYesterdayNum(yesterdays.get(0).getReserveRamMiddleNumber());
        OperationBean reserveRamLaterOperation = new OperationBean();
        reserveRamLaterOperation.setSheepTypeName("后备公羊(后期)");
        reserveRamLaterOperation.setYesterdayNum(yesterdays.get(0).getReserveRamLaterNumber());
        OperationBean breedingEweNonpregnantOperation = new OperationBean();
        breedingEweNonpregnantOperation.setSheepTypeName("空怀母羊");
        breedingEweNonpregnantOperation.setYesterdayNum(yesterdays.get(0).getBreedingEweNonpregnantNumber());
        OperationBean breedingEweBreedOperation = new OperationBean();
        breedingEweBreedOperation.setSheepTypeName("未检母羊");
        breedingEweBreedOperation.setYesterdayNum(yesterdays.get(0).getBreedingEweBreedNumber());
        OperationBean breedingEweOneOperation = new OperationBean();
        breedingEweOneOperation.setSheepTypeName("已检妊娠前期");
        breedingEweOneOperation.setYesterdayNum(yesterdays.get(0).getBreedingEweOneNumber());
        OperationBean breedingEweTwoOperation = new OperationBean();
        breedingEweTwoOperation.setSheepTypeName("妊娠后期");
        breedingEweTwoOperation.setYesterdayNum(yesterdays.get(0).getBreedingEweTwoNumber());
        OperationBean breedingEweLactationOperation = new OperationBean();
        breedingEweLactationOperation.setSheepTypeName("哺乳母羊");
        breedingEweLactationOperation.setYesterdayNum(yesterdays.get(0).getBreedingEweLactationNumber());
        OperationBean breedingRamOperation = new OperationBean();
        breedingRamOperation.setSheepTypeName("种公羊");
        breedingRamOperation.setYesterdayNum(yesterdays.get(0).getBreedingRamNumber());
        OperationBean markerRamOperation = new OperationBean();
        markerRamOperation.setSheepTypeName("试情公羊");
        markerRamOperation.setYesterdayNum(yesterdays.get(0).getMarkerRamNumber());
        OperationBean canBreedingRamOperation = new OperationBean();
        canBreedingRamOperation.setSheepTypeName("配种公羊");
        canBreedingRamOperation.setYesterdayNum(yesterdays.get(0).getCanBreedingRamNumber());
        OperationBean eliminateOperation = new OperationBean();
        eliminateOperation.setSheepTypeName("待淘汰羊");
        eliminateOperation.setYesterdayNum(yesterdays.get(0).getEliminateNumber());
        OperationBean ramLambHoggOperation = new OperationBean();
        ramLambHoggOperation.setSheepTypeName("育成公羊(中期)");
        ramLambHoggOperation.setYesterdayNum(yesterdays.get(0).getRamHoggMiddleNumber());
        OperationBean eweHoggMiddleOperation = new OperationBean();
        eweHoggMiddleOperation.setSheepTypeName("育成母羊(中期)");
        eweHoggMiddleOperation.setYesterdayNum(yesterdays.get(0).getEweHoggMiddleNumber());
        // This add order, together with 合计 at index 0, fixes the indices addSheepGroups inserts
        // at. Reordering these adds means changing those indices as well.
        operationBeans.add(breedingEweNonpregnantOperation);
        operationBeans.add(breedingEweBreedOperation);
        operationBeans.add(breedingEweOneOperation);
        operationBeans.add(breedingEweTwoOperation);
        operationBeans.add(breedingEweLactationOperation);
        operationBeans.add(ramLambOperation);
        operationBeans.add(eweLambOperation);
        operationBeans.add(childCareRamOperation);
        operationBeans.add(childCareEweOperation);
        operationBeans.add(ramHoggAgoOperation);
        operationBeans.add(ramLambHoggOperation);
        operationBeans.add(ramHoggLaterOperation);
        operationBeans.add(eweHoggAgoOperation);
        operationBeans.add(eweHoggMiddleOperation);
        operationBeans.add(eweHoggLaterOperation);
        operationBeans.add(reserveRamAgoOperation);
        operationBeans.add(reserveRamMiddleOperation);
        operationBeans.add(reserveRamLaterOperation);
        operationBeans.add(reserveEweNoOperation);
        operationBeans.add(reserveEweBreedOperation);
        operationBeans.add(reserveEweCheckedOperation);
        operationBeans.add(breedingRamOperation);
        operationBeans.add(markerRamOperation);
        operationBeans.add(canBreedingRamOperation);
        operationBeans.add(eliminateOperation);
//      计算已选栏舍所有昨日盘存累加，放在栏舍表列头
        int allYesterday = 0;
        for (OperationBean operationBean : operationBeans) {
            allYesterday += operationBean.getYesterdayNum();
            // Each category row gets its status code from its name here. The 合计 row added just
            // below does not get one in this method.
            operationBean.setSheepStatusId(ReportSheepType.getCodeByName(operationBean.getSheepTypeName()));
            operationBean.setReportRestockId(yesterdays.get(0).getReportRestockId());
        }
        /*   新增合计条目   */
        OperationBean allSheepOperation = new OperationBean();
        allSheepOperation.setSheepTypeName("合计");
        allSheepOperation.setYesterdayNum(allYesterday);
        operationBeans.add(0, allSheepOperation);
        // Removing the first entry keeps its numbers from being added a second time in the loop
        // below. The list is the caller's copy, so the response itself is untouched.
        yesterdays.remove(0);
        int count;
        for (RestockSheep it : yesterdays) {
            for (OperationBean item : operationBeans) {
                switch (item.getSheepTypeName()) {
                    case "公羊羔":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getRamLambNumber());
                        break;
                    case "母羊羔":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getEweLambNumber());
                        break;
                    case "保育羊":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getChildCareNumber());
                        break;
                    case "育成母羊":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getEweHoggNumber());
                        break;
                    case "育成公羊(前期)":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getRamHoggAgoNumber());
                        break;
                    case "育成公羊(中期)":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getRamHoggMiddleNumber());
                        break;
                    case "育成公羊(后期)":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getRamHoggLaterNumber());
                        break;
                    case "后备母羊(未配)":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getReserveEweNoNumber());
                        break;
                    case "后备母羊(已配)":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getReserveEweBreedNumber());
                        break;
                    case "后备母羊(检后)":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getReserveEweCheckedNumber());
                        break;
                    case "后备公羊(前期)":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getReserveRamAgoNumber());
                        break;
                    case "后备公羊(后期)":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getReserveRamLaterNumber());
                        break;
                    case "后备公羊(中期)":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getReserveRamMiddleNumber());
                        break;
                    case "育成母羊(前期)":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getEweHoggAgoNumber());
                        break;
                    case "育成母羊(中期)":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getEweHoggMiddleNumber());
                        break;
                    case "育成母羊(后期)":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getEweHoggLaterNumber());
                        break;
                    case "保育公":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getRamHoggChildCareNumber());
                        break;
                    case "保育母":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getEweHoggChildCareNumber());
                        break;
                    case "空怀母羊":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getBreedingEweNonpregnantNumber());
                        break;
                    case "未检母羊":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getBreedingEweBreedNumber());
                        break;
                    case "已检妊娠前期":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getBreedingEweOneNumber());
                        break;
                    case "妊娠后期":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getBreedingEweTwoNumber());
                        break;
                    case "哺乳母羊":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getBreedingEweLactationNumber());
                        break;
                    case "种公羊":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getBreedingRamNumber());
                        break;
                    case "试情公羊":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getMarkerRamNumber());
                        break;
                    case "配种公羊":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getCanBreedingRamNumber());
                        break;
                    case "待淘汰羊":
                        item.setYesterdayNum(item.getYesterdayNum() + it.getEliminateNumber());
                        break;
                    // A partial sum for the same reason as in fillTodayNumbers: 合计 is row 0 and is
                    // visited before the other rows have received this entry. The loop that
                    // follows replaces it.
                    case "合计":
                        count = 0;
                        for (OperationBean it1 : operationBeans) {
                            if (it1.getSheepStatusId() != 0) {
                                count += it1.getYesterdayNum();
                                it1.setSheepStatusId(ReportSheepType.getCodeByName(it1.getSheepTypeName()));
                            }
                        }
                        item.setYesterdayNum(count);
                        break;
                    default:
                        break;
                }
            }
        }
        // 合计 is summed once more after the last entry has been added to every row.
        for (OperationBean item : operationBeans) {
            // The final total takes every row except 合计 itself, after all entries have been added.
            // For example, rows holding 3, 0 and 7 give 合计 10.
            if (TextUtils.equals(item.getSheepTypeName(), "合计")) {
                count = 0;
                for (OperationBean it1 : operationBeans) {
                    if (it1 != item) {
                        count += it1.getYesterdayNum();
                    }
                }
                item.setYesterdayNum(count);
            }
        }
    }

    //    统计单条上报记录的羊只总数
    private int sumSheepNumber(ReportSheep reportSheep) {
        // Totals the per-category counts of one entry for the transfer check and for the totals of
        // operations other than 6, 7 and 8. Dead fetuses and the 保育羊 field are not counted. 妊娠后期
        // is dropped for operation 6, 哺乳母羊 for operation 8 and 待淘汰羊 for operation 2. For example,
        // an operation 2 entry with 4 ram lambs and 1 待淘汰羊 sums to 4.
        return reportSheep.getRamLambNumber() + reportSheep.getEweLambNumber() +
                reportSheep.getEweHoggNumber() +
                reportSheep.getRamHoggAgoNumber() +
                reportSheep.getRamHoggLaterNumber() +
                reportSheep.getReserveEweNoNumber() +
                reportSheep.getReserveEweBreedNumber() +
                reportSheep.getReserveRamAgoNumber() +
                reportSheep.getReserveRamLaterNumber() +
                reportSheep.getReserveEweCheckedNumber() +
                reportSheep.getBreedingEweNonpregnantNumber() +
                reportSheep.getBreedingEweOneNumber() +
                reportSheep.getEweHoggChildCareNumber() +
                reportSheep.getEweHoggAgoNumber() +
                reportSheep.getEweHoggLaterNumber() +
                reportSheep.getRamHoggChildCareNumber() +
                reportSheep.getCanBreedingRamNumber() +
                reportSheep.getReserveRamMiddleNumber() +
                reportSheep.getRamHoggMiddleNumber() +
                reportSheep.getEweHoggMiddleNumber() +
                (reportSheep.getOperateStatusId() == 6 ? 0 : reportSheep.getBreedingEweTwoNumber()) +
                (reportSheep.getOperateStatusId() == 8 ? 0 : reportSheep.getBreedingEweLactationNumber()) +
                reportSheep.getBreedingRamNumber() +
                reportSheep.getBreedingEweBreedNumber() +
                (reportSheep.getOperateStatusId() != 2 ? reportSheep.getEliminateNumber() : 0) +
                reportSheep.getMarkerRamNumber();

    }

    //    排序方法
    private void sortByCreateTime(List<ReportSheep> createTime) {
        // Sorts the list in place by creation time, earliest first, with entries lacking a time
        // placed last. So [none, t2, t1], with t1 earlier than t2, becomes [t1, t2, none].
        // Collections.sort is stable, so entries with equal times keep their relative order.
        if (createTime != null) {
            Collections.sort(createTime, new Comparator<ReportSheep>() {
                @Override
                public int compare(ReportSheep o1, ReportSheep o2) {
                    //按创建时间升序排列
                    if (o1.getCreateTime() != null && o2.getCreateTime() != null) {
                        return o1.getCreateTime().compareTo(o2.getCreateTime());
                    }
                    // Reached only when at least one time is missing. The reference check is true
                    // here only when both are missing, and those two compare equal.
                    if (o1.getCreateTime() == o2.getCreateTime()) {
                        return 0;
                    }
                    return o1.getCreateTime() == null ? 1 : -1;
                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler to this activity's inflated layout.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.submit)
    public void onViewClicked() {
        // The upload is keyed by the report sheep ids from the last response's remarks. With no
        // remarks there is nothing to send, so only a toast is shown.
        if (reportSheepIds.size() == 0) {
            showToast("没有可上报数据");
            return;
        }
        submitReport();
    }
}
