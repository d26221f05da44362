/*
 * Shows one day's livestock counts for the farms named in the launching Intent. loadLivestockData
 * requests the report for the date held by dateSelector, and addRestockSheepItems turns the
 * response into a leading total row followed by one flat row per sheep category. addDefaultGroups
 * then inserts group header rows into that same list at fixed indexes. All of this works on the
 * shared operationBeans list handed to the adapter, so each rebuild clears it and notifies the
 * adapter. The response's eliminate list is tallied into eliminRemarks, which a tap on a status-19
 * row sends to a dialog as JSON. initUI creates the adapter, dialog and date selector, so it must
 * run before initComponent and initData use them.
 */
package com.synero.zhongsheng.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.synero.zhongsheng.model.ToadyLivestock;
import com.synero.zhongsheng.model.other.EliminRemarkBean;
import com.synero.zhongsheng.model.other.LiveStockZoom;
import com.synero.zhongsheng.model.other.OperateLogShedAndRemarkBean;
import com.synero.zhongsheng.model.other.OperationBean;
import com.synero.zhongsheng.model.other.ReportEliminateRestockSheep;
import com.synero.zhongsheng.model.other.RestockSheep;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.google.gson.Gson;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TodayLivestockActivity extends BaseActivity {

    @BindView(R.id.filter_title_tv)
    TextView filterTitleTv;
    @BindView(R.id.filter_sp)
    AppCompatSpinner filterSp;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.select_time_layout)
    LinearLayout selectTimeLayout;
    @BindView(R.id.livestock_rl)
    RecyclerView livestockRl;
    @BindView(R.id.livestock_layout)
    LinearLayout livestockLayout;
    @BindView(R.id.operation_record_rl)
    RecyclerView operationRecordRl;
    @BindView(R.id.operation_record_layout)
    LinearLayout operationRecordLayout;
    @BindView(R.id.public_selct_bind_shed_layout)
    LinearLayout publicSelectBindShedLayout;

    /**
     * Built over operationBeans in initUI; every change to that list is followed by
     * notifyDataSetChanged so the RecyclerView matches it.
     */
    private ConstratLiveStockRlAdapter livestockAdapter;

    /**
     * Displayed rows: the total at index 0, then category rows, with group headers inserted among
     * them by addGroup; the insert indexes in addGroup depend on this exact layout.
     */
    private List<OperationBean> operationBeans = new ArrayList<>();

    private List<OperateLogShedAndRemarkBean> operateLogs = new ArrayList<>();

    /**
     * Source of the today column in buildEliminRemarks.
     */
    private List<ReportEliminateRestockSheep> todayEliminateRestocks = new ArrayList<>();

    /**
     * Per-status elimination tallies, with a -200 total row first; rebuilt on every response and
     * passed to eliminDialog as JSON.
     */
    private List<EliminRemarkBean> eliminRemarks = new ArrayList<>();

    /**
     * Replaced from each response's eliminate list; source of the yesterday column in
     * buildEliminRemarks.
     */
    private List<ReportEliminateRestockSheep> yesterdayEliminateRestocks = new ArrayList<>();

    private PublicSingelSelectDataUtil dateSelector;

    private ConstratEliminSheepTypeListDilaog eliminDialog;

    private ArrayList<String> farmIds;
    /**
     * Parsed with Integer.valueOf on every load, so a missing or non-numeric extra throws
     * NumberFormatException there.
     */
    private String farmType;


    /**
     * Starts as the Intent's endTime and is overwritten with the selector's date on every load.
     */
    private long selectedTime;

    // 初始化分组数据
    private void addDefaultGroups() {
        // Call order matters because each insert shifts later rows. Traced on the 26-row list:
        // 基础母羊 goes to 1 above the five breeding-ewe rows, 羔羊 to 7, 育成公羊 to 12, 育成母羊 to 16, 后备公羊
        // to 20, 后备母羊 to 24 and 种公羊 to 28, each landing directly above its own members. The 合计
        // call inserts no row; its only effect is relabelling status-0 rows to -10.
        addGroup(new int[]{0}, "合计", -10);
        addGroup(new int[]{12,13,14,15,16}, "基础母羊",-4);
        addGroup(new int[]{ 1, 2,20,23}, "羔羊" ,-1);
        addGroup(new int[]{5,  26,6}, "育成公羊" ,-3);
        addGroup(new int[]{21,27,22},"育成母羊",-7);
        addGroup(new int[]{ 10, 25,11},"后备公羊",-2);
        addGroup(new int[]{ 7,8,9}, "后备母羊",-8);
        addGroup(new int[]{17,18},"种公羊",-9);
        // Ids -5 and -6 have no case in addGroup's switch, so these two calls add no header row.
        addGroup(new int[]{24},"配种公羊",-5);
        addGroup(new int[]{19}, "待淘汰羊",-6);
    }

    /**
     * 组织淘汰羊备注
     */
    private void buildEliminRemarks() {
        eliminRemarks.clear();
        // Both lists are summed per sheepStatusId; for example, yesterday entries (3, 2), (3, 5)
        // and (4, 1) give 3→7 and 4→1. The LinkedHashSet keeps the union of ids in first-seen
        // order, with today's ids first.
        Map<Byte, Integer> map = new HashMap<>();
        Map<Byte, Integer> todayNumMap = new HashMap<>();
        Set<Byte> set = new LinkedHashSet<>();
        for (ReportEliminateRestockSheep sheep : todayEliminateRestocks) {
            if (todayNumMap.containsKey(sheep.getSheepStatusId())) {
                todayNumMap.put(sheep.getSheepStatusId(), todayNumMap.get(sheep.getSheepStatusId()) + sheep.getNumber());
            } else {
                todayNumMap.put(sheep.getSheepStatusId(), sheep.getNumber());
            }
            set.add(sheep.getSheepStatusId());
        }
        for (ReportEliminateRestockSheep sheep : yesterdayEliminateRestocks) {
            if (map.containsKey(sheep.getSheepStatusId())) {
                map.put(sheep.getSheepStatusId(), map.get(sheep.getSheepStatusId()) + sheep.getNumber());
            } else {
                map.put(sheep.getSheepStatusId(), sheep.getNumber());
            }
            set.add(sheep.getSheepStatusId());
        }
        for (Byte sheepStatusId : set) {
            EliminRemarkBean remarkBean = new EliminRemarkBean();
            remarkBean.setSheepStatusId(sheepStatusId);
            // An id present in only one list gets 0 for the other side.
            remarkBean.setTodayNum(todayNumMap.get(sheepStatusId) == null ? 0 : todayNumMap.get(sheepStatusId));
            int yesterday = map.get(sheepStatusId) == null ? 0 : map.get(sheepStatusId);
            remarkBean.setYesterdayNum(yesterday);
            eliminRemarks.add(remarkBean);
        }
        int todaySum = 0;
        int yesterdaySum = 0;
        for (EliminRemarkBean remarkBean : eliminRemarks) {
            yesterdaySum += remarkBean.getYesterdayNum();
            todaySum += remarkBean.getTodayNum();
        }
        // The total row uses id -200 and goes to index 0; with the example above and no today
        // entries, it holds yesterday 8 and today 0.
        EliminRemarkBean remarkBean = new EliminRemarkBean();
        remarkBean.setSheepStatusId(-200);
        remarkBean.setTodayNum(todaySum);
        remarkBean.setYesterdayNum(yesterdaySum);
        eliminRemarks.add(0, remarkBean);
    }

    /**
     * 添加分组
     */
    private void addGroup(int[] ints, String typeName, int statusId) {
        // Builds one header row whose counts sum the rows whose status id appears in ints, then
        // inserts it at a fixed index chosen by statusId; 合计, and any statusId without a case,
        // inserts nothing.
        if (ints == null || ints.length == 0) return;
        //存放一个组的数据
        List<OperationBean> groupOperationBeans = new ArrayList<>();
        LiveStockZoom liveStockZoom = new LiveStockZoom();
        OperationBean groupOperationBean = new OperationBean();

        liveStockZoom.setTypeStr(typeName);
        int todaySum = 0, yesterdaySum = 0, sum = 0;
        //遍历所有类拿出适宜的数据组成一个组
        for (OperationBean o : operationBeans) {
            // The relabel happens before matching, so a status-0 row never matches {0} and keeps
            // -10 for later groups.
            if (o.getSheepStatusId() == 0) {
                o.setSheepStatusId(-10);
            }
            // Headers inserted by earlier calls are in this list too, but they carry negative ids,
            // so they never match the positive ids passed in ints.
            if (matchesStatus(ints, o)) {
                // The names are crossed here: todaySum collects yesterday counts and yesterdaySum
                // collects today counts. The setters below cross them back, so the header's
                // yesterday count is its members' yesterday sum, and likewise for today.
                todaySum += o.getYesterdayNum();
                yesterdaySum += o.getTodayNum();
                sum += o.getTodayNum();
                groupOperationBeans.add(o);
            }
        }
        liveStockZoom.setTotalCount(sum);
        liveStockZoom.setOperationBeanList(groupOperationBeans);
        groupOperationBean.setYesterdayNum(todaySum);
        groupOperationBean.setTodayNum(yesterdaySum);
        groupOperationBean.setSheepTypeName(typeName);
        groupOperationBean.setSheepStatusId(statusId);
        if (!TextUtils.equals(typeName, "合计")) {
            // The indexes assume the 26-row layout from addRestockSheepItems plus the headers from
            // earlier calls in addDefaultGroups' order. A list shorter than an index throws
            // IndexOutOfBoundsException.
            switch (statusId) {
                case -8:
                    operationBeans.add(24, groupOperationBean);
                    break;
                case -9:
                    operationBeans.add(28, groupOperationBean);
                    break;
                case -7:
                    operationBeans.add(16, groupOperationBean);
                    break;
                case -4:
                    operationBeans.add(1, groupOperationBean);
                    break;
                case -3:
                    operationBeans.add(12, groupOperationBean);
                    break;
                case -2:
                    operationBeans.add(20, groupOperationBean);
                    break;
                case -1:
                    operationBeans.add(7, groupOperationBean);
                    break;
                case -10:
                    operationBeans.add(0, groupOperationBean);
                    break;
                default:break;
            }
        }
    }

    /*
        加载今日存栏和昨日存栏的数据
    */
    private void loadLivestockData() {
        // Emptying and notifying first clears the screen while the request runs.
        operationBeans.clear();
        livestockAdapter.notifyDataSetChanged();
        // The date is read on every call, so a reload triggered by a date pick uses the newly
        // chosen day.
        selectedTime = dateSelector.getDateLong();
        HttpMethods.getInstance().selectContractLiveStock(farmIds, Integer.valueOf(farmType),
            selectedTime, new ProgressSubscriber<>(new SubscriberOnNextListener<ToadyLivestock>() {
                @Override
                public void onNext(ToadyLivestock toadyLivestock) {
                    // The response replaces everything; a null report or missing restock block
                    // leaves operationBeans empty, which also skips grouping below.
                    operationBeans.clear();
                    operateLogs.clear();
                    operateLogs.clear();
                    livestockAdapter.notifyDataSetChanged();
                    if (toadyLivestock != null && toadyLivestock.getDayLivestockReportVo() != null
                        && toadyLivestock.getDayLivestockReportVo().getRestockSheep() != null) {
                        addRestockSheepItems(toadyLivestock.getDayLivestockReportVo().getRestockSheep());
                    }
                    // Cleared before the null check, so the previous day's eliminate entries never
                    // survive into this response.
                    yesterdayEliminateRestocks.clear();
                    if (toadyLivestock != null && toadyLivestock.getDayLivestockReportVo() != null
                        && toadyLivestock.getDayLivestockReportVo().getReportEliminateRestockSheepList() != null) {
                        // When the response has no eliminate list, buildEliminRemarks works from
                        // an empty list.
                        yesterdayEliminateRestocks.clear();
                        yesterdayEliminateRestocks.addAll(toadyLivestock.getDayLivestockReportVo().getReportEliminateRestockSheepList());
                    }
                    buildEliminRemarks();
                    // Grouping needs the flat rows: on an empty list the first fixed insert at
                    // index 1 would throw.
                    if (operationBeans.size() != 0) {
                        addDefaultGroups();
                    }
                    livestockAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(ApiException e) {
                    // On failure only a toast appears; the list stays as cleared at the start of
                    // the load.
                    showToast(e.message);
                }
            }, context));
    }

    // 判断该项的状态id是否在给定的状态id中
    private boolean matchesStatus(int[] ints, OperationBean o) {
        // Linear scan that returns true at the first id equal to the row's status id, and false
        // when ints holds no match or is empty.
        boolean result = false;
        for (int i = 0; i < ints.length; i++) {
            if (ints[i] == o.getSheepStatusId()) {
                return true;
            }

        }
        return result;
    }

    private void addRestockSheepItems(RestockSheep restockSheep) {
        // 公羔羊
        OperationBean opration7 = new OperationBean();
        // Each category row gets only its yesterday count from restockSheep; status ids are filled
        // in by name once all rows are added.
        opration7.setSheepTypeName("公羊羔");
        opration7.setYesterdayNum(restockSheep.getRamLambNumber());
        // 母羔羊
        OperationBean opration8 = new OperationBean();
        opration8.setSheepTypeName("母羊羔");
        opration8.setYesterdayNum(restockSheep.getEweLambNumber());
        // 公保育羊
        OperationBean opration12 = new OperationBean();
        opration12.setSheepTypeName("保育公");
        opration12.setYesterdayNum(restockSheep.getRamHoggChildCareNumber());
        // 母保育羊
        OperationBean opration13 = new OperationBean();
        opration13.setSheepTypeName("保育母");
        opration13.setYesterdayNum(restockSheep.getEweHoggChildCareNumber());

        // 育成公羊(前期)
        OperationBean opration9 = new OperationBean();
        opration9.setSheepTypeName("育成公羊(前期)");
        opration9.setYesterdayNum(restockSheep.getRamHoggAgoNumber());
        // 育成公羊(后期)
        OperationBean opration10 = new OperationBean();
        opration10.setSheepTypeName("育成公羊(后期)");
        opration10.setYesterdayNum(restockSheep.getRamHoggLaterNumber());
        // 育成母羊(前期)
        OperationBean opration14 = new OperationBean();
        opration14.setSheepTypeName("育成母羊(前期)");
        opration14.setYesterdayNum(restockSheep.getEweHoggAgoNumber());
        // 育成母羊(后期)
        OperationBean opration15 = new OperationBean();
        opration15.setSheepTypeName("育成母羊(后期)");
        opration15.setYesterdayNum(restockSheep.getEweHoggLaterNumber());

        OperationBean opration32 = new OperationBean();
        opration32.setSheepTypeName("育成母羊(中期)");
        opration32.setYesterdayNum(restockSheep.getEweHoggMiddleNumber());

        OperationBean opration31 = new OperationBean();
        opration31.setSheepTypeName("育成公羊(中期)");
        opration31.setYesterdayNum(restockSheep.getRamHoggMiddleNumber());

        // 后备羊(未配)
        OperationBean opration16 = new OperationBean();
        opration16.setSheepTypeName("后备母羊(未配)");
        opration16.setYesterdayNum(restockSheep.getReserveEweNoNumber());
        // 后备羊(已配)
        OperationBean opration17 = new OperationBean();
        opration17.setSheepTypeName("后备母羊(已配)");
        opration17.setYesterdayNum(restockSheep.getReserveEweBreedNumber());
        // 后备羊(检后)
        OperationBean opration18 = new OperationBean();
        opration18.setSheepTypeName("后备母羊(检后)");
        opration18.setYesterdayNum(restockSheep.getReserveEweCheckedNumber());
        // 后备公羊(前期)
        OperationBean opration19 = new OperationBean();
        opration19.setSheepTypeName("后备公羊(前期)");
        opration19.setYesterdayNum(restockSheep.getReserveRamAgoNumber());
        // 后备公羊(中期)
        OperationBean opration20 = new OperationBean();
        opration20.setSheepTypeName("后备公羊(中期)");
        opration20.setYesterdayNum(restockSheep.getReserveRamMiddleNumber());
        // 后备公羊(后期)
        OperationBean opration21 = new OperationBean();
        opration21.setSheepTypeName("后备公羊(后期)");
        opration21.setYesterdayNum(restockSheep.getReserveRamLaterNumber());

        // 空怀母羊
        OperationBean breddingSheep = new OperationBean();
        breddingSheep.setSheepTypeName("空怀母羊");
        breddingSheep.setYesterdayNum(restockSheep.getBreedingEweNonpregnantNumber());

        // 未检母羊
        OperationBean breddingSheep2 = new OperationBean();
        breddingSheep2.setSheepTypeName("未检母羊");
        breddingSheep2.setYesterdayNum(restockSheep.getBreedingEweBreedNumber());
        // 已检妊娠前期
        OperationBean breddingSheep3 = new OperationBean();
        breddingSheep3.setSheepTypeName("已检妊娠前期");
        breddingSheep3.setYesterdayNum(restockSheep.getBreedingEweOneNumber());
        // 妊娠后期
        OperationBean breddingSheep4 = new OperationBean();
        breddingSheep4.setSheepTypeName("妊娠后期");
        breddingSheep4.setYesterdayNum(restockSheep.getBreedingEweTwoNumber());

        // 母羊泌乳数量
        OperationBean breddingSheep5 = new OperationBean();
        breddingSheep5.setSheepTypeName("哺乳母羊");
        breddingSheep5.setYesterdayNum(restockSheep.getBreedingEweLactationNumber());

        OperationBean opration1 = new OperationBean();
        opration1.setSheepTypeName("种公羊");
        opration1.setYesterdayNum(restockSheep.getBreedingRamNumber());

        OperationBean opration2 = new OperationBean();
        opration2.setSheepTypeName("试情公羊");
        opration2.setYesterdayNum(restockSheep.getMarkerRamNumber());

        OperationBean opration5 = new OperationBean();
        opration5.setSheepTypeName("配种公羊");
        opration5.setYesterdayNum(restockSheep.getCanBreedingRamNumber());


        // 待淘汰羊
        OperationBean opration6 = new OperationBean();
        opration6.setSheepTypeName("待淘汰羊");
        opration6.setYesterdayNum(restockSheep.getEliminateNumber());


        // Add order fixes the layout addGroup's indexes rely on. It runs five breeding-ewe rows,
        // seven lamb, nursery and 育成公羊 rows, three 育成母羊, three 后备公羊 and three 后备母羊, then 种公羊,
        // 试情公羊, 配种公羊 and 待淘汰羊, 25 rows in all.
        operationBeans.add(breddingSheep);
        operationBeans.add(breddingSheep2);

        operationBeans.add(breddingSheep3);
        operationBeans.add(breddingSheep4);
        operationBeans.add(breddingSheep5);

        operationBeans.add(opration7);
        operationBeans.add(opration8);
        operationBeans.add(opration12);
        operationBeans.add(opration13);
        operationBeans.add(opration9);
        operationBeans.add(opration31);
        operationBeans.add(opration10);

        operationBeans.add(opration14);
        operationBeans.add(opration32);
        operationBeans.add(opration15);

        operationBeans.add(opration19);
        operationBeans.add(opration20);
        operationBeans.add(opration21);

        operationBeans.add(opration16);
        operationBeans.add(opration17);
        operationBeans.add(opration18);
        operationBeans.add(opration1);
        operationBeans.add(opration2);
        operationBeans.add(opration5);

        operationBeans.add(opration6);


        // Sums the yesterday counts of all 25 rows, for example 10, 4 and zeros elsewhere give 14.
        // Each status id is looked up by display name, so changing a row label changes the id it
        // gets.
        int todaySum = 0;
        for (OperationBean o : operationBeans) {
            todaySum += o.getYesterdayNum();
            // 根据名称填入状态id
            o.setSheepStatusId(ReportSheepType.getCodeByName(o.getSheepTypeName()));
        }
        // The total row gets no status id here and is placed at index 0, making 26 rows.
        OperationBean sum = new OperationBean();
        sum.setSheepTypeName("合计");
        sum.setYesterdayNum(todaySum);
        operationBeans.add(0, sum);
    }

    @Override
    public int getContentViewId() {
        return R.layout.reporter_statistics_layout;
    }

    @Override
    public void initComponent() {
        dateSelector.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                // Picking a date reloads the report for that day.
                loadLivestockData();
            }
        });
        livestockAdapter.setOnItemClickListener(new ConstratLiveStockRlAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(OperationBean operationBean) {
                // Only rows with status 19, the id the 待淘汰羊 group collects, open the dialog, and
                // only once a response has built eliminRemarks, which then always holds at least
                // its total row.
                if (operationBean.getSheepStatusId() == 19 && eliminRemarks.size() != 0) {
                    Bundle arguments = new Bundle();
                    // The dialog receives the tallies as a JSON string under the key sheepList.
                    arguments.putString("sheepList", new Gson().toJson(eliminRemarks));
                    eliminDialog.setArguments(arguments);
                    eliminDialog.show(TodayLivestockActivity.this.getSupportFragmentManager(), "eliminDilaog");
                }
            }
        });
    }

    @Override
    public void initData() {
        // First load, using the date seeded from the Intent in initUI.
        loadLivestockData();
    }

    @Override
    public void initUI() {
        // These three objects must exist before initComponent and initData run, since both use
        // them without null checks.
        eliminDialog = new ConstratEliminSheepTypeListDilaog();
        livestockAdapter = new ConstratLiveStockRlAdapter(operationBeans, this.context);
        dateSelector = new PublicSingelSelectDataUtil(this.context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        Intent intent = getIntent();

        String title = intent.getStringExtra("title");
        String typeStr = this.getIntent().getStringExtra("typeStr");
        this.farmIds = this.getIntent().getStringArrayListExtra("farmIds");
        this.farmType = this.getIntent().getStringExtra("farmType");
        // endTime defaults to 0 when the extra is absent; it seeds both selectedTime and the date
        // selector.
        long startTime = intent.getLongExtra("startTime", 0L);
        long endTime = intent.getLongExtra("endTime", 0L);
        selectedTime = endTime;
        dateSelector.setInitTime(endTime);
        setTitle(title);
        // The shared layout's filter, spinner and shed-selection views are hidden because this
        // screen uses only the date picker and the list.
        filterTitleTv.setVisibility(View.GONE);
        filterSp.setVisibility(View.GONE);
        publicSelectBindShedLayout.setVisibility(View.GONE);
        livestockRl.setLayoutManager(new LinearLayoutManager(this.context));
        livestockRl.setAdapter(livestockAdapter);
        livestockRl.addItemDecoration(new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields from this activity's view hierarchy; before this
        // call they are null.
        ButterKnife.bind(this);
    }

}
