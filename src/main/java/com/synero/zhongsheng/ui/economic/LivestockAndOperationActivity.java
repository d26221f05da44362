/*
 * Shows a farm's livestock count per sheep type for the chosen day and the day before, plus that
 * day's operation records split by shed, with dialogs for remarks and for the elimination
 * breakdown. initUI creates the adapters and helpers that initComponent wires to listeners, and
 * initData starts the first request. After that, every date, area or bound-shed change calls
 * loadStatistics. That method rebuilds the shared lists operationBeans, operateLogList and
 * eliminRemarkList from one server response and then refreshes both adapters. Its steps run in a
 * fixed order because each later step finds rows by the names, status ids or positions that
 * earlier steps left.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ReportSheepType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.other.EliminRemarkBean;
import com.synero.zhongsheng.model.other.FormAreaLiveStockResult;
import com.synero.zhongsheng.model.other.LiveStockZoom;
import com.synero.zhongsheng.model.other.OperateLogAndRemarkBean;
import com.synero.zhongsheng.model.other.OperateLogShedAndRemarkBean;
import com.synero.zhongsheng.model.other.OperationBean;
import com.synero.zhongsheng.model.other.RemarkClass;
import com.synero.zhongsheng.model.other.ReportEliminateRestockSheep;
import com.synero.zhongsheng.model.other.ReportSheep;
import com.synero.zhongsheng.model.other.RestockSheep;
import com.synero.zhongsheng.model.params.DistrictListResult;
import com.synero.zhongsheng.model.params.V2AreaWithPeople;
import com.synero.zhongsheng.ui.economic.adapter.StastisticsLiveStockRlAdapter;
import com.synero.zhongsheng.ui.economic.adapter.StastisticsOperationShedRecordRlAdapter;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.OperationReamrkUtil;
import com.synero.zhongsheng.util.PublicSelectBindShedTimeUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.google.gson.Gson;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LivestockAndOperationActivity extends BaseActivity {


    @BindView(R.id.livestock_rl)
    RecyclerView livestockRl;
    @BindView(R.id.livestock_layout)
    LinearLayout livestockLayout;
    @BindView(R.id.operation_record_rl)
    RecyclerView operationRecordRl;
    @BindView(R.id.operation_record_layout)
    LinearLayout operationRecordLayout;
    @BindView(R.id.public_thse_single_date_select_content_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    private StastisticsLiveStockRlAdapter liveStockAdapter;
    /**
     * Rows of the livestock table: a 合计 row, one row per sheep type and, after grouping, the
     * category header rows. initUI hands this list object to the livestock adapter. Loads change
     * the list in place and then call notifyDataSetChanged.
     */
    private List<OperationBean> operationBeans = new ArrayList<>();
    private StastisticsOperationShedRecordRlAdapter operationRecordAdapter;
    /**
     * Holds one entry per operation id in the latest response, each with its per-shed rows. It is
     * handed to the record adapter in initUI and is rebuilt in place on each successful load.
     */
    private List<OperateLogShedAndRemarkBean> operateLogList = new ArrayList<>();
    private PublicSingelSelectDataUtil dateSelectUtil;
    private OperationRemarkDilaog remarkDialog;
    /**
     * Created once in initUI and shown again, with fresh arguments, on each qualifying row click.
     */
    private EliminSheepTypeListDilaog eliminDialog ;
    private String farmId;
    /**
     * Read from the "type" int of the "bundle" extra, and stays 0 when that bundle is missing.
     * Value 1 hides the area spinner and the bind-shed selector, and makes loadStatistics ask for
     * all sheds with an empty area id. Any other value filters by the selected area.
     */
    private int pageType;
    /**
     * Sent with each statistics request. loadStatistics sets it from pageType on every call, so it
     * is true only for page type 1.
     */
    private boolean isAllShed;
    @BindView(R.id.public_select_bind_shed_layout)
    LinearLayout publicSelectBindShedLayout;
    /**
     * Shed chosen in the bind-shed selector. loadStatistics sends it as the only shed name
     * whenever enumKeys is null or empty, so before any selection that list holds a single null
     * entry.
     */
    private String bindShedId;
    private PublicSelectBindShedTimeUtil bindShedTimeUtil;
    @BindView(R.id.filter_tv_title)
    TextView filterTitleTv;
    @BindView(R.id.filter_sp)
    AppCompatSpinner filterSp;
    @BindView(R.id.select_time_layout)
    LinearLayout selectTimeLayout;
    /**
     * Spinner items: a first 全场区 entry with only its name set, followed by the server's areas.
     * loadAreaList appends to this list without clearing it.
     */
    private List<V2AreaWithPeople> areaList = new ArrayList<>();
    /**
     * Elimination records copied from the response's today and yesterday lists, together with
     * yesEliminateList below. Each list is replaced only when the response carries a non-null
     * list, so a response without one keeps the previous load's records.
     */
    private List<ReportEliminateRestockSheep> todayEliminateList = new ArrayList<>();
    /**
     * Rows for the elimination dialog, built by buildEliminRemarks: a -200 totals row first, then
     * one row per status id with a nonzero count on either day.
     */
    private List<EliminRemarkBean> eliminRemarkList = new ArrayList<>();
    private List<ReportEliminateRestockSheep> yesEliminateList = new ArrayList<>();
    /**
     * Keys of the user's bound sheds, filled by loadEnumKeys and null until that request returns a
     * key list. When non-empty, they replace bindShedId as the shed names sent by loadStatistics.
     */
    private List<String> enumKeys;


    @Override
    public int getContentViewId() {
        return R.layout.reporter_statistics_layout;
    }

    /**
     * Registers the listeners that trigger reloads and open dialogs. It uses bindShedTimeUtil,
     * dateSelectUtil and both adapters, all created by initUI, so initUI has to run first or these
     * calls hit null fields.
     */
    @Override
    public void initComponent() {

        // Choosing a bound shed stores its id and reloads for the date currently shown. The stored
        // id only reaches the request when enumKeys is null or empty.
        bindShedTimeUtil.setListenerClick(new PublicSelectBindShedTimeUtil.OnClickListener() {
            @Override
            public void onClickListen(String shedId) {
                bindShedId = shedId;
                loadStatistics(dateSelectUtil.getDateLong());
            }
        });

        // Selecting an area re-initialises the shed selector for that area's id and then reloads.
        // The spinner only has items for page types other than 1, since only loadAreaList fills
        // it.
        filterSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // getSelectedItem returns null when the spinner has no items. The reload still
                // runs, and loadStatistics then keeps an empty area id.
                V2AreaWithPeople item = (V2AreaWithPeople) filterSp.getSelectedItem();
                if (item != null) {
                    String areaId = item.getAreaId();
                    bindShedTimeUtil.initData(2, areaId);
                }
                loadStatistics(dateSelectUtil.getDateLong());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Set after initUI's no-op listener for page types other than 1. Picking a date reloads
        // with the value getDateLong returns.
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                loadStatistics(dateSelectUtil.getDateLong());
            }
        });

        // Opens the remark dialog for one shed row (remarkPosition) inside one operation group
        // (groupPostion). groupPostion indexes operateLogList, and remarkPosition indexes that
        // group's row list.
        operationRecordAdapter.setOnItemClickListener(new StastisticsOperationShedRecordRlAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int remarkPosition, int groupPostion) {
                Bundle bundle = new Bundle();
                // Proceeds only when the group list, the group's row list and that row's remark
                // list exist. buildOperateLogs always gives each row an empty remark list, so a
                // row without remarks reaches the toast branch below instead of being skipped.
                if (operateLogList.size() != 0 && operateLogList.get(groupPostion) != null && operateLogList.get(groupPostion).getOperateLogAndRemarkBean() != null
                        && operateLogList.get(groupPostion).getOperateLogAndRemarkBean().size() != 0 && operateLogList.get(groupPostion).getOperateLogAndRemarkBean().get(remarkPosition).getRemarkClasses() != null) {
                    if (operateLogList.get(groupPostion).getOperateLogAndRemarkBean().get(remarkPosition).getRemarkClasses().size() != 0) {
                        remarkDialog = new OperationRemarkDilaog();
                        // The whole row bean, including its matched remarks, is passed as the
                        // "bean" Parcelable argument.
                        bundle.putParcelable("bean", operateLogList.get(groupPostion).getOperateLogAndRemarkBean().get(remarkPosition));
                        remarkDialog.setArguments(bundle);
                        remarkDialog.show(getSupportFragmentManager(), "remarkDialog");
                    } else {
                        showToast("此操作没有备注！");
                    }
                }

            }
        });
        // A tap opens the elimination breakdown only for rows with status id 19, the id the
        // grouping code files under 待淘汰羊. After any successful load eliminRemarkList holds at
        // least its -200 totals row, so the size check only blocks clicks made before the first
        // load finishes.
        liveStockAdapter.setItemClickListener(new StastisticsLiveStockRlAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(OperationBean item) {
                if (item.getSheepStatusId() == 19&& eliminRemarkList.size()!=0) {
                    Bundle  bundle = new Bundle();
                    // The list reaches the dialog as a Gson JSON string under "sheepList", with
                    // the totals row first.
                    bundle.putString("sheepList",new Gson().toJson(eliminRemarkList));
                    eliminDialog.setArguments(bundle);
                    eliminDialog.show(getSupportFragmentManager(), "eliminDilaog");
                }
            }
        });
    }


    /**
     * Starts the first load. Page types other than 1 only fetch the area list here. Page type 1
     * fetches the bound-shed keys first when the logged-in user has a non-empty user id and farm
     * type 4, and otherwise loads statistics at once.
     */
    @Override
    public void initData() {
        if (pageType != 1) {
            // For these page types, the statistics load comes from the spinner's item-selected
            // listener once loadAreaList has set the spinner's adapter.
            loadAreaList();
        } else {
            // Page type 1 hides the bind-shed selector, so farm type 4 users get their shed names
            // from the bound-shed list request before the first load.
            if (LoginUtils.getUser() != null && !TextUtils.isEmpty(LoginUtils.getUser().getUserId()) && LoginUtils.getUser().getFarmType() == 4) {
                loadEnumKeys(LoginUtils.getUser().getUserId());
            } else {
                loadStatistics(dateSelectUtil.getDateLong());
            }
        }
    }

    /**
     * Creates the adapters and the date and shed helpers, reads the intent extras and decides
     * which filter views show. Everything initComponent dereferences is created here.
     */
    @Override
    public void initUI() {
        operationRecordLayout.setVisibility(View.VISIBLE);
        eliminDialog = new EliminSheepTypeListDilaog();
        liveStockAdapter = new StastisticsLiveStockRlAdapter(operationBeans, context);
        operationRecordAdapter = new StastisticsOperationShedRecordRlAdapter(operateLogList, this);
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        // The date selector starts at the current time, which the first loadStatistics call reads
        // through getDateLong.
        dateSelectUtil.setInitTime(System.currentTimeMillis());
        Intent intent = getIntent();
        // Both extras are optional. farmId stays null and pageType stays 0 when they are absent,
        // and a null intent is guarded against.
        Bundle bundle = intent == null ? null : intent.getBundleExtra("bundle");
        if (intent != null) {
            farmId = intent.getStringExtra("farmId");
        }
        if (bundle != null) {
            pageType = bundle.getInt("type", 0);
        }
        // Page type 1 shows the date picker only, with no area spinner and no bind-shed selector.
        if (pageType == 1) {
            filterTitleTv.setVisibility(View.GONE);
            filterSp.setVisibility(View.GONE);
            selectTimeLayout.setVisibility(View.VISIBLE);
            publicSelectBindShedLayout.setVisibility(View.GONE);
        } else {
            selectTimeLayout.setVisibility(View.VISIBLE);
            // Placeholder listener; initComponent sets the reloading listener afterwards.
            dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
                @Override
                public void onClickListen() {
                }
            });
            // Among the other page types, only farm type 4 users see the bind-shed selector.
            if (LoginUtils.getUser() != null && (LoginUtils.getUser().getFarmType() == 4)) {
                publicSelectBindShedLayout.setVisibility(View.VISIBLE);
            } else {
                publicSelectBindShedLayout.setVisibility(View.GONE);
            }
        }
        // Created after the visibility choice above, with the bind-shed layout as its view.
        bindShedTimeUtil = new PublicSelectBindShedTimeUtil(context, publicSelectBindShedLayout);
        bindShedTimeUtil.initUi();
        livestockRl.setLayoutManager(new LinearLayoutManager(context));
        livestockRl.setAdapter(liveStockAdapter);
        livestockRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        operationRecordRl.setLayoutManager(new LinearLayoutManager(context));
        operationRecordRl.setAdapter(operationRecordAdapter);
        operationRecordRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Fetches the sheds bound to the user, keeps their keys in enumKeys, then loads statistics so
     * those keys are sent as the shed names. A null result loads nothing. A result without a key
     * list still loads, and falls back to bindShedId while enumKeys is null. On failure only a
     * toast shows and no statistics load.
     */
    private void loadEnumKeys(String userId) {
        HttpMethods.getInstance().getBoundShedList(userId, new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result result) {
                if (result != null) {
                    if (result.getEnumKeyValueList() != null) {
                        // A new list is built on each success, so keys from an earlier response
                        // are dropped.
                        enumKeys = new ArrayList<>();
                        for (EnumKeyValue enumKeyValue : result.getEnumKeyValueList()) {
                            enumKeys.add(enumKeyValue.getKey());
                        }
                    }
                    loadStatistics(dateSelectUtil.getDateLong());
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }


    /**
     * Requests the farm's districts and fills the area spinner. A 全场区 entry always goes first,
     * even when the response or its list is null, so the spinner has at least one item after a
     * successful call.
     */
    private void loadAreaList() {
        HttpMethods.getInstance().requestDistrictList(farmId, new ProgressSubscriber<>(new SubscriberOnNextListener<DistrictListResult>() {
            @Override
            public void onNext(DistrictListResult districtListResult) {
                V2AreaWithPeople bean = new V2AreaWithPeople();
                bean.setAreaName("全场区");
                areaList.add(bean);
                if (districtListResult != null && districtListResult.getV2AreaWithPeopleList() != null) {
                    areaList.addAll(districtListResult.getV2AreaWithPeopleList());
                }
                filterSp.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, areaList));
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, this.context));
    }


    /**
     * Reloads both tables for the timestamp comTime. It clears the livestock rows at once, builds
     * the request filters from pageType, the spinner and the shed lists, and on success rebuilds
     * every shared list in the order the response needs.
     */
    private void loadStatistics(long comTime) {
        operationBeans.clear();
        liveStockAdapter.notifyDataSetChanged();
        // Stays empty for page type 1, and also when the spinner has no selection.
        String areaId = "";
        if (pageType == 1) {
            isAllShed = true;
        } else {
            isAllShed = false;
            V2AreaWithPeople item = (V2AreaWithPeople) filterSp.getSelectedItem();
            if (item != null) {
                areaId = item.getAreaId();
            }
        }
        List<String> shedNames = new ArrayList<>();
        // Example: bound-shed keys [A, B] are sent as they are. With no keys, the list holds only
        // bindShedId.
        if (enumKeys != null && enumKeys.size() != 0) {
            shedNames.addAll(enumKeys);
        } else {
            shedNames.add(bindShedId);
        }
        // The livestock rows were already cleared above, so on error the table stays empty while
        // operateLogList keeps the rows of the previous load.
        HttpMethods.getInstance().selectFarmLiveStockOperation(comTime, areaId, shedNames, farmId, pageType, isAllShed, new ProgressSubscriber<>(new SubscriberOnNextListener<FormAreaLiveStockResult>() {
            @Override
            public void onNext(FormAreaLiveStockResult liveStockResult) {
                // Both lists are emptied again because every builder below appends to them.
                operationBeans.clear();
                operateLogList.clear();
                // Yesterday rows come first because they create every type row that
                // fillTodayNumbers and buildOperationGroups later update. With an empty yesterday
                // list, the livestock table stays empty.
                if (liveStockResult.getYesterday() != null && liveStockResult.getYesterday().size() != 0) {
                    buildYesterdayOperations(liveStockResult.getYesterday());
                }
                // buildOperateLogs sorts this list and appends remark-derived records to it.
                // OperationReamrkUtil.buildSheepOperates then receives that same changed list.
                if (liveStockResult.getReportSheepList() != null && liveStockResult.getReportSheepList().size() != 0) {
                    buildOperateLogs(liveStockResult.getReportSheepList(), liveStockResult);
                    OperationReamrkUtil.buildSheepOperates(liveStockResult.getReportSheepList());
                }
                // Each list is replaced only when present. A missing list leaves the previous
                // load's records in place for buildEliminRemarks.
                if(liveStockResult.getTodayList()!=null){
                    todayEliminateList.clear();
                    todayEliminateList.addAll(liveStockResult.getTodayList());
                }
                if(liveStockResult.getYesList()!=null){
                    yesEliminateList.clear();
                    yesEliminateList.addAll(liveStockResult.getYesList());
                }
                // Runs on every success, so eliminRemarkList always ends up with at least its
                // totals row.
                buildEliminRemarks();
                if (liveStockResult.getToday() != null && liveStockResult.getToday().size() != 0) {
                    fillTodayNumbers(liveStockResult.getToday());
                }else if (liveStockResult.getYesterday() != null) {
                    // With no today data, the yesterday list is added as today's numbers.
                    // buildYesterdayOperations works on its own copy of that list, so every
                    // record is counted.
                    fillTodayNumbers(liveStockResult.getYesterday());
                }
                // Headers are inserted at fixed indexes, so this runs only after the yesterday
                // rows exist and after today numbers are filled. Running fillTodayNumbers later
                // would match the 育成母羊 header by name and count header rows in its total.
                if (operationBeans.size() != 0) {
                    buildOperationGroups();
                }
                // Runs even when no logs were built, on the possibly empty list.
                OperationReamrkUtil.buildOperationNum(operateLogList);
                liveStockAdapter.notifyDataSetChanged();
                operationRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 处置的构成
     */

    private void buildEliminRemarks(){
        // Sums elimination counts by status id separately for each day, merges them into one row
        // per id and puts a totals row on top. The LinkedHashSet keeps ids in first-seen order, so
        // today's ids come before ids seen only yesterday.
        Map<Byte, Integer> todayMap = new HashMap<>();
        Map<Byte, Integer> yesMap = new HashMap<>();
        Set<Byte> eliminStatusIds = new LinkedHashSet<>();
        eliminRemarkList.clear();
        // Repeated ids add up. Example: two today records with id 5 and numbers 2 and 1 give
        // todayMap 5 → 3.
        for (ReportEliminateRestockSheep eliminateRestockSheep : todayEliminateList) {
            if (todayMap.containsKey(eliminateRestockSheep.getSheepStatusId())) {
                todayMap.put(eliminateRestockSheep.getSheepStatusId(), todayMap.get(eliminateRestockSheep.getSheepStatusId()) + eliminateRestockSheep.getNumber());
            } else {
                todayMap.put(eliminateRestockSheep.getSheepStatusId(), eliminateRestockSheep.getNumber());
            }
            eliminStatusIds.add(eliminateRestockSheep.getSheepStatusId());
        }
        for (ReportEliminateRestockSheep eliminateRestockSheep : yesEliminateList) {
            if (yesMap.containsKey(eliminateRestockSheep.getSheepStatusId())) {
                yesMap.put(eliminateRestockSheep.getSheepStatusId(), yesMap.get(eliminateRestockSheep.getSheepStatusId()) + eliminateRestockSheep.getNumber());
            } else {
                yesMap.put(eliminateRestockSheep.getSheepStatusId(), eliminateRestockSheep.getNumber());
            }
            eliminStatusIds.add(eliminateRestockSheep.getSheepStatusId());
        }
        // A missing map entry counts as 0, so an id seen on only one day gets 0 for the other day.
        for (Byte aByte : eliminStatusIds) {
            EliminRemarkBean bean = new EliminRemarkBean();
            bean.setSheepStatusId(aByte);
            bean.setTodayNum(todayMap.get(aByte) == null ? 0 : todayMap.get(aByte));
            bean.setYesterdayNum(yesMap.get(aByte) == null ? 0 : yesMap.get(aByte));
            // An id is listed when either day has a nonzero count. Example: today {5: 3, 6:
            // 2} with yesterday {5: 1} keeps 5 and 6.
            if(bean.getTodayNum()!=0||bean.getYesterdayNum()!=0){
                eliminRemarkList.add(bean);
            }
        }
        // The totals cover only kept rows. Dropped rows are zero on both days, so the totals equal
        // the sums of the full today and yesterday maps.
        int todayNum = 0;
        int yesNum = 0;
        for (EliminRemarkBean eliminRemarkBean : eliminRemarkList) {
            yesNum+=eliminRemarkBean.getYesterdayNum();
            todayNum+=eliminRemarkBean.getTodayNum();
        }
        // The summary row with id -200 goes first and holds the totals of the kept rows; in
        // the example above it reads 5 today and 1 yesterday. It is added even when nothing was
        // kept, so after a load the list always holds at least this row.
        EliminRemarkBean bean = new EliminRemarkBean();
        bean.setSheepStatusId(-200);
        bean.setTodayNum(todayNum);
        bean.setYesterdayNum(yesNum);
        eliminRemarkList.add(0,bean);
    }


    /**
     * Inserts category header rows into operationBeans once the type rows are complete. The calls
     * run in this order because each header's index assumes the earlier headers are already in
     * place. Example with the 26 rows from buildYesterdayOperations: 基础母羊 goes to 1, ahead of the
     * five breeding ewe rows. That pushes 公羊羔 to 7, where 羔羊 goes, and so on down to the 种公羊
     * header at 28, just before the 种公羊 row.
     */
    private void buildOperationGroups() {
        // The 合计 call adds no row, because addOperationGroup returns before inserting for that
        // name. Its only effect is that rows with status id 0 get id -10 during its loop.
        addOperationGroup(new int[]{0}, "合计", -10);
        addOperationGroup(new int[]{12, 13, 14, 15, 16}, "基础母羊", -4);
        addOperationGroup(new int[]{1, 2, 20, 23}, "羔羊", -1);
        addOperationGroup(new int[]{5, 26, 6}, "育成公羊", -3);
        addOperationGroup(new int[]{21, 27, 22}, "育成母羊", -7);
        addOperationGroup(new int[]{10, 25, 11}, "后备公羊", -2);
        addOperationGroup(new int[]{7, 8, 9}, "后备母羊", -8);
        addOperationGroup(new int[]{17, 18}, "种公羊", -9);
        // The -5 and -6 ids have no case in addOperationGroup's switch, so these two calls insert
        // no header row.
        addOperationGroup(new int[]{24}, "配种公羊", -5);
        addOperationGroup(new int[]{19}, "待淘汰羊", -6);
    }

    /**
     * Sums yesterday and today counts over the rows whose status id is in sheepStatusIds. It then
     * inserts a header row named sheepTypeStr, with id sheepStaus, at a fixed index. Header rows
     * already inserted never match, because their ids are negative and every id array passed in
     * holds only non-negative ids.
     */
    private void addOperationGroup(int[] sheepStatusIds, String sheepTypeStr, int sheepStaus) {
        if (sheepStatusIds != null && sheepStatusIds.length != 0) {
            int lactationNum = 0;
            int yesterdayNum = 0;
            int todayNum = 0;
            List<OperationBean> operationBeanList = new ArrayList<>();
            LiveStockZoom zoom = new LiveStockZoom();
            OperationBean liveStockZoomBean = new OperationBean();
            zoom.setTypeStr(sheepTypeStr);
            for (OperationBean operationBean : operationBeans) {
                // Relabels the 合计 row, or any row with id 0, to -10 before the match test. This is
                // why the first call, with {0}, matches nothing.
                if(operationBean.getSheepStatusId()==0){
                    operationBean.setSheepStatusId(-10);
                }
                if (containsStatusId(sheepStatusIds, operationBean)) {
                    yesterdayNum += operationBean.getYesterdayNum();
                    todayNum += operationBean.getTodayNum();
                    lactationNum += operationBean.getTodayNum();
                    operationBeanList.add(operationBean);
                }
            }
            zoom.setTotalCount(lactationNum);
            zoom.setOperationBeanList(operationBeanList);
            liveStockZoomBean.setYesterdayNum(yesterdayNum);
            liveStockZoomBean.setTodayNum(todayNum);
            liveStockZoomBean.setSheepTypeName(sheepTypeStr);
            liveStockZoomBean.setSheepStatusId(sheepStaus);
            // The 合计 call stops here without inserting, so buildOperationGroups never reaches the
            // -10 case below.
            if (TextUtils.equals(sheepTypeStr, "合计")) {
                return;
            } else {
                // Each index is the position of the group's first member row once the earlier
                // headers are in place. List.add throws IndexOutOfBoundsException when an index
                // exceeds the list size, so these calls need the full row layout. With only 10
                // rows, for example, the insert at 12 would fail.
                switch (sheepStaus) {
                    case -1:
                        operationBeans.add(7, liveStockZoomBean);
                        break;
                    case -2:
                        operationBeans.add(20, liveStockZoomBean);
                        break;
                    case -3:
                        operationBeans.add(12, liveStockZoomBean);
                        break;
                    case -4:
                        operationBeans.add(1, liveStockZoomBean);
                        break;
                    case -7:
                        operationBeans.add(16, liveStockZoomBean);
                        break;
                    case -8:
                        operationBeans.add(24, liveStockZoomBean);
                        break;
                    case -9:
                        operationBeans.add(28, liveStockZoomBean);
                        break;
                    case -10:
                        operationBeans.add(0, liveStockZoomBean);
                        break;
                }
            }
        }
    }


    /**
     * Searches statusIds linearly for the row's status id. An empty array gives false.
     */
    private boolean containsStatusId(int[] statusIds, OperationBean operationBean) {
        for (int i = 0; i < statusIds.length; i++) {
            if (statusIds[i] == operationBean.getSheepStatusId()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Adds each record's count for a row's type to that row's todayNum, matching rows by display
     * name. It then writes the sum of all rows except those with status id 0 into the 合计 row.
     * Several records add up: today records with 3 and 4 公羊羔 raise that row by 7.
     */
    private void fillTodayNumbers(List<RestockSheep> todayRestockSheepList) {
        for (RestockSheep restockSheep : todayRestockSheepList) {
            for (OperationBean bean : operationBeans) {
                // A switch on a String throws NullPointerException for a null name. Every row that
                // buildYesterdayOperations creates has a name set.
                switch (bean.getSheepTypeName()) {
                    case "公羊羔":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getRamLambNumber());
                        break;
                    case "母羊羔":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getEweLambNumber());
                        break;
                    // No row built by buildYesterdayOperations is named 育成母羊, and the 育成母羊 header
                    // is inserted only later by buildOperationGroups. So before grouping this case
                    // matches nothing.
                    case "育成母羊":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getEweHoggNumber());
                        break;
                    case "保育公":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getRamHoggChildCareNumber());
                        break;
                    case "保育母":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getEweHoggChildCareNumber());
                        break;
                    case "育成公羊(前期)":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getRamHoggAgoNumber());
                        break;
                    case "育成公羊(中期)":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getRamHoggMiddleNumber());
                        break;
                    case "育成公羊(后期)":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getRamHoggLaterNumber());
                        break;
                    case "育成母羊(前期)":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getEweHoggAgoNumber());
                        break;
                    case "育成母羊(中期)":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getEweHoggMiddleNumber());
                        break;
                    case "育成母羊(后期)":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getEweHoggLaterNumber());
                        break;
                    case "后备公羊(前期)":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getReserveRamAgoNumber());
                        break;
                    case "后备公羊(中期)":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getReserveRamMiddleNumber());
                        break;
                    case "后备公羊(后期)":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getReserveRamLaterNumber());
                        break;
                    case "后备母羊(未配)":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getReserveEweNoNumber());
                        break;
                    case "后备母羊(已配)":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getReserveEweBreedNumber());
                        break;
                    case "后备母羊(检后)":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getReserveEweCheckedNumber());
                        break;
                    case "种公羊":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getBreedingRamNumber());
                        break;
                    case "试情公羊":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getMarkerRamNumber());
                        break;
                    case "配种公羊":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getCanBreedingRamNumber());
                        break;
                    case "空怀母羊":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getBreedingEweNonpregnantNumber());
                        break;
                    case "未检母羊":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getBreedingEweBreedNumber());
                        break;
                    case "已检妊娠前期":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getBreedingEweOneNumber());
                        break;
                    case "妊娠后期":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getBreedingEweTwoNumber());
                        break;
                    case "哺乳母羊":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getBreedingEweLactationNumber());
                        break;
                    case "待淘汰羊":
                        bean.setTodayNum(bean.getTodayNum() + restockSheep.getEliminateNumber());
                        break;
                }
            }
        }
        // The 合计 row matches no case above, so its today value is set only here.
        int todayNum = 0;
        for (OperationBean operationBean : operationBeans) {
            if(operationBean.getSheepStatusId()!=0){
                todayNum += operationBean.getTodayNum();
            }
        }
        for (OperationBean bean : operationBeans) {
            if (TextUtils.equals("合计", bean.getSheepTypeName())) {
                bean.setTodayNum(todayNum);
            }
        }
    }


    /**
     * 操作记录
     *
     * @param reportSheepList
     */
    private void buildOperateLogs(List<ReportSheep> reportSheepList, FormAreaLiveStockResult result) {
        Set<Byte> statusIdSet = new HashSet<>();
        // Sorts records by create time, with undated records last. The remark-derived records
        // appended below come after all of them, in insertion order.
        sortByCreateTime(reportSheepList);
        if (reportSheepList != null) {
            // First pass: remarks for operations 6 and 8 with type 2 become extra records of that
            // operation and shed. The remark's number goes into one count field, picked by its
            // sheep status id.
            if (result.getAllRemarks() != null) {
                for (RemarkClass rs : result.getAllRemarks()) {
                    ReportSheep sheep = new ReportSheep();
                    if ((rs.getOperate() == 6 || rs.getOperate() == 8) && rs.getType() == 2) {
                        sheep.setOperateStatusId(rs.getOperate());
                        sheep.setType((byte) 2);
                        sheep.setShedName(rs.getShedName());
                        // Id 1 fills the ram lamb count, 2 the ewe lamb count, 14 and 15 the two
                        // pregnancy counts, and 16 the lactating ewe count. Any other id still
                        // adds the record, with no count set.
                        switch (rs.getSheepStatusId()) {
                            case 1:
                                sheep.setRamLambNumber(rs.getNumber());
                                break;
                            case 2:
                                sheep.setEweLambNumber(rs.getNumber());
                                break;
                            case 14:
                                sheep.setBreedingEweOneNumber(rs.getNumber());
                                break;
                            case 15:
                                sheep.setBreedingEweTwoNumber(rs.getNumber());
                                break;
                            case 16:
                                sheep.setBreedingEweLactationNumber(rs.getNumber());
                                break;
                        }
                        reportSheepList.add(sheep);
                    }
                }

            }
            // Second pass: any remark for operation 6 or 7 with a nonzero dead-fetus count adds a
            // record carrying only that count, its shed and its type. Per-shed merging below then
            // adds it to that shed's dead-fetus total.
            if (result.getAllRemarks() != null && result.getAllRemarks().size() != 0) {
                for (RemarkClass bean : result.getAllRemarks()) {
                    ReportSheep reportSheep;
                    if (bean.getDeadfetuscount() != 0 && bean.getOperate() == 6) {
                        reportSheep = new ReportSheep();
                        reportSheep.setShedName(bean.getShedName());
                        reportSheep.setOperateStatusId((byte) 6);
                        reportSheep.setType(bean.getType());
                        reportSheep.setDeadfetuscount(bean.getDeadfetuscount());
                        reportSheepList.add(reportSheep);
                    } else if (bean.getDeadfetuscount() != 0 && bean.getOperate() == 7) {
                        reportSheep = new ReportSheep();
                        reportSheep.setShedName(bean.getShedName());
                        reportSheep.setOperateStatusId((byte) 7);
                        reportSheep.setType(bean.getType());
                        reportSheep.setDeadfetuscount(bean.getDeadfetuscount());
                        reportSheepList.add(reportSheep);
                    }
                }
            }

            for (ReportSheep reportSheep : reportSheepList) {
                if (reportSheep.getOperateStatusId() != null) {
                    statusIdSet.add(reportSheep.getOperateStatusId());
                }
            }
            // Groups records by operation id, keeping each group's records in the sorted order.
            Map<Byte, List<ReportSheep>> reportSheepMap = new HashMap<>();
            for (ReportSheep reportSheep : reportSheepList) {
                List<ReportSheep> sheepList;
                if (reportSheepMap.containsKey(reportSheep.getOperateStatusId())) {
                    sheepList = reportSheepMap.get(reportSheep.getOperateStatusId());
                } else {
                    sheepList = new ArrayList<>();
                }
                sheepList.add(reportSheep);
                reportSheepMap.put(reportSheep.getOperateStatusId(), sheepList);
            }
            boolean errorTurnOut = false;
            // Page types other than 1 compare the head totals of operation 3 and operation 4
            // records. Any difference sets the flag that is later put on every shed row of those
            // two operations. Example: operation 3 totalling 10 and operation 4 totalling 8 sets
            // errorTurnOut. Page type 1 never sets it.
            if (pageType != 1) {
                int turnOutErrorNum = 0;
                int turnOutNum = 0;
                Set<Byte> mapByteSets = reportSheepMap.keySet();
                for (Byte mapByte : mapByteSets) {
                    if (mapByte == 3) {
                        for (ReportSheep sheep : reportSheepMap.get(mapByte)) {
                            turnOutErrorNum += getSheepTotal(sheep);
                        }
                    }
                    if (mapByte == 4) {
                        for (ReportSheep sheep : reportSheepMap.get(mapByte)) {
                            turnOutNum += getSheepTotal(sheep);
                        }
                    }
                }
                if (turnOutNum != turnOutErrorNum) {
                    errorTurnOut = true;
                }
            }

            // Builds one log group per operation id, in HashMap key order rather than time order.
            Set<Byte> stringSet = reportSheepMap.keySet();
            for (Byte statusId : stringSet) {
                OperateLogShedAndRemarkBean operateLogBean = new OperateLogShedAndRemarkBean();
                operateLogBean.setOperateId(statusId);
                Set<String> shedSet = new HashSet<>();
                for (ReportSheep reportSheep : reportSheepList) {
                    if (reportSheep.getOperateStatusId() == statusId) {
                        shedSet.add(reportSheep.getShedName());
                    }
                }
                List<ReportSheep> sheepList = reportSheepMap.get(statusId);
                // Groups this operation's records by shed name. Each shed's records are then
                // merged into one record by summing every count field, so each shed maps to a
                // one-element list.
                Map<String, List<ReportSheep>> shedSheepMap = new HashMap<>();
                for (ReportSheep reportSheep : sheepList) {
                    List<ReportSheep> reportSheeps;
                    if (shedSheepMap.containsKey(reportSheep.getShedName())) {
                        reportSheeps = shedSheepMap.get(reportSheep.getShedName());
                    } else {
                        reportSheeps = new ArrayList<>();
                    }
                    reportSheeps.add(reportSheep);
                    shedSheepMap.put(reportSheep.getShedName(), reportSheeps);
                }
                // Maps each shed name to its merged record. The merged record carries the
                // operation id but no shed name; the map key holds the name.
                Map<String, List<ReportSheep>> shedSheepList = new HashMap<>();
                Set<String> keySet = shedSheepMap.keySet();
                for (String key : keySet) {
                    int ramLambNumber = 0;
                    int eweLambNumber = 0;
                    int deadWaisNum = 0;
                    int ramHoggChildCareNumber = 0;
                    int eweHoggChildCareNumber = 0;
                    int eweHoggNumber = 0;
                    int ramHoggAgoNumber = 0;
                    int ramHoggLaterNumber = 0;
                    int reserveEweNoNumber = 0;
                    int reserveEweBreedNumber = 0;
                    int reserveEweCheckedNumber = 0;
                    int reserveRamAgoNumber = 0;
                    int reserveRamLaterNumber = 0;
                    int breedingEweNoBreedNumber = 0;
                    int breedingEweBreedNumber = 0;
                    int breedingEweOneNumber = 0;
                    int breedingEweTwoNumber = 0;
                    int breedingEweLactationNumber = 0;
                    int breedingRamNumber = 0;
                    int markerRamNumber = 0;
                    int eliminateNumber = 0;
                    int eweHoggAgoNumbet = 0;
                    int eweHoggLaterNumber = 0;
                    int eweHoggMiddleNumber = 0;
                    int canBreedingRamNumber = 0;
                    int reserveRamMiddleNumber = 0;
                    int ramHoggMiddleNumber = 0;
                    List<ReportSheep> sheeps = new ArrayList<>();
                    ReportSheep reportSheep = new ReportSheep();
                    reportSheep.setOperateStatusId(statusId);
                    for (ReportSheep sheep : shedSheepMap.get(key)) {
                        ramLambNumber += sheep.getRamLambNumber();
                        eweLambNumber += sheep.getEweLambNumber();
                        deadWaisNum += sheep.getDeadfetuscount();
                        eweHoggNumber += sheep.getEweHoggNumber();
                        ramHoggAgoNumber += sheep.getRamHoggAgoNumber();
                        ramHoggLaterNumber += sheep.getRamHoggLaterNumber();
                        reserveEweNoNumber += sheep.getReserveEweNoNumber();
                        reserveEweBreedNumber += sheep.getReserveEweBreedNumber();
                        reserveEweCheckedNumber += sheep.getReserveEweCheckedNumber();
                        reserveRamAgoNumber += sheep.getReserveRamAgoNumber();
                        reserveRamLaterNumber += sheep.getReserveRamLaterNumber();
                        breedingEweNoBreedNumber += sheep.getBreedingEweNonpregnantNumber();
                        breedingEweBreedNumber += sheep.getBreedingEweBreedNumber();
                        breedingEweOneNumber += sheep.getBreedingEweOneNumber();
                        breedingEweTwoNumber += sheep.getBreedingEweTwoNumber();
                        breedingEweLactationNumber += sheep.getBreedingEweLactationNumber();
                        breedingRamNumber += sheep.getBreedingRamNumber();
                        markerRamNumber += sheep.getMarkerRamNumber();
                        eliminateNumber += sheep.getEliminateNumber();
                        ramHoggChildCareNumber += sheep.getRamHoggChildCareNumber();
                        eweHoggChildCareNumber += sheep.getEweHoggChildCareNumber();
                        eweHoggAgoNumbet += sheep.getEweHoggAgoNumber();
                        eweHoggLaterNumber += sheep.getEweHoggLaterNumber();
                        canBreedingRamNumber += sheep.getCanBreedingRamNumber();
                        reserveRamMiddleNumber += sheep.getReserveRamMiddleNumber();
                        ramHoggMiddleNumber += sheep.getRamHoggMiddleNumber();
                        eweHoggMiddleNumber += sheep.getEweHoggMiddleNumber();
                    }
                    reportSheep.setRamLambNumber(ramLambNumber);
                    reportSheep.setEweLambNumber(eweLambNumber);
                    reportSheep.setDeadfetuscount(deadWaisNum);
                    // These zeros are overwritten by the summed child-care counts set further
                    // down, so the merged record ends up holding the sums.
                    reportSheep.setRamHoggChildCareNumber(0);
                    reportSheep.setEweHoggChildCareNumber(0);
                    reportSheep.setEweHoggNumber(eweHoggNumber);
                    reportSheep.setRamHoggAgoNumber(ramHoggAgoNumber);
                    reportSheep.setRamHoggLaterNumber(ramHoggLaterNumber);
                    reportSheep.setReserveEweNoNumber(reserveEweNoNumber);
                    reportSheep.setReserveEweBreedNumber(reserveEweBreedNumber);
                    reportSheep.setReserveEweCheckedNumber(reserveEweCheckedNumber);
                    reportSheep.setReserveRamAgoNumber(reserveRamAgoNumber);
                    reportSheep.setReserveRamLaterNumber(reserveRamLaterNumber);
                    reportSheep.setBreedingEweNonpregnantNumber(breedingEweNoBreedNumber);
                    reportSheep.setBreedingEweBreedNumber(breedingEweBreedNumber);
                    reportSheep.setBreedingEweOneNumber(breedingEweOneNumber);
                    reportSheep.setBreedingEweTwoNumber(breedingEweTwoNumber);
                    reportSheep.setBreedingEweLactationNumber(breedingEweLactationNumber);
                    reportSheep.setBreedingRamNumber(breedingRamNumber);
                    reportSheep.setMarkerRamNumber(markerRamNumber);
                    reportSheep.setEliminateNumber(eliminateNumber);
                    reportSheep.setEweHoggChildCareNumber(eweHoggChildCareNumber);
                    reportSheep.setEweHoggAgoNumber(eweHoggAgoNumbet);
                    reportSheep.setEweHoggLaterNumber(eweHoggLaterNumber);
                    reportSheep.setRamHoggChildCareNumber(ramHoggChildCareNumber);
                    reportSheep.setCanBreedingRamNumber(canBreedingRamNumber);
                    reportSheep.setReserveRamMiddleNumber(reserveRamMiddleNumber);
                    reportSheep.setEweHoggMiddleNumber(eweHoggMiddleNumber);
                    reportSheep.setRamHoggMiddleNumber(ramHoggMiddleNumber);
                    sheeps.add(reportSheep);
                    shedSheepList.put(key, sheeps);
                }

                operateLogBean.setStringListMap(shedSheepList);
                operateLogList.add(operateLogBean);
            }

            if (operateLogList != null) {
                // Second stage: for each operation group, builds one display row per shed and a
                // group summary string. Each shed has one merged record, so the inner loop runs
                // once per shed and the newline prefix stays empty.
                for (OperateLogShedAndRemarkBean bean : operateLogList) {
                    if (bean.getStringListMap() != null) {
                        // These sums run across all sheds of the group. zhongyangSum is the
                        // group's headline count, yangSum the delivering ewes of operation 6,
                        // errorSum the second figure of operations 7 and 8, and totalSum the head
                        // total of other operations. poSum is per shed.
                        int zhongyangSum = 0;
                        int poSum = 0;
                        int yangSum = 0;
                        int errorSum = 0;
                        int totalSum = 0;
                        List<OperateLogAndRemarkBean> remarkBeanList = new ArrayList<>();
                        // The row list is attached before it is filled. Every row gets its own
                        // empty remark list, which the remark pass at the end may fill.
                        bean.setOperateLogAndRemarkBean(remarkBeanList);
                        Map<String, List<ReportSheep>> stringListMap = bean.getStringListMap();
                        Set<String> shedNameSet = stringListMap.keySet();
                        for (String name : shedNameSet) {
                            StringBuilder opearBuilder = new StringBuilder();
                            StringBuilder shedOperatBuilder = new StringBuilder();
                            OperateLogAndRemarkBean logAndRemarkBean = new OperateLogAndRemarkBean();
                            logAndRemarkBean.setRemarkClasses(new ArrayList<>());
                            List<ReportSheep> reportSheeps = stringListMap.get(name);
                            for (ReportSheep sheep : reportSheeps) {
                                // Only rows of operations 3 and 4 carry the mismatch flag from the
                                // check above.
                                if (sheep.getOperateStatusId() == 3 || sheep.getOperateStatusId() == 4) {
                                    logAndRemarkBean.setErrorTurnOutInData(errorTurnOut);
                                }
                                logAndRemarkBean.setOperateStatusId(sheep.getOperateStatusId());
                                logAndRemarkBean.setShedName(name);
                                logAndRemarkBean.setShedName(name);
                                String operate = TextUtils.isEmpty(opearBuilder) ? "" : "\n";
                                // Operation 6 counts lambs plus dead fetuses per shed, and sums
                                // delivering ewes from five ewe counts. Example: shed A with 2 ram
                                // lambs, 1 ewe lamb, 1 dead fetus and 3 late-pregnancy ewes, and
                                // shed B with 1 ram lamb and 2 early-pregnancy ewes, give rows
                                // "A\n(产羔4只)" and "B\n(产羔1只)" and the group text "产羔5只\n分娩5只".
                                if (sheep.getOperateStatusId() == 6) {
                                    zhongyangSum += sheep.getEweLambNumber() + sheep.getRamLambNumber() + sheep.getDeadfetuscount();
                                    poSum = sheep.getEweLambNumber() + sheep.getRamLambNumber() + sheep.getDeadfetuscount();
                                    yangSum += sheep.getReserveEweBreedNumber() + sheep.getBreedingEweBreedNumber() + sheep.getBreedingEweOneNumber() + sheep.getBreedingEweTwoNumber() + sheep.getReserveEweCheckedNumber();
                                    int twoNumber1 = sheep.getBreedingEweOneNumber();
                                    int twoNumber2 = sheep.getBreedingEweTwoNumber();
                                    shedOperatBuilder.append(operate).append(name).append("\n(产羔").append(poSum).append("只)").toString();
                                } else if (sheep.getOperateStatusId() == 8) {
                                    zhongyangSum += sheep.getEweLambNumber() + sheep.getRamLambNumber();
                                    poSum = sheep.getEweLambNumber() + sheep.getRamLambNumber();
                                    errorSum += sheep.getBreedingEweLactationNumber();
                                    int twoNumber3 = sheep.getBreedingEweLactationNumber();
                                    shedOperatBuilder.append(operate).append(name).append("\n(羊羔").append(poSum).append("只)").toString();
                                } else if (sheep.getOperateStatusId() == 7) {
                                    zhongyangSum += sheep.getReserveEweBreedNumber() + sheep.getBreedingEweBreedNumber() + sheep.getBreedingEweOneNumber() + sheep.getBreedingEweTwoNumber() + sheep.getReserveEweCheckedNumber();
                                    poSum = sheep.getReserveEweBreedNumber() + sheep.getBreedingEweBreedNumber() + sheep.getBreedingEweOneNumber() + sheep.getBreedingEweTwoNumber() + sheep.getReserveEweCheckedNumber();
                                    errorSum += sheep.getDeadfetuscount();
                                    shedOperatBuilder.append(operate).append(name).append(("\n(孕检")).append(poSum).append("只)");
                                } else {
                                    totalSum += getSheepTotal(sheep);
                                    shedOperatBuilder.append(operate).append(name).append(("\n(")).append(getSheepTotal(sheep)).append("只)");
                                }
                                logAndRemarkBean.setShedOperatStr(shedOperatBuilder.toString());
                                // totalSum runs across sheds, so each row gets the total up to and
                                // including its own shed. Sheds totalling 3 and then 5, in map
                                // order, get 3 and 8. It stays 0 for operations 6, 7 and 8.
                                logAndRemarkBean.setTotalNum(totalSum);
                                // The detail text lists each nonzero count with its label. Dead
                                // fetuses appear only for operation 6, and 待淘汰羊 is left out for
                                // operation 2, matching getSheepTotal.
                                opearBuilder.append(sheep.getRamLambNumber() != 0 ? sheep.getRamLambNumber() + "只 公羊羔;" : "");
                                opearBuilder.append(sheep.getEweLambNumber() != 0 ? sheep.getEweLambNumber() + "只 母羊羔;" : "");
                                if (sheep.getOperateStatusId() == 6) {
                                    opearBuilder.append(sheep.getDeadfetuscount() != 0 ? sheep.getDeadfetuscount() + "只 死胎;" : "");
                                }
                                opearBuilder.append(sheep.getEweHoggNumber() != 0 ? sheep.getEweHoggNumber() + "只 育成母羊;" : "");
                                opearBuilder.append(sheep.getRamHoggAgoNumber() != 0 ? sheep.getRamHoggAgoNumber() + "只 育成公羊(前期);" : "");
                                opearBuilder.append(sheep.getRamHoggChildCareNumber() != 0 ? sheep.getRamHoggChildCareNumber() + "只 保育公;" : "");
                                opearBuilder.append(sheep.getEweHoggChildCareNumber() != 0 ? sheep.getEweHoggChildCareNumber() + "只 保育母;" : "");
                                opearBuilder.append(sheep.getEweHoggAgoNumber() != 0 ? sheep.getEweHoggAgoNumber() + "只 育成母羊(前期);" : "");
                                opearBuilder.append(sheep.getEweHoggMiddleNumber() != 0 ? sheep.getEweHoggMiddleNumber() + "只 育成母羊(中期);" : "");
                                opearBuilder.append(sheep.getEweHoggLaterNumber() != 0 ? sheep.getEweHoggLaterNumber() + "只 育成母羊(后期);" : "");
                                opearBuilder.append(sheep.getRamHoggMiddleNumber() != 0 ? sheep.getRamHoggMiddleNumber() + "只 育成公羊(中期);" : "");
                                opearBuilder.append(sheep.getRamHoggLaterNumber() != 0 ? sheep.getRamHoggLaterNumber() + "只 育成公羊(后期);" : "");
                                opearBuilder.append(sheep.getReserveEweNoNumber() != 0 ? sheep.getReserveEweNoNumber() + "只 后备母羊(未配);" : "");
                                opearBuilder.append(sheep.getReserveEweBreedNumber() != 0 ? sheep.getReserveEweBreedNumber() + "只 后备母羊(已配);" : "");
                                opearBuilder.append(sheep.getReserveEweCheckedNumber() != 0 ? sheep.getReserveEweCheckedNumber() + "只 后备母羊(检后);" : "");
                                opearBuilder.append(sheep.getReserveRamAgoNumber() != 0 ? sheep.getReserveRamAgoNumber() + "只 后备公羊(前期);" : "");
                                opearBuilder.append(sheep.getReserveRamMiddleNumber() != 0 ? sheep.getReserveRamMiddleNumber() + "只 后备公羊(中期);" : "");
                                opearBuilder.append(sheep.getReserveRamLaterNumber() != 0 ? sheep.getReserveRamLaterNumber() + "只 后备公羊(后期);" : "");
                                opearBuilder.append(sheep.getBreedingEweNonpregnantNumber() != 0 ? sheep.getBreedingEweNonpregnantNumber() + "只 空怀母羊;" : "");
                                opearBuilder.append(sheep.getBreedingEweBreedNumber() != 0 ? sheep.getBreedingEweBreedNumber() + "只 未检母羊;" : "");
                                opearBuilder.append(sheep.getBreedingEweOneNumber() != 0 ? sheep.getBreedingEweOneNumber() + "只 已检妊娠前期;" : "");
                                opearBuilder.append(sheep.getBreedingEweTwoNumber() != 0 ? sheep.getBreedingEweTwoNumber() + "只 妊娠后期;" : "");
                                opearBuilder.append(sheep.getBreedingEweLactationNumber() != 0 ? sheep.getBreedingEweLactationNumber() + "只 哺乳母羊;" : "");
                                opearBuilder.append(sheep.getBreedingRamNumber() != 0 ? sheep.getBreedingRamNumber() + "只 种公羊;" : "");
                                opearBuilder.append(sheep.getCanBreedingRamNumber()!=0?sheep.getCanBreedingRamNumber()+"只 配种公羊;":"");
                                opearBuilder.append(sheep.getMarkerRamNumber() != 0 ? sheep.getMarkerRamNumber() + "只 试情公羊;" : "");
                                if (sheep.getOperateStatusId() != 2) {
                                    opearBuilder.append(sheep.getEliminateNumber() != 0 ? sheep.getEliminateNumber() + "只 待淘汰羊;" : "");
                                }
                                logAndRemarkBean.setOperatStr(opearBuilder.toString());
                            }
                            remarkBeanList.add(logAndRemarkBean);
                        }
                        // Group text per operation id; any other operation shows the plain head
                        // total. Example: operation 7 with checked counts 4 and 6 in two sheds and
                        // 1 dead fetus gives "孕检10只\n未妊娠1只".
                        String string = "";
                        if (bean.getOperateId() == 6) {
                            string = "产羔" + zhongyangSum + "只\n分娩" + yangSum + "只";
                            bean.setOperatStr(string);
                        } else if (bean.getOperateId() == 8) {
                            string = "羊羔" + zhongyangSum + "只\n母羊" + errorSum + "只";
                        } else if (bean.getOperateId() == 7) {
                            string = "孕检" + zhongyangSum + "只\n未妊娠"+errorSum+ "只";
                        } else {
                            string = totalSum + "只";
                        }
                        bean.setOperatStr(string);
                    }
                }
            }
        }

        // Final pass: attaches each remark to the shed row whose operation id and shed name equal
        // its own. Each operation and shed pair has one row, so a remark lands on at most one row.
        if (result.getAllRemarks() != null && result.getAllRemarks().size() != 0) {
            for (OperateLogShedAndRemarkBean remarkBean : operateLogList) {
                List<OperateLogAndRemarkBean> remarkBeans = remarkBean.getOperateLogAndRemarkBean();
                for (OperateLogAndRemarkBean operateLogAndRemarkBean : remarkBeans) {
                    for (RemarkClass remarkClass : result.getAllRemarks()) {
                        if (operateLogAndRemarkBean.getOperateStatusId() == remarkClass.getOperate().byteValue() && TextUtils.equals(remarkClass.getShedName(), operateLogAndRemarkBean.getShedName())) {
                            // Operation 5 remarks are kept when they have text, a nonzero money or
                            // weight, or a nonzero number. Remarks of other operations need text,
                            // or a nonzero dead-fetus, breeding, first or second count.
                            if (remarkClass.getOperate() == 5) {
                                if (TextUtils.isEmpty(remarkClass.getRemark()) && (remarkClass.getMoney() == null || remarkClass.getMoney().doubleValue() == 0.0) && (remarkClass.getWeight() == null || remarkClass.getWeight().doubleValue() == 0.0) && remarkClass.getNumber() == 0)
                                    continue;
                            } else  {
                                // Logs each matched remark of an operation other than 5 before the
                                // emptiness test.
                                LogUtils.i("--death==" + remarkClass.getDeadfetuscount() + "=operation=" + remarkClass.getOperate());
                                if (TextUtils.isEmpty(remarkClass.getRemark()) && remarkClass.getDeadfetuscount() == 0 && remarkClass.getBreedingBreedNumber() == 0 && remarkClass.getOneNumber() == 0 && remarkClass.getTwoNumber() == 0)
                                    continue;
                            }
                            operateLogAndRemarkBean.getRemarkClasses().add(remarkClass);
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据昨日数据 构建存栏count
     *
     * @param yesterdayRestockSheepList
     */

    private void buildYesterdayOperations(List<RestockSheep> yesterdayRestockSheepList) {
        // Builds one row per sheep type, 25 in all, from the first record's counts. It then puts a
        // 合计 row at index 0 and adds the counts of any further records. get(0) is read throughout,
        // so the list must be non-empty; loadStatistics checks this before calling.
        OperationBean ramLamb = new OperationBean();
        ramLamb.setSheepTypeName("公羊羔");
        ramLamb.setYesterdayNum(yesterdayRestockSheepList.get(0).getRamLambNumber());
        OperationBean eweLamb = new OperationBean();
        eweLamb.setSheepTypeName("母羊羔");
        eweLamb.setYesterdayNum(yesterdayRestockSheepList.get(0).getEweLambNumber());
        OperationBean ramHoggChildCare = new OperationBean();
        ramHoggChildCare.setSheepTypeName("保育公");
        ramHoggChildCare.setYesterdayNum(yesterdayRestockSheepList.get(0).getRamHoggChildCareNumber());
        OperationBean eweHoggChildCare = new OperationBean();
        eweHoggChildCare.setSheepTypeName("保育母");
        eweHoggChildCare.setYesterdayNum(yesterdayRestockSheepList.get(0).getEweHoggChildCareNumber());
        OperationBean ramHoggAgo = new OperationBean();
        ramHoggAgo.setSheepTypeName("育成公羊(前期)");
        ramHoggAgo.setYesterdayNum(yesterdayRestockSheepList.get(0).getRamHoggAgoNumber());
        OperationBean ramHoggLater = new OperationBean();
        ramHoggLater.setSheepTypeName("育成公羊(后期)");
        ramHoggLater.setYesterdayNum(yesterdayRestockSheepList.get(0).getRamHoggLaterNumber());
        OperationBean eweHoggAgo = new OperationBean();
        eweHoggAgo.setSheepTypeName("育成母羊(前期)");
        eweHoggAgo.setYesterdayNum(yesterdayRestockSheepList.get(0).getEweHoggAgoNumber());
        OperationBean eweHoggLater = new OperationBean();
        OperationBean ramHoggMiddle = new OperationBean();
        ramHoggMiddle.setSheepTypeName("育成公羊(中期)");
        ramHoggMiddle.setYesterdayNum(yesterdayRestockSheepList.get(0).getRamHoggMiddleNumber());
        OperationBean eweHoggMiddle = new OperationBean();
        eweHoggMiddle.setSheepTypeName("育成母羊(中期)");
        eweHoggMiddle.setYesterdayNum(yesterdayRestockSheepList.get(0).getEweHoggMiddleNumber());
        eweHoggLater.setSheepTypeName("育成母羊(后期)");
        eweHoggLater.setYesterdayNum(yesterdayRestockSheepList.get(0).getEweHoggLaterNumber());
        OperationBean reserveEweNo = new OperationBean();
        reserveEweNo.setSheepTypeName("后备母羊(未配)");
        reserveEweNo.setYesterdayNum(yesterdayRestockSheepList.get(0).getReserveEweNoNumber());
        OperationBean reserveEweBreed = new OperationBean();
        reserveEweBreed.setSheepTypeName("后备母羊(已配)");
        reserveEweBreed.setYesterdayNum(yesterdayRestockSheepList.get(0).getReserveEweBreedNumber());
        OperationBean reserveEweChecked = new OperationBean();
        reserveEweChecked.setSheepTypeName("后备母羊(检后)");
        reserveEweChecked.setYesterdayNum(yesterdayRestockSheepList.get(0).getReserveEweCheckedNumber());
        OperationBean reserveRamAgo = new OperationBean();
        OperationBean reserveRamMiddle = new OperationBean();
        reserveRamMiddle.setSheepTypeName("后备公羊(中期)");
        reserveRamMiddle.setYesterdayNum(yesterdayRestockSheepList.get(0).getReserveRamMiddleNumber());
        OperationBean reserveRamLater = new OperationBean();
        reserveRamAgo.setSheepTypeName("后备公羊(前期)");
        reserveRamAgo.setYesterdayNum(yesterdayRestockSheepList.get(0).getReserveRamAgoNumber());
        reserveRamLater.setSheepTypeName("后备公羊(后期)");
        reserveRamLater.setYesterdayNum(yesterdayRestockSheepList.get(0).getReserveRamLaterNumber());
        OperationBean breedingEweNoBreed = new OperationBean();
        breedingEweNoBreed.setSheepTypeName("空怀母羊");
        breedingEweNoBreed.setYesterdayNum(yesterdayRestockSheepList.get(0).getBreedingEweNonpregnantNumber());
        OperationBean breedingEweBreed = new OperationBean();
        breedingEweBreed.setSheepTypeName("未检母羊");
        breedingEweBreed.setYesterdayNum(yesterdayRestockSheepList.get(0).getBreedingEweBreedNumber());
        OperationBean breedingEweOne = new OperationBean();
        breedingEweOne.setSheepTypeName("已检妊娠前期");
        breedingEweOne.setYesterdayNum(yesterdayRestockSheepList.get(0).getBreedingEweOneNumber());
        OperationBean breedingEweTwo = new OperationBean();
        breedingEweTwo.setSheepTypeName("妊娠后期");
        breedingEweTwo.setYesterdayNum(yesterdayRestockSheepList.get(0).getBreedingEweTwoNumber());
        OperationBean breedingEweLactation = new OperationBean();
        breedingEweLactation.setSheepTypeName("哺乳母羊");
        breedingEweLactation.setYesterdayNum(yesterdayRestockSheepList.get(0).getBreedingEweLactationNumber());
        OperationBean breedingRam = new OperationBean();
        breedingRam.setSheepTypeName("种公羊");
        breedingRam.setYesterdayNum(yesterdayRestockSheepList.get(0).getBreedingRamNumber());
        OperationBean markerRam = new OperationBean();
        markerRam.setSheepTypeName("试情公羊");
        markerRam.setYesterdayNum(yesterdayRestockSheepList.get(0).getMarkerRamNumber());
        OperationBean canBreedingRam = new OperationBean();
        canBreedingRam.setSheepTypeName("配种公羊");
        canBreedingRam.setYesterdayNum(yesterdayRestockSheepList.get(0).getCanBreedingRamNumber());
        OperationBean eliminate = new OperationBean();
        eliminate.setSheepTypeName("待淘汰羊");
        eliminate.setYesterdayNum(yesterdayRestockSheepList.get(0).getEliminateNumber());
        // This order is the layout buildOperationGroups depends on: five breeding ewe rows, lambs,
        // child-care rows, young rams, young ewes, reserve rams, reserve ewes, then the 种公羊, 试情公羊,
        // 配种公羊 and 待淘汰羊 rows. Reordering it moves where the group headers land.
        operationBeans.add(breedingEweNoBreed);
        operationBeans.add(breedingEweBreed);
        operationBeans.add(breedingEweOne);
        operationBeans.add(breedingEweTwo);
        operationBeans.add(breedingEweLactation);
        operationBeans.add(ramLamb);
        operationBeans.add(eweLamb);
        operationBeans.add(ramHoggChildCare);
        operationBeans.add(eweHoggChildCare);
        operationBeans.add(ramHoggAgo);
        operationBeans.add(ramHoggMiddle);
        operationBeans.add(ramHoggLater);
        operationBeans.add(eweHoggAgo);
        operationBeans.add(eweHoggMiddle);
        operationBeans.add(eweHoggLater);
        operationBeans.add(reserveRamAgo);
        operationBeans.add(reserveRamMiddle);
        operationBeans.add(reserveRamLater);
        operationBeans.add(reserveEweNo);
        operationBeans.add(reserveEweBreed);
        operationBeans.add(reserveEweChecked);
        operationBeans.add(breedingRam);
        operationBeans.add(markerRam);
        operationBeans.add(canBreedingRam);
        operationBeans.add(eliminate);

        // This first total covers every type row and is recomputed after the extra records are
        // added.
        int yesterdayNum = 0;
        for (OperationBean operationBean : operationBeans) {
            yesterdayNum += operationBean.getYesterdayNum();
            // Status ids come from ReportSheepType by display name. addOperationGroup matches its
            // group arrays against these ids.
            operationBean.setSheepStatusId(ReportSheepType.getCodeByName(operationBean.getSheepTypeName()));
            // Every row takes the first record's restock id, even when later records add to its
            // counts.
            operationBean.setReportRestockId(yesterdayRestockSheepList.get(0).getReportRestockId());
        }
        OperationBean operationBeans1 = new OperationBean();
        operationBeans1.setSheepTypeName("合计");
        operationBeans1.setYesterdayNum(yesterdayNum);
        // Inserted after the id loop, so this loop sets no status id on the 合计 row.
        operationBeans.add(0, operationBeans1);
        // Removes the first record from a copy of the caller's list, so the list held in the
        // server result keeps it. The remaining records are then added on top of the first as
        // extra counts.
        yesterdayRestockSheepList = new ArrayList<>(yesterdayRestockSheepList);
        yesterdayRestockSheepList.remove(0);
        for (RestockSheep restockSheep : yesterdayRestockSheepList) {
            for (OperationBean bean : operationBeans) {
                switch (bean.getSheepTypeName()) {
                    // The 合计 row sits at index 0, so for each extra record this case runs before
                    // any of that record's counts are added. The value it stores is replaced by
                    // the final total after the loop. It also sets a status id on every row, the
                    // 合计 row included.
                    case "合计": {
                        // recompute the total and refresh every status id
                        int totalNum = 0;
                        for (OperationBean operationBean : operationBeans) {
                            if (operationBean.getSheepStatusId() != 0) {
                                totalNum += operationBean.getYesterdayNum();
                            }
                            operationBean.setSheepStatusId(ReportSheepType.getCodeByName(operationBean.getSheepTypeName()));
                        }
                        bean.setYesterdayNum(totalNum);
                        break;
                    }
                    case "公羊羔":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getRamLambNumber());
                        break;
                    case "母羊羔":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getEweLambNumber());
                        break;
                    // No row here is named 育成母羊, so this case adds nothing.
                    case "育成母羊":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getEweHoggNumber());
                        break;
                    case "保育公":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getRamHoggChildCareNumber());
                        break;
                    case "保育母":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getEweHoggChildCareNumber());
                        break;
                    case "育成公羊(前期)":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getRamHoggAgoNumber());
                        break;
                    case "育成公羊(中期)":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getRamHoggMiddleNumber());
                        break;
                    case "育成公羊(后期)":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getRamHoggLaterNumber());
                        break;
                    case "育成母羊(前期)":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getEweHoggAgoNumber());
                        break;
                    case "育成母羊(中期)":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getEweHoggMiddleNumber());
                        break;
                    case "育成母羊(后期)":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getEweHoggLaterNumber());
                        break;
                    case "后备公羊(前期)":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getReserveRamAgoNumber());
                        break;
                    case "后备公羊(中期)":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getReserveRamMiddleNumber());
                        break;
                    case "后备公羊(后期)":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getReserveRamLaterNumber());
                        break;
                    case "后备母羊(未配)":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getReserveEweNoNumber());
                        break;
                    case "后备母羊(已配)":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getReserveEweBreedNumber());
                        break;
                    case "后备母羊(检后)":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getReserveEweCheckedNumber());
                        break;
                    case "种公羊":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getBreedingRamNumber());
                        break;
                    case "试情公羊":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getMarkerRamNumber());
                        break;
                    case "配种公羊":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getCanBreedingRamNumber());
                        break;
                    case "空怀母羊":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getBreedingEweNonpregnantNumber());
                        break;
                    case "未检母羊":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getBreedingEweBreedNumber());
                        break;
                    case "已检妊娠前期":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getBreedingEweOneNumber());
                        break;
                    case "妊娠后期":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getBreedingEweTwoNumber());
                        break;
                    case "哺乳母羊":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getBreedingEweLactationNumber());
                        break;
                    case "待淘汰羊":
                        bean.setYesterdayNum(bean.getYesterdayNum() + restockSheep.getEliminateNumber());
                        break;
                }
            }
        }
        // The final total sums rows whose status id is not 0. Example: records with 2 and 5 ram
        // lambs leave the 公羊羔 row at 7 before this sum.
        int yesterday = 0;
        for (OperationBean operationBean : operationBeans) {
            if(operationBean.getSheepStatusId()!=0){
                yesterday += operationBean.getYesterdayNum();
            }
        }
        for (OperationBean bean : operationBeans) {
            if (TextUtils.equals("合计", bean.getSheepTypeName())) {
                bean.setYesterdayNum(yesterday);
            }
        }
    }


    /**
     * Head count of one record across all count fields except dead fetuses. It leaves out
     * late-pregnancy ewes for operation 6, lactating ewes for operation 8 and 待淘汰羊 for operation
     * 2. Example: an operation 8 record with 3 ram lambs, 2 ewe lambs and 5 lactating ewes totals
     * 5. The == tests unbox the operation id, so the record needs one.
     */
    private int getSheepTotal(ReportSheep sheep) {
        return sheep.getRamLambNumber()+sheep.getEweLambNumber()+sheep.getEweHoggNumber()+sheep.getRamHoggAgoNumber()
        +sheep.getRamHoggLaterNumber()+sheep.getReserveEweNoNumber()+sheep.getReserveEweBreedNumber()+sheep.getReserveRamAgoNumber()
        +sheep.getReserveRamLaterNumber()+sheep.getReserveEweCheckedNumber()+sheep.getBreedingEweNonpregnantNumber()+sheep.getBreedingEweOneNumber()
        +sheep.getEweHoggChildCareNumber()+sheep.getEweHoggAgoNumber()+sheep.getEweHoggLaterNumber()+sheep.getRamHoggChildCareNumber()
        +sheep.getCanBreedingRamNumber()+sheep.getReserveRamMiddleNumber()+sheep.getRamHoggMiddleNumber()+sheep.getEweHoggMiddleNumber()
        +(sheep.getOperateStatusId()==6 ? 0 : sheep.getBreedingEweTwoNumber())+(sheep.getOperateStatusId()==8 ? 0 : sheep.getBreedingEweLactationNumber())
        +sheep.getBreedingRamNumber()+sheep.getBreedingEweBreedNumber()+(sheep.getOperateStatusId()==2 ? 0 :sheep.getEliminateNumber())+sheep.getMarkerRamNumber();
    }

    /**
     * Sorts the list in place by ascending create time; a null list returns at once.
     */
    private void sortByCreateTime(List<ReportSheep> reportSheepList) {
        if (reportSheepList == null)
            return;
        Collections.sort(reportSheepList, new Comparator<ReportSheep>() {
            @Override
            public int compare(ReportSheep p1, ReportSheep p2) {
                // A record without a create time compares as greater, so undated records sort
                // after all dated ones. Two undated records compare equal, and since
                // Collections.sort is stable they keep their order.
                if (p1.getCreateTime() == null || p2.getCreateTime() == null)
                    return p1.getCreateTime() == null ? (p2.getCreateTime() == null ? 0 : 1) : -1;
                return p1.getCreateTime().compareTo(p2.getCreateTime());
            }
        });
    }

}
