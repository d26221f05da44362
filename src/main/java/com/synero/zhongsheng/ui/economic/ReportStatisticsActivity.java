/*
 * Shows a livestock report for one chosen day in two lists. The first gives yesterday's and
 * today's head counts per sheep category, with group subtotals. The second lists the day's
 * operations, grouped by operation and then by shed, with their remarks. initUI creates the
 * helpers and adapters and reads the report type, initComponent wires the date, shed, area and
 * row-click listeners, and initData starts the statistics request or the area-list request. Each
 * load runs loadStatistics, whose success callback rebuilds the shared lists in a fixed order:
 * yesterday rows, elimination summary, operation log, today numbers, subtotal rows.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.synero.zhongsheng.util.LoginUtils;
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

/**
 * 畜牧业情统计界面
 */
public class ReportStatisticsActivity extends BaseActivity{
    /**
     * Constructed in initUI with operationBeans. Every load only clears and refills that same list
     * instance before calling notifyDataSetChanged on this adapter, so the field holding the list
     * is never reassigned.
     */
    private StastisticsLiveStockRlAdapter liveStockAdapter;
    /**
     * Constructed in initUI with operateLogBeans, which holds one entry per operation id. Its item
     * click opens the remark dialog for one shed of one operation.
     */
    private StastisticsOperationShedRecordRlAdapter operationRecordAdapter;
    /**
     * Both this layout and the text view below are handed to dateSelectUtil in initUI, which
     * handles day selection through them.
     */
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    /**
     * Holds the chosen day. getDateLong() is passed as beginTime to every statistics request, and
     * the helper starts at the current time.
     */
    private PublicSingelSelectDataUtil dateSelectUtil;

    /**
     * Bound to liveStockAdapter and laid out vertically in initUI.
     */
    @BindView(R.id.livestock_rl)
    RecyclerView livestockRl;
    /**
     * Bound to operationRecordAdapter and laid out vertically in initUI.
     */
    @BindView(R.id.operation_record_rl)
    RecyclerView operationRecordRl;
    /**
     * Rows of the livestock table. After a load, index 0 is the 合计 total, followed by 25 category
     * rows in the order fillYesterdayNumbers adds them, with subtotal rows that addGroup inserts
     * at fixed indexes. The list stays empty when the response has no yesterday records.
     */
    private List<OperationBean> operationBeans=new ArrayList<>();
    /**
     * One entry per operation id, built by buildOperateLogs. Each entry holds a map from shed name
     * to that shed's summed counts, a list of per-shed display entries with their remarks, and an
     * operation-level summary text.
     */
    private List<OperateLogShedAndRemarkBean> operateLogBeans=new ArrayList<>();
    /**
     * Today's elimination records from the last response. The list is replaced only when the
     * response's today list is non-null, so a null list leaves the previous load's records in
     * place.
     */
    private List<ReportEliminateRestockSheep> todayEliminateList=new ArrayList<>();
    /**
     * Per-status-id totals of eliminated sheep for today and yesterday, with a -200 total entry
     * first. It is rebuilt on every successful load and sent as JSON to the elimination dialog.
     */
    private List<EliminRemarkBean> eliminRemarkList=new ArrayList<>();
    /**
     * Yesterday's elimination records. Like the today list, it is only replaced when the response
     * carries a non-null list.
     */
    private List<ReportEliminateRestockSheep> yesterdayEliminateList=new ArrayList<>();

    /**
     * Created once in initUI. The same instance is given fresh arguments and shown on every click
     * on a row whose status id is 19.
     */
    private EliminSheepTypeListDilaog eliminSheepTypeDialog;
    /**
     * Made visible for every report type in initUI.
     */
    @BindView(R.id.select_time_layout)
    LinearLayout selectTimeLayout;
    /**
     * For report types other than 1, it is shown only when the user's farm type is 4. Type 1
     * leaves its layout visibility unchanged.
     */
    @BindView(R.id.public_select_bind_shed_layout)
    LinearLayout publicSelectBindShedLayout;
    /**
     * Shed picker. Its callback stores the chosen shed id and reloads, and each area selection
     * reinitializes it with that area's id.
     */
    private PublicSelectBindShedTimeUtil bindShedTimeUtil;
    //多选项，选择羊舍
    private String selectedShedId;
    /**
     * Read from the "type" key of the intent's nested bundle, and 0 when absent. Type 1 hides the
     * area filter and requests data with an empty area id and the all-area flag set. Any other
     * value loads the area list and filters by the spinner's selected area.
     */
    private int reportType;
    /**
     * A new dialog is created for every record click whose entry has at least one remark.
     */
    private OperationRemarkDilaog operationRemarkDialog;
    /**
     * Area spinner. It is hidden for report type 1, filled by loadAreaList otherwise, and each
     * selection reloads statistics.
     */
    @BindView(R.id.filter_sp)
    AppCompatSpinner filterSp;
    /**
     * Hidden together with the spinner for report type 1.
     */
    @BindView(R.id.filter_title_tv)
    TextView filterTitleTv;

    @BindView(R.id.livestock_layout)
    LinearLayout livestockLayout;
    @BindView(R.id.operation_record_layout)
    LinearLayout operationRecordLayout;
    /**
     * Spinner entries: a first "全场区" entry on which no area id is set, followed by the areas from
     * the district response. loadAreaList appends without clearing, and initData is its only
     * caller.
     */
    private List<V2AreaWithPeople> areaList=new ArrayList<>();
    /**
     * Sent with every request: true for report type 1, false otherwise. loadStatistics sets it
     * just before each call.
     */
    private boolean isAllArea;

    @Override
    public int getContentViewId() {
        return R.layout.reporter_statistics_layout;
    }

    /**
     * Adds subtotal rows once today's numbers are filled. The indexes hard-coded in addGroup
     * assume exactly the 26 rows built by fillYesterdayNumbers and this call order, because each
     * insert shifts later rows by one. Traced: 基础母羊 goes to 1, which pushes 公羊羔 to 7, where 羔羊 is
     * inserted; that pushes 育成公羊(前期) to 12, and so on until 种公羊 sits at 28 for its group. The 合计
     * call only turns status id 0 into -10, and the 配种公羊 and 待淘汰羊 calls insert nothing.
     */
    private void addSheepTypeGroups() {
        addGroup(new int[]{0},"合计",-10);
        addGroup(new int[]{12,13,14,15,16},"基础母羊", - 4);
        addGroup(new int[]{1,2,20,23},"羔羊", - 1);
        addGroup(new int[]{5,26,6},"育成公羊", - 3);
        addGroup(new int[]{21,27,22},"育成母羊", - 7);
        addGroup(new int[]{10,25,11},"后备公羊", - 2);
        addGroup(new int[]{7,8,9},"后备母羊", - 8);
        addGroup(new int[]{17,18},"种公羊", - 9);
        addGroup(new int[]{24},"配种公羊", - 5);
        addGroup(new int[]{19},"待淘汰羊", - 6);
    }
    /**
     * Turns today's and yesterday's elimination records into one EliminRemarkBean per sheep status
     * id, summing numbers per id. Example: today (19,3) and (19,2) with yesterday (5,4) give id 19
     * with 5 today and 0 yesterday, then id 5 with 0 today and 4 yesterday. A total entry with id
     * -200, 5 today and 4 yesterday is then put in front.
     */
    private void buildEliminRemarks() {
        eliminRemarkList.clear();
        // tMap holds today's sums and map holds yesterday's, both keyed by status id.
        Map<Byte,Integer> tMap=new HashMap<>();
        Map<Byte,Integer> map=new HashMap<>();
        // The LinkedHashSet drops duplicate ids and keeps them in first-seen order, today's
        // records first, which is the order of the resulting entries.
        Set<Byte> eliminSheepType= new LinkedHashSet<>();

        for(ReportEliminateRestockSheep sheep:todayEliminateList){
            if(tMap.containsKey(sheep.getSheepStatusId())){
                // Several records with the same id add up into one sum.
                tMap.put(sheep.getSheepStatusId(),tMap.get(sheep.getSheepStatusId())+sheep.getNumber());
            }else{
                tMap.put(sheep.getSheepStatusId(),sheep.getNumber());
            }
            eliminSheepType.add(sheep.getSheepStatusId());
        }

        for(ReportEliminateRestockSheep sheep:yesterdayEliminateList){
            if(map.containsKey(sheep.getSheepStatusId())){
                map.put(sheep.getSheepStatusId(),map.get(sheep.getSheepStatusId())+sheep.getNumber());
            }else{
                map.put(sheep.getSheepStatusId(),sheep.getNumber());
            }
            eliminSheepType.add(sheep.getSheepStatusId());
        }
        for(Byte sheepStatusId:eliminSheepType){
            EliminRemarkBean remarkBean=new EliminRemarkBean();
            remarkBean.setSheepStatusId(sheepStatusId.byteValue());
            // get returns null for an id seen only on the other day, and that case becomes 0.
            remarkBean.setTodayNum(tMap.get(sheepStatusId)==null?0:tMap.get(sheepStatusId));
            remarkBean.setYesterdayNum(map.get(sheepStatusId)==null?0:map.get(sheepStatusId));
            eliminRemarkList.add(remarkBean);
        }
        // The total entry sums the per-id entries, so it equals the sum of all numbers in both
        // elimination lists.
        int todayWithin=0,yesterdayWithin=0;
        for(EliminRemarkBean bean:eliminRemarkList){
            yesterdayWithin=yesterdayWithin+bean.getYesterdayNum();
            todayWithin=todayWithin+bean.getTodayNum();
        }
        EliminRemarkBean remarkBean=new EliminRemarkBean();
        remarkBean.setSheepStatusId(-200);
        remarkBean.setTodayNum(todayWithin);
        remarkBean.setYesterdayNum(yesterdayWithin);
        // Inserted at index 0 after the summing loop, so it is not counted in itself. Because this
        // entry is always added, the list is never empty after a call.
        eliminRemarkList.add(0,remarkBean);
    }

    @Override
    public void initComponent() {
        // Picking a shed stores its id for the shed list of the next request and reloads the
        // chosen day at once.
        bindShedTimeUtil.setListenerClick(new PublicSelectBindShedTimeUtil.OnClickListener() {
            @Override
            public void onClickListen(String shedId) {
                selectedShedId=shedId;
                loadStatistics(dateSelectUtil.getDateLong());
            }
        });
        // Selecting an area reinitializes the shed picker for that area and then reloads
        // statistics. loadStatistics reads the same spinner selection for its area id.
        filterSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
              // getSelectedItem returns null when nothing is selected. In that case the shed
              // picker keeps its current data, but the reload below still runs.
              V2AreaWithPeople areaWithPeople=(V2AreaWithPeople) filterSp.getSelectedItem();
                if(areaWithPeople!=null){
                    String areaId=areaWithPeople.getAreaId();
                    bindShedTimeUtil.initData(2,areaId);
                }
                loadStatistics(dateSelectUtil.getDateLong());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
            // A new day triggers a reload with that day's time. initComponent needs initUI to have
            // run first, because dateSelectUtil is created there. It therefore replaces the empty
            // listener that initUI sets for report types other than 1.
            dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
                @Override
                public void onClickListen() {
                    loadStatistics(dateSelectUtil.getDateLong());

                }
            });

               // position picks the shed entry inside the operation at childIndex of
               // operateLogBeans. The dialog opens only when that entry has at least one remark.
               // The entry is passed as a Parcelable under "bean", so OperateLogAndRemarkBean must
               // implement Parcelable or the cast throws.
               operationRecordAdapter.setOnItemClickListener(new StastisticsOperationShedRecordRlAdapter.OnItemClickListen() {
                   @Override
                   public void onItemClick(int position,int childIndex) {
                       Bundle bundle=new Bundle();
                       if(operateLogBeans.size()!=0){
                           if(operateLogBeans.get(childIndex)!=null){
                               if(operateLogBeans.get(childIndex).getOperateLogAndRemarkBean()!=null){
                                   if(operateLogBeans.get(childIndex).getOperateLogAndRemarkBean().size()!=0){
                                      if(operateLogBeans.get(childIndex).getOperateLogAndRemarkBean().get(position).getRemarkClasses()!=null){

                                          if(operateLogBeans.get(childIndex).getOperateLogAndRemarkBean().get(position).getRemarkClasses().size()!=0){
                                              operationRemarkDialog=new OperationRemarkDilaog();
                                              bundle.putParcelable("bean",(Parcelable) operateLogBeans.get(childIndex).getOperateLogAndRemarkBean().get(position));
                                              operationRemarkDialog.setArguments(bundle);
                                              operationRemarkDialog.show(getSupportFragmentManager(), "remarkDialog");
                                          }else{
                                              // Reached only when the entry's remark list exists
                                              // but is empty. An empty operation list, a null
                                              // entry or a null remark list shows nothing at all.
                                              showToast("此操作没有备注！");
                                          }
                                      }
                                   }
                               }
                           }
                       }

                   }
               });

           // Only rows with status id 19 react. The current eliminRemarkList is sent as JSON under
           // "sheepList" to the single dialog made in initUI. The size check only blocks clicks
           // before the first successful load, because buildEliminRemarks always adds its total
           // entry.
           liveStockAdapter.setItemClickListener(new StastisticsLiveStockRlAdapter.OnItemClickListen() {
               @Override
               public void onItemClick(OperationBean operationBean) {
                   if(operationBean.getSheepStatusId()==19){
                       if(eliminRemarkList.size()!=0) {
                           Bundle bundle = new Bundle();
                           Gson gson = new Gson();
                           String sheepList = gson.toJson(eliminRemarkList);
                           bundle.putString("sheepList", sheepList);
                           eliminSheepTypeDialog.setArguments(bundle);
                           eliminSheepTypeDialog.show(getSupportFragmentManager(), "eliminDilaog");
                       }
                   }
               }
           });

    }

    @Override
    public void initData() {
        // Type 1 needs no area and loads right away. Other types first fill the area spinner, and
        // statistics then come from the spinner's selection listener.
        if(reportType==1){
            loadStatistics(dateSelectUtil.getDateLong());
        }else{
            loadAreaList();
        }

    }

    @Override
    public void initUI() {
        // Creates the dialog, adapters and helpers that initComponent's listeners use, so this
        // method must run before initComponent.
        eliminSheepTypeDialog=new EliminSheepTypeListDilaog();
        liveStockAdapter=new StastisticsLiveStockRlAdapter(operationBeans,context);
        operationRecordAdapter=new StastisticsOperationShedRecordRlAdapter(operateLogBeans,this);
        // The date helper starts at the current time, so the first load asks for the current day.
        dateSelectUtil=new PublicSingelSelectDataUtil(context,publicSingleDateSelectLayout,publicSingleDateSelectContetTime);

        dateSelectUtil.setInitTime(System.currentTimeMillis());
        Intent intent=getIntent();
        // The report type sits in a nested bundle under the extra "bundle". Without that bundle,
        // reportType keeps its default of 0.
        Bundle bundle=intent==null?null:intent.getBundleExtra("bundle");
        if(bundle!=null) {
            reportType=bundle.getInt("type", 0);
        }
        // Type 1 shows no area filter, so loadStatistics sends an empty area id.
        if(reportType==1){
            filterTitleTv.setVisibility(View.GONE);
            filterSp.setVisibility(View.GONE);
            selectTimeLayout.setVisibility(View.VISIBLE);

        }else{
            selectTimeLayout.setVisibility(View.VISIBLE);
            // Other types get a date listener that does nothing. The one that reloads is set in
            // initComponent.
            dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
                @Override
                public void onClickListen() {

                }
            });
            // The shed picker is shown only for users whose farm type is 4. getUser() is checked
            // for null before it is read.
            if(LoginUtils.getUser() != null && LoginUtils.getUser().getFarmType() == 4 ){
                publicSelectBindShedLayout.setVisibility(View.VISIBLE);
            }else{
                publicSelectBindShedLayout.setVisibility(View.GONE);
            }
        }

                // Created for every report type, including when its layout is hidden, because the
                // spinner listener and initComponent call it without a check.
                bindShedTimeUtil=new PublicSelectBindShedTimeUtil(context,publicSelectBindShedLayout);
                bindShedTimeUtil.initUi();

        livestockRl.setLayoutManager(new LinearLayoutManager(context));
        livestockRl.setAdapter(liveStockAdapter);
        // 1 is the vertical orientation of DividerItemDecoration, matching the vertical
        // LinearLayoutManager.
        livestockRl.addItemDecoration(new DividerItemDecoration(context,1));

        operationRecordRl.setLayoutManager(new LinearLayoutManager(context));
        operationRecordRl.setAdapter(operationRecordAdapter);
        operationRecordRl.addItemDecoration(new DividerItemDecoration(context,1));

    }

    /**
     * Requests the district list with an empty argument and fills the area spinner. Setting the
     * adapter gives the spinner a selection to report, and that selection leads to the statistics
     * load. On error, only a toast is shown and the spinner gets no adapter, so no statistics are
     * loaded.
     */
    private void loadAreaList() {
        HttpMethods.getInstance().requestDistrictList("", new ProgressSubscriber<>(new SubscriberOnNextListener<DistrictListResult>() {
            @Override
            public void onNext(DistrictListResult districtListResult) {
                // The "全场区" entry is added even when the response or its list is null, so the
                // spinner has at least one entry after any successful reply.
                V2AreaWithPeople areaWithPeople=new V2AreaWithPeople();
                areaWithPeople.setAreaName("全场区");
                areaList.add(areaWithPeople);
                if(districtListResult!=null && districtListResult.getV2AreaWithPeopleList()!=null){
                    areaList.addAll(districtListResult.getV2AreaWithPeopleList());
                }
                // ArrayAdapter displays each V2AreaWithPeople through its toString().
                ArrayAdapter adapter=new ArrayAdapter(context,R.layout.spinner_item,areaList);
                filterSp.setAdapter(adapter);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }
    /**
     * @param types   羊类的类型
     * @param name   分组名
     * */
    private void addGroup(int[] types, String name, int sheepTypeId) {
        // A null or empty type array adds no row.
        if(types == null || types.length == 0){
            return;
        }
        List<OperationBean> oBeans=new ArrayList<>();
        LiveStockZoom zoom=new LiveStockZoom();
        OperationBean bean=new OperationBean();
        int yesterdayTotal=0,todayTotal=0,totalCount=0;
        zoom.setTypeStr(name);
        // Iterates every row, including subtotal rows inserted by earlier calls. Their negative
        // ids never match the non-negative codes passed in types.
        for (OperationBean temp: operationBeans) {
            // A row with status id 0 is renamed to -10 before matching, so a type of 0 never
            // matches. That is why the 合计 call sums nothing.
            if(temp.getSheepStatusId()==0){
                temp.setSheepStatusId(-10);
            }
            // Each matching row adds its yesterday and today numbers. For example, members with
            // today numbers 3 and 4 give the subtotal a today number of 7.
            if(matchesStatus(types, temp)){
                yesterdayTotal=yesterdayTotal+temp.getYesterdayNum();
                todayTotal=todayTotal+temp.getTodayNum();
                totalCount+=temp.getTodayNum();

                oBeans.add(temp);
            }
        }
        zoom.setTotalCount(totalCount);
        zoom.setOperationBeanList(oBeans);
        bean.setYesterdayNum(yesterdayTotal);
        bean.setTodayNum(todayTotal);
        bean.setSheepTypeName(name);
        bean.setSheepStatusId(sheepTypeId);
        // The 合计 call never inserts. For the other groups, the switch picks the index that puts
        // the subtotal directly above its first member row, given the call order in
        // addSheepTypeGroups.
        if(!TextUtils.equals(name,"合计")){
            switch (sheepTypeId) {
                case -1:
                    //羔羊合计
                    operationBeans.add(7, bean);
                    break;
                case -2:
                    //后备公羊合计
                    operationBeans.add(20, bean);
                    break;
                case -3:
                    //育成公羊
                    operationBeans.add(12, bean);
                    break;
                case -4:
                    //基础母羊合计
                    operationBeans.add(1, bean);
                    break;
                // The 配种公羊 and 待淘汰羊 groups each have a single status code, and no subtotal row is
                // inserted for them.
                case -5:
                    //配种公羊
                    break;
                case -6:
                    //待淘汰羊
                    break;
                case -7:
                    //育成母羊
                    operationBeans.add(16, bean);
                    break;
                case -8:
                    //后备母羊
                    operationBeans.add(24, bean);
                    break;
                case -9:
                    //种公羊
                    operationBeans.add(28, bean);
                    break;
                // Only reached for a -10 group not named 合计, which addSheepTypeGroups never
                // creates.
                case -10:
                    operationBeans.add(0, bean);
                    break;
            }
        }
    }

    /**
     * 羊类型是否相同
     * */
    private boolean matchesStatus(int[] types, OperationBean temp) {
        // Linear scan that returns true at the first code equal to the row's status id.
        for (int i = 0; i < types.length; i++) {
            if(types[i] == temp.getSheepStatusId()){
                return true;
            }
        }
        return false;
    }

    /**
     * Loads statistics for the day starting at beginTime and rebuilds both lists. The order in
     * onNext matters: fillYesterdayNumbers creates the rows, and fillTodayNumbers only adds to
     * rows that already exist. addSheepTypeGroups runs last, so the subtotals include today's
     * numbers and the fixed indexes meet the full set of 26 rows.
     */
    private void loadStatistics(long beginTime) {
        // Cleared before the request so the table empties while waiting. The operation list is
        // only cleared when a response arrives.
        operationBeans.clear();
        liveStockAdapter.notifyDataSetChanged();
        String areaId ;
        // Area reports use the spinner's selected area, or an empty id when nothing is selected.
        // Type 1 always asks for all areas.
        if (reportType != 1) {//饲养区
            isAllArea = false;
            V2AreaWithPeople areaWithPeople = (V2AreaWithPeople) filterSp.getSelectedItem();
            if (areaWithPeople != null) {
                areaId = areaWithPeople.getAreaId();
            } else {
                areaId = "";
            }
        } else {
            isAllArea = true;
            areaId = "";
        }
            // The shed filter is a one-element list holding selectedShedId, which is null until a
            // shed is picked.
            List<String> farmList = new ArrayList<>();
            farmList.add(selectedShedId);
            // Arguments in order: day start time, area id, shed list, an empty string, report type
            // and the all-area flag. The result arrives in onNext or onError through a
            // ProgressSubscriber created with this context.
            HttpMethods.getInstance().selectFarmLiveStockOperation(beginTime, areaId, farmList, "", reportType, isAllArea, new ProgressSubscriber<>(new SubscriberOnNextListener<FormAreaLiveStockResult>() {
                @Override
                public void onNext(FormAreaLiveStockResult liveStockOperationResult) {
                    // The lists are cleared again on arrival, so each response replaces whatever
                    // is shown.
                    operationBeans.clear();
                    operateLogBeans.clear();
                    operateLogBeans.clear();
                    liveStockAdapter.notifyDataSetChanged();
                    operationRecordAdapter.notifyDataSetChanged();
                    // Without yesterday records, no rows are created. Today's numbers then have
                    // nothing to add to and no subtotals are built, so the table stays empty.
                    if (liveStockOperationResult.getYesterday() != null && liveStockOperationResult.getYesterday().size() != 0) {
                        fillYesterdayNumbers(liveStockOperationResult.getYesterday());
                    }
                    if (liveStockOperationResult.getTodayList() != null) {
                        todayEliminateList.clear();
                        todayEliminateList.addAll(liveStockOperationResult.getTodayList());
                    }
                    if (liveStockOperationResult.getYesList() != null) {
                        yesterdayEliminateList.clear();
                        yesterdayEliminateList.addAll(liveStockOperationResult.getYesList());
                    }
                    // Runs after both elimination lists are updated. A null list in the response
                    // keeps the previous load's records in the summary.
                    buildEliminRemarks();
                    // The operation log is only rebuilt when report records exist. Otherwise
                    // operateLogBeans stays empty from the clear above, even if remarks were
                    // returned.
                    if (liveStockOperationResult.getReportSheepList() != null && liveStockOperationResult.getReportSheepList().size() != 0) {
                        buildOperateLogs(liveStockOperationResult.getReportSheepList(), liveStockOperationResult);
                    }
                    // Today's counts are summed into the rows that fillYesterdayNumbers created,
                    // matched by category name.
                    if (liveStockOperationResult.getToday() != null && liveStockOperationResult.getToday().size() != 0) {
                        fillTodayNumbers(liveStockOperationResult.getToday());
                    } else if (liveStockOperationResult.getYesterday() != null) {
                        // When today's list is null or empty, the yesterday list is used instead.
                        // fillYesterdayNumbers works on its own copy of that list, so every record
                        // is added as today's numbers.
                        fillTodayNumbers(liveStockOperationResult.getYesterday());
                    }
                    // Skipped when there are no rows, because the fixed insert indexes need the
                    // full row set.
                    if (operationBeans.size() != 0) {
                        addSheepTypeGroups();
                    }

                    liveStockAdapter.notifyDataSetChanged();
                    operationRecordAdapter.notifyDataSetChanged();
                }
                @Override
                public void onError(ApiException e) {
                    // On failure, only a toast is shown. The table stays empty from the clear
                    // before the request, while the operation list keeps its previous content.
                    showToast(e.message);
                }
            }, context));
    }

    /**
     * 填写今日数量
     * */
    private void fillTodayNumbers(List<RestockSheep> today) {
        // Adds each record's counts to the row with the matching category name, so several records
        // sum up. Example: records with 3 and 4 ram lambs give 公羊羔 a today number of 7. Rows whose
        // name has no case, such as 合计, are left as they are.
        for (RestockSheep res:today) {
            for (OperationBean bean: operationBeans) {
                switch (bean.getSheepTypeName()){
                    case "公羊羔":
                        bean.setTodayNum(bean.getTodayNum()+res.getRamLambNumber());
                        break;
                    case "母羊羔":
                        bean.setTodayNum(bean.getTodayNum()+res.getEweLambNumber());
                        break;
                    case "保育羊":
                        bean.setTodayNum(bean.getTodayNum()+res.getChildCareNumber());
                        break;
                    case "育成母羊":
                        bean.setTodayNum(bean.getTodayNum()+res.getEweHoggNumber());
                        break;
                    case "育成公羊(前期)":
                        bean.setTodayNum(bean.getTodayNum()+res.getRamHoggAgoNumber());
                        break;
                    case "育成公羊(中期)":
                        bean.setTodayNum(bean.getTodayNum()+res.getRamHoggMiddleNumber());
                        break;
                    case "育成公羊(后期)":
                        bean.setTodayNum(bean.getTodayNum()+res.getRamHoggLaterNumber());
                        break;
                    case "后备母羊(未配)":
                        bean.setTodayNum(bean.getTodayNum()+res.getReserveEweNoNumber());
                        break;
                    case "后备母羊(已配)":
                        bean.setTodayNum(bean.getTodayNum()+res.getReserveEweBreedNumber());
                        break;
                    case "后备母羊(检后)":
                        bean.setTodayNum(bean.getTodayNum()+res.getReserveEweCheckedNumber());
                        break;
                    case "后备公羊(前期)":
                        bean.setTodayNum(bean.getTodayNum()+res.getReserveRamAgoNumber());
                        break;
                    case "后备公羊(后期)":
                        bean.setTodayNum(bean.getTodayNum()+res.getReserveRamLaterNumber());
                        break;
                    case "空怀母羊":
                        bean.setTodayNum(bean.getTodayNum()+res.getBreedingEweNonpregnantNumber());
                        break;
                    case "未检母羊":
                        bean.setTodayNum(bean.getTodayNum()+res.getBreedingEweBreedNumber());
                        break;
                    case "已检妊娠前期":
                        bean.setTodayNum(bean.getTodayNum()+res.getBreedingEweOneNumber());
                        break;
                    case "妊娠后期":
                        bean.setTodayNum(bean.getTodayNum()+res.getBreedingEweTwoNumber());
                        break;
                    case "哺乳母羊":
                        bean.setTodayNum(bean.getTodayNum()+res.getBreedingEweLactationNumber());
                        break;
                    case "种公羊":
                        bean.setTodayNum(bean.getTodayNum()+res.getBreedingRamNumber());
                        break;
                    case "保育公":
                        bean.setTodayNum(bean.getTodayNum()+res.getRamHoggChildCareNumber());
                        break;
                    case "保育母":
                        bean.setTodayNum(bean.getTodayNum()+res.getEweHoggChildCareNumber());
                        break;
                    case "育成母羊(前期)":
                        bean.setTodayNum(bean.getTodayNum()+res.getEweHoggAgoNumber());
                        break;
                    case "育成母羊(中期)":
                        bean.setTodayNum(bean.getTodayNum()+res.getEweHoggMiddleNumber());
                        break;
                    case "育成母羊(后期)":
                        bean.setTodayNum(bean.getTodayNum()+res.getEweHoggLaterNumber());
                        break;
                    case "后备公羊(中期)":
                        bean.setTodayNum(bean.getTodayNum()+res.getReserveRamMiddleNumber());
                        break;
                    case "配种公羊":
                        bean.setTodayNum(bean.getTodayNum()+res.getCanBreedingRamNumber());
                        break;
                    case "试情公羊":
                        bean.setTodayNum(bean.getTodayNum()+res.getMarkerRamNumber());
                        break;
                    case "待淘汰羊":
                        bean.setTodayNum(bean.getTodayNum()+res.getEliminateNumber());
                        break;
                        default:
                            break;

                }
            }
        }
        // The total adds the today number of every row whose status id is not 0, then writes it to
        // each row named 合计. It runs before subtotal rows exist, so they are not counted.
        int totalNumber=0;
        for (OperationBean bean: operationBeans) {
            if(bean.getSheepStatusId()!=0){
                totalNumber=totalNumber+bean.getTodayNum();
            }
        }
        for (OperationBean bean: operationBeans) {
            if(TextUtils.equals("合计",bean.getSheepTypeName())){
                bean.setTodayNum(totalNumber);
            }
        }

    }

    /**
     * Builds operateLogBeans from the report records and remarks. Entries synthesized from remarks
     * are appended to reportSheepList, which is the response's own list. Records are then grouped
     * by operation id and by shed, with counts summed. Display texts are built per shed and per
     * operation, and finally matching remarks are attached to each shed entry.
     */
    private void buildOperateLogs(List<ReportSheep> reportSheepList,FormAreaLiveStockResult liveStockOperationResult) {
        Set<Byte> operateStatusId=new HashSet<>();
        // Sorts by create time before remark entries are appended, so those always follow the
        // sorted records. The order of operateLogBeans itself follows HashMap key order, not this
        // sort.
        sortByCreateTime(reportSheepList);
        if(reportSheepList!=null){
            if(liveStockOperationResult.getAllRemarks()!=null){
                // Remarks with operation 6 or 8 and type 2 become report entries carrying one
                // count, chosen by sheepStatusId. Other status ids still add an entry with every
                // count at 0, which lists the shed under that operation.
                for(RemarkClass allModel:liveStockOperationResult.getAllRemarks()){
                    ReportSheep sheep=new ReportSheep();
                    if(allModel.getOperate() == 6 || allModel.getOperate() == 8  ){
                        if(allModel.getType() == 2){
                            sheep.setOperateStatusId(allModel.getOperate());
                            sheep.setType((byte) 2);
                            sheep.setShedName(allModel.getShedName());
                            switch (allModel.getSheepStatusId()){
                                case 1:
                                    sheep.setRamLambNumber(allModel.getNumber());
                                    break;
                                case 2:
                                    sheep.setEweLambNumber(allModel.getNumber());
                                    break;
                                case 14:
                                    sheep.setBreedingEweOneNumber(allModel.getNumber());
                                    break;
                                case 15:
                                    sheep.setBreedingEweTwoNumber(allModel.getNumber());
                                    break;
                                case 16:
                                    sheep.setBreedingEweLactationNumber(allModel.getNumber());
                                    break;
                                default:
                                    break;
                            }
                            reportSheepList.add(sheep);
                        }
                    }
                }
            }

            // A second pass over the same remarks adds dead fetus counts. One remark can therefore
            // give two entries, one from the loop above and one from this loop.
            if(liveStockOperationResult.getAllRemarks()!=null&&liveStockOperationResult.getAllRemarks().size()!=0){
            for(RemarkClass allModel:liveStockOperationResult.getAllRemarks()){
                ReportSheep sheep=new ReportSheep();
                // Every remark with a nonzero dead fetus count becomes an operation 6 entry,
                // except operation 7 remarks, which become operation 7 entries.
                if(allModel.getDeadfetuscount()!=0&&allModel.getOperate()!=7){
                    sheep.setShedName(allModel.getShedName());
                    sheep.setType(allModel.getType());
                    sheep.setOperateStatusId((byte) 6);
                    sheep.setDeadfetuscount(allModel.getDeadfetuscount());
                    reportSheepList.add(sheep);
                }else{
                    if(allModel.getDeadfetuscount()!=0){
                        if(allModel.getOperate()==7){
                            sheep.setShedName(allModel.getShedName());
                            sheep.setType(allModel.getType());
                            sheep.setOperateStatusId((byte) 7);
                            sheep.setDeadfetuscount(allModel.getDeadfetuscount());
                            reportSheepList.add(sheep);
                        }
                    }
                }
            }
            }
            //将reportSheepList中的operateId是mapkey放到一起
            for(ReportSheep sheep:reportSheepList){
               if(sheep.getOperateStatusId()!=null){
                   operateStatusId.add(sheep.getOperateStatusId());
               }
            }
            // Groups entries by operation id. An entry with a null id goes under a null HashMap
            // key.
            Map<Byte,List<ReportSheep>> afterDealOperatelist=new HashMap<>();
            for(ReportSheep sheep:reportSheepList){
                List<ReportSheep> sheeps;
                if(afterDealOperatelist.containsKey(sheep.getOperateStatusId())){
                    sheeps=afterDealOperatelist.get(sheep.getOperateStatusId());
                }else{
                    sheeps=new ArrayList<>();
                }
                sheeps.add(sheep);
                afterDealOperatelist.put(sheep.getOperateStatusId(),sheeps);
            }
            // check becomes true when, for area reports, the summed head counts of operation 3 and
            // operation 4 differ, for example 10 under 3 and 8 under 4. It later marks every
            // operation 3 and 4 shed entry. Type 1 reports never set it.
            boolean check=false;
            if(reportType!=1){
            //校验操作3与操作4的数量是否一致
                int ewcount=0;
                int racCount=0;
                for(Byte operId:afterDealOperatelist.keySet()){
                    if(operId==3){
                        for(ReportSheep sheep:afterDealOperatelist.get(operId)){
                            ewcount=ewcount+sumSheepNumbers(sheep);
                        }
                    }
                    if(operId==4){
                        for(ReportSheep sheep:afterDealOperatelist.get(operId)){
                            racCount=racCount+sumSheepNumbers(sheep);
                        }
                    }
                }
                if(racCount!=ewcount){
                    check=true;
                }
            }
            // Creates one OperateLogShedAndRemarkBean per operation id, in HashMap key order.
            for(Byte id:afterDealOperatelist.keySet()){
                OperateLogShedAndRemarkBean logShedAndRemarkBean=new OperateLogShedAndRemarkBean();
                logShedAndRemarkBean.setOperateId(id);
                Set<String> sheetName=new HashSet<>();
                for(ReportSheep sheep:reportSheepList) {
                    if(sheep.getOperateStatusId()==id){
                        sheetName.add(sheep.getShedName());
                    }
                }
                List<ReportSheep> newtList = afterDealOperatelist.get(id);
                // The entries of this operation are grouped by shed name. Each shed's entries are
                // then summed field by field into one ReportSheep, so every list in newData holds
                // exactly one element.
                Map<String,List<ReportSheep>> shedOptionMap=new HashMap<>();
                    for(ReportSheep sheep:newtList){
                        List<ReportSheep> shedReportLis;
                        if(shedOptionMap.containsKey(sheep.getShedName())){
                            shedReportLis=shedOptionMap.get(sheep.getShedName());
                        }else{
                            shedReportLis=new ArrayList<>();
                        }
                        shedReportLis.add(sheep);
                        shedOptionMap.put(sheep.getShedName(),shedReportLis);
                    }
                    Map<String,List<ReportSheep>> newData=new HashMap<>();
                    for(String shedName:shedOptionMap.keySet()){
                        List<ReportSheep> afterDealsheepList=new ArrayList<>();
                        ReportSheep sheep=new ReportSheep();
                        sheep.setOperateStatusId(id);
                        int ram=0;
                        int eme=0;
                        int deadfetus=0;
                        int eweHogg=0;
                        int ramHoggAgo=0;
                        int ramHoggLater=0;
                        int reserveEweNo=0;
                        int reserveEweBreed=0;
                        int reserveEweChecked=0;
                        int reserveRamAgo=0;
                        int reserveRamLater=0;
                        int nonpregnant=0;
                        int breedingEweBreed=0;
                        int breedingEweOne=0;
                        int breedingEweTwo=0;
                        int lactation=0;
                        int breedingRam=0;
                        int markerRam=0;
                        int eliminate=0;
                        int eweHoggChildCare=0;
                        int eweHoggAgo=0;
                        int eweHoggLater=0;
                        int ramHoggChildCare=0;
                        int canBreedingRam=0;
                        int reserveRamMiddle=0;
                        int eweHoggMiddle=0;
                        int ramHoggMiddle=0;

                        // Every category count and the dead fetus count of the shed's entries are
                        // added up here. For example, two entries with 2 and 3 ewe lambs give the
                        // shed 5 ewe lambs.
                        for(ReportSheep se:shedOptionMap.get(shedName)){
                            ram=ram+se.getRamLambNumber();//公羊羔
                            eme=eme+se.getEweLambNumber();//母羊羔
                            deadfetus=deadfetus+se.getDeadfetuscount();//死胎
                            eweHogg=eweHogg+se.getEweHoggNumber();
                            ramHoggAgo=ramHoggAgo+se.getRamHoggAgoNumber();
                            ramHoggLater=ramHoggLater+se.getRamHoggLaterNumber();
                            reserveEweNo=reserveEweNo+se.getReserveEweNoNumber();
                            reserveEweBreed=reserveEweBreed+se.getReserveEweBreedNumber();
                            reserveEweChecked=reserveEweChecked+se.getReserveEweCheckedNumber();
                            reserveRamAgo=reserveRamAgo+se.getReserveRamAgoNumber();
                            reserveRamLater=reserveRamLater+se.getReserveRamLaterNumber();
                            nonpregnant=nonpregnant+se.getBreedingEweNonpregnantNumber();
                            breedingEweBreed=breedingEweBreed+se.getBreedingEweBreedNumber();
                            breedingEweOne=breedingEweOne+se.getBreedingEweOneNumber();
                            breedingEweTwo=breedingEweTwo+se.getBreedingEweTwoNumber();
                            lactation=lactation+se.getBreedingEweLactationNumber();
                            breedingRam=breedingRam+se.getBreedingRamNumber();
                            markerRam=markerRam+se.getMarkerRamNumber();
                            eliminate=eliminate+se.getEliminateNumber();
                            eweHoggChildCare=eweHoggChildCare+se.getEweHoggChildCareNumber();
                            eweHoggAgo=eweHoggAgo+se.getEweHoggAgoNumber();
                            eweHoggLater=eweHoggLater+se.getEweHoggLaterNumber();
                            ramHoggChildCare=ramHoggChildCare+se.getRamHoggChildCareNumber();
                            canBreedingRam=canBreedingRam+se.getCanBreedingRamNumber();
                            reserveRamMiddle=reserveRamMiddle+se.getReserveRamMiddleNumber();
                            ramHoggMiddle=ramHoggMiddle+se.getRamHoggMiddleNumber();
                            eweHoggMiddle=eweHoggMiddle+se.getEweHoggMiddleNumber();
                        }
                        sheep.setRamLambNumber(ram);//公羊羔数
                        sheep.setEweLambNumber(eme);//母羊羔数
                        sheep.setDeadfetuscount(deadfetus);//死胎
                        // These two zeros are overwritten by the summed values set further down.
                        sheep.setRamHoggChildCareNumber(0);
                        sheep.setEweHoggChildCareNumber(0);
                        sheep.setEweHoggNumber(eweHogg);
                        sheep.setRamHoggAgoNumber(ramHoggAgo);
                        sheep.setRamHoggLaterNumber(ramHoggLater);
                        sheep.setReserveEweNoNumber(reserveEweNo);
                        sheep.setReserveEweBreedNumber(reserveEweBreed);
                        sheep.setReserveEweCheckedNumber(reserveEweChecked);
                        sheep.setReserveRamAgoNumber(reserveRamAgo);
                        sheep.setReserveRamLaterNumber(reserveRamLater);
                        sheep.setBreedingEweNonpregnantNumber(nonpregnant);
                        sheep.setBreedingEweBreedNumber(breedingEweBreed);
                        sheep.setBreedingEweOneNumber(breedingEweOne);
                        sheep.setBreedingEweTwoNumber(breedingEweTwo);
                        sheep.setBreedingEweLactationNumber(lactation);
                        sheep.setBreedingRamNumber(breedingRam);
                        sheep.setMarkerRamNumber(markerRam);
                        sheep.setEliminateNumber(eliminate);
                        sheep.setEweHoggChildCareNumber(eweHoggChildCare);
                        sheep.setEweHoggAgoNumber(eweHoggAgo);
                        sheep.setEweHoggLaterNumber(eweHoggLater);
                        sheep.setRamHoggChildCareNumber(ramHoggChildCare);
                        sheep.setCanBreedingRamNumber(canBreedingRam);
                        sheep.setReserveRamMiddleNumber(reserveRamMiddle);
                        sheep.setEweHoggMiddleNumber(eweHoggMiddle);
                        sheep.setRamHoggMiddleNumber(ramHoggMiddle);

                        afterDealsheepList.add(sheep);
                        newData.put(shedName,afterDealsheepList);
                    }
                logShedAndRemarkBean.setStringListMap(newData);

             operateLogBeans.add(logShedAndRemarkBean);
            }
            // Builds the per-shed display entries and the operation summary. The counters start at
            // 0 for each operation. Each shed list holds one summed entry, so tem is always empty
            // and each shed text is its name plus a count in brackets.
            if(operateLogBeans!=null){
            for(OperateLogShedAndRemarkBean logShedAndRemarkBeans:operateLogBeans){
                if( logShedAndRemarkBeans.getStringListMap()!=null){
                    List<OperateLogAndRemarkBean>  remarkClass=new ArrayList<>();
                    logShedAndRemarkBeans.setOperateLogAndRemarkBean(remarkClass);
                    int branchCount=0;
                    int sentCount=0;
                    int turnOutCount=0;
                    int sumCount=0;
                    for(Map.Entry<String, List<ReportSheep>> shedTem: logShedAndRemarkBeans.getStringListMap().entrySet()) {
                        StringBuilder operatBuilder=new StringBuilder();
                        StringBuilder shedNameAll=new StringBuilder();
                        OperateLogAndRemarkBean remarkBeans=new OperateLogAndRemarkBean();
                        remarkBeans.setRemarkClasses(new ArrayList<>());
                        for(ReportSheep sheep:shedTem.getValue()) {
                            // The operation 3/4 mismatch flag is set only on shed entries of those
                            // two operations.
                            if(sheep.getOperateStatusId() ==3  || sheep.getOperateStatusId() ==4){
                                remarkBeans.setErrorTurnOutInData(check);
                            }
                            remarkBeans.setOperateStatusId(sheep.getOperateStatusId());
                            remarkBeans.setShedName(shedTem.getKey());
                            remarkBeans.setShedName(shedTem.getKey());
                            String tem=TextUtils.isEmpty(operatBuilder)?"":"\n";
                            String shedText;
                            // Operation 6: the shed label counts lambs plus dead fetuses, and the
                            // 分娩 total adds the bred and pregnancy categories. Example: 2 ewe
                            // lambs, 1 ram lamb, 1 dead fetus and 2 in 妊娠后期 give "(产羔4只)". With
                            // that single shed, the summary is "产羔4只\n分娩2只".
                            if(sheep.getOperateStatusId() ==6){
                                sumCount=sumCount+sheep.getEweLambNumber()+sheep.getRamLambNumber()+sheep.getDeadfetuscount();//所有产羔
                                int lambCount=sheep.getEweLambNumber()+sheep.getRamLambNumber()+sheep.getDeadfetuscount();
                                 branchCount=branchCount+sheep.getReserveEweBreedNumber()+sheep.getBreedingEweBreedNumber()+sheep.getBreedingEweOneNumber()+sheep.getBreedingEweTwoNumber()+sheep.getReserveEweCheckedNumber();
                                int aaaa=sheep.getBreedingEweOneNumber();
                                int bbbbb=sheep.getBreedingEweTwoNumber();
                                shedText=tem+shedTem.getKey()+"\n(产羔"+lambCount+"只)";
                            }else if(sheep.getOperateStatusId() ==8){
                                sumCount=sumCount+sheep.getEweLambNumber()+sheep.getRamLambNumber();
                                int lambCount=sheep.getEweLambNumber()+sheep.getRamLambNumber();
                                sentCount=sentCount+sheep.getBreedingEweLactationNumber();
                                int b=sheep.getBreedingEweLactationNumber();
                                shedText=tem+shedTem.getKey()+"\n(羊羔"+lambCount+"只)";

                            }else if(sheep.getOperateStatusId()==7){
                                int checkCount=sheep.getReserveEweBreedNumber()+sheep.getBreedingEweBreedNumber()+sheep.getBreedingEweOneNumber()+sheep.getBreedingEweTwoNumber()+sheep.getReserveEweCheckedNumber();
                                sumCount=sumCount+checkCount;
                                sentCount=sentCount+sheep.getDeadfetuscount();
                                shedText=tem+shedTem.getKey()+"\n(孕检"+checkCount+"只)";
                            }else{
                                 turnOutCount=turnOutCount+sumSheepNumbers(sheep);
                                 shedText=tem+shedTem.getKey()+"\n("+sumSheepNumbers(sheep)+"只)";
                            }
                            shedNameAll.append(shedText);

                            remarkBeans.setShedOperatStr(shedNameAll.toString());
                            // The detail text lists each nonzero category as "N只 name;" in a fixed
                            // order. Dead fetuses appear only for operation 6, and 待淘汰羊 never
                            // appears for operation 2.
                            operatBuilder.append(sheep.getRamLambNumber()== 0 ? "" : sheep.getRamLambNumber()+ "只 公羊羔;");
                            operatBuilder.append(sheep.getEweLambNumber() == 0 ? "" : sheep.getEweLambNumber()+ "只 母羊羔;");
                            if(sheep.getOperateStatusId()==6){
                                operatBuilder.append(sheep.getDeadfetuscount() == 0 ? "" : sheep.getDeadfetuscount()+ "只 死胎;");
                            }

                            operatBuilder.append(sheep.getEweHoggNumber() == 0 ? "" : sheep.getEweHoggNumber() + "只 育成母羊;");
                            operatBuilder.append(sheep.getRamHoggAgoNumber() == 0 ? "" : sheep.getRamHoggAgoNumber() + "只 育成公羊(前期);");
                            operatBuilder.append(sheep.getRamHoggChildCareNumber() == 0 ? "" : sheep.getRamHoggChildCareNumber() + "只 保育公;");
                            operatBuilder.append(sheep.getEweHoggChildCareNumber() == 0 ? "" : sheep.getEweHoggChildCareNumber() + "只 保育母;");
                            operatBuilder.append(sheep.getEweHoggAgoNumber() == 0 ? "" : sheep.getEweHoggAgoNumber() + "只 育成母羊(前期);");
                            operatBuilder.append(sheep.getEweHoggMiddleNumber() == 0 ? "" : sheep.getEweHoggMiddleNumber() + "只 育成母羊(中期);");
                            operatBuilder.append(sheep.getEweHoggLaterNumber() == 0 ? "" : sheep.getEweHoggLaterNumber() + "只 育成母羊(后期);");
                            operatBuilder.append(sheep.getRamHoggMiddleNumber() == 0 ? "" : sheep.getRamHoggMiddleNumber() + "只 育成公羊(中期);");
                            operatBuilder.append(sheep.getRamHoggLaterNumber() == 0 ? "" : sheep.getRamHoggLaterNumber() + "只 育成公羊(后期);");
                            operatBuilder.append(sheep.getReserveEweNoNumber() == 0 ? "" : sheep.getReserveEweNoNumber() + "只 后备母羊(未配);");
                            operatBuilder.append(sheep.getReserveEweBreedNumber() ==0 ? "" : sheep.getReserveEweBreedNumber()+ "只 后备母羊(已配);");
                            operatBuilder.append(sheep.getReserveEweCheckedNumber() ==0 ? "" : sheep.getReserveEweCheckedNumber()+ "只 后备母羊(检后);");
                            operatBuilder.append(sheep.getReserveRamAgoNumber() == 0 ? "" : sheep.getReserveRamAgoNumber() + "只 后备公羊(前期);");
                            operatBuilder.append(sheep.getReserveRamMiddleNumber() == 0? "" : sheep.getReserveRamMiddleNumber() + "只 后备公羊(中期);");
                            operatBuilder.append( sheep.getReserveRamLaterNumber() ==0 ? "" : sheep.getReserveRamLaterNumber()+ "只 后备公羊(后期);");
                            operatBuilder.append( sheep.getBreedingEweNonpregnantNumber() == 0 ? "" : sheep.getBreedingEweNonpregnantNumber() + "只 空怀母羊;");
                            operatBuilder.append(sheep.getBreedingEweBreedNumber() == 0 ? "" : sheep.getBreedingEweBreedNumber() + "只 未检母羊;");
                            operatBuilder.append(sheep.getBreedingEweOneNumber() ==0 ? "" : sheep.getBreedingEweOneNumber()+ "只 已检妊娠前期;");
                            operatBuilder.append(sheep.getBreedingEweTwoNumber() ==0 ? "" : sheep.getBreedingEweTwoNumber() + "只 妊娠后期;");
                            operatBuilder.append(sheep.getBreedingEweLactationNumber() == 0 ? "" : sheep.getBreedingEweLactationNumber() + "只 哺乳母羊;");
                            operatBuilder.append(sheep.getBreedingRamNumber() == 0 ? "" : sheep.getBreedingRamNumber() + "只 种公羊;");
                            operatBuilder.append(sheep.getCanBreedingRamNumber() == 0 ? "" : sheep.getCanBreedingRamNumber() + "只 配种公羊;");
                            operatBuilder.append(sheep.getMarkerRamNumber() == 0 ? "" : sheep.getMarkerRamNumber() + "只 试情公羊;");
                            String elimin="";
                            if(sheep.getOperateStatusId()!=2){
                                 elimin = sheep.getEliminateNumber()==0 ? "" :sheep.getEliminateNumber()+ "只 待淘汰羊;";
                                 operatBuilder.append(elimin);
                            }
                            remarkBeans.setOperatStr(operatBuilder.toString());
                        }
                        remarkClass.add(remarkBeans);
                    }
                    // The summary uses the counters gathered over all sheds of this operation:
                    // lambs and births for 6, lambs and ewes for 8, checks and non-pregnant for 7,
                    // and a plain head count otherwise.
                    if(logShedAndRemarkBeans.getOperateId() ==6){
                            logShedAndRemarkBeans.setOperatStr("产羔"+sumCount+"只\n分娩"+branchCount+"只");

                    }else if (logShedAndRemarkBeans.getOperateId()==8){
                        logShedAndRemarkBeans.setOperatStr("羊羔"+sumCount+"只\n母羊"+sentCount+"只");

                    }else if(logShedAndRemarkBeans.getOperateId()==7){
                        logShedAndRemarkBeans.setOperatStr("孕检"+sumCount+"只\n未妊娠"+sentCount+"只");
                    }else{
                        logShedAndRemarkBeans.setOperatStr(turnOutCount+"只");
                    }
                }
            }
            }
        }
        // Attaches the remarks with the same operation and shed name to each shed entry. Operation
        // 5 remarks count when they have text, a nonzero money or weight, or a nonzero number.
        // Other remarks count when they have text or a nonzero dead fetus, bred, one or two count.
        // Sheds are unique within an operation, so each remark lands on at most one entry.
        if(liveStockOperationResult.getAllRemarks()!=null&&liveStockOperationResult.getAllRemarks().size()!=0) {
            for (OperateLogShedAndRemarkBean temp:operateLogBeans){
                for(OperateLogAndRemarkBean remarkBean: temp.getOperateLogAndRemarkBean()){
                    for(RemarkClass remarkClass:liveStockOperationResult.getAllRemarks()) {
                        if (remarkBean.getOperateStatusId() == remarkClass.getOperate().byteValue()
                                && TextUtils.equals(remarkClass.getShedName(), remarkBean.getShedName())) {
                            if (remarkClass.getOperate().byteValue() == 5) {
                                if (!TextUtils.isEmpty(remarkClass.getRemark())
                                        ||(remarkClass.getMoney()!=null && remarkClass.getMoney().doubleValue()!=0.0)
                                        ||(remarkClass.getWeight()!=null && remarkClass.getWeight().doubleValue()!=0.0)
                                        ||remarkClass.getNumber()!=0) {
                                    remarkBean.getRemarkClasses().add(remarkClass);
                                }
                            } else {
                                if (!TextUtils.isEmpty(remarkClass.getRemark())
                                        ||remarkClass.getDeadfetuscount()!=0
                                        ||remarkClass.getBreedingBreedNumber()!=0
                                        ||remarkClass.getOneNumber()!=0
                                        ||remarkClass.getTwoNumber()!=0) {
                                    remarkBean.getRemarkClasses().add(remarkClass);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 填写昨日数量
     * */
    private void fillYesterdayNumbers(List<RestockSheep> yesData) {
        // Creates the 25 category rows from the first yesterday record, adds the remaining records
        // by name and puts a 合计 row at index 0. It needs a non-empty list, which loadStatistics
        // checks. Example: records with 5 and 2 ram lambs give 公羊羔 a yesterday number of 7.
        OperationBean bean=new OperationBean();
        bean.setSheepTypeName("公羊羔");
        bean.setYesterdayNum(yesData.get(0).getRamLambNumber());

        OperationBean bean1=new OperationBean();
        bean1.setSheepTypeName("母羊羔");
        bean1.setYesterdayNum(yesData.get(0).getEweLambNumber());

        OperationBean bean2=new OperationBean();
        bean2.setSheepTypeName("保育公");
        bean2.setYesterdayNum(yesData.get(0).getRamHoggChildCareNumber());

        OperationBean bean3=new OperationBean();
        bean3.setSheepTypeName("保育母");
        bean3.setYesterdayNum(yesData.get(0).getEweHoggChildCareNumber());

        OperationBean bean4=new OperationBean();
        bean4.setSheepTypeName("育成公羊(前期)");
        bean4.setYesterdayNum(yesData.get(0).getRamHoggAgoNumber());

        OperationBean bean5=new OperationBean();
        bean5.setSheepTypeName("育成公羊(后期)");
        bean5.setYesterdayNum(yesData.get(0).getRamHoggLaterNumber());

        OperationBean bean6=new OperationBean();
        bean6.setSheepTypeName("育成母羊(前期)");
        bean6.setYesterdayNum(yesData.get(0).getEweHoggAgoNumber());

        OperationBean bean7=new OperationBean();
        bean7.setSheepTypeName("育成母羊(后期)");
        bean7.setYesterdayNum(yesData.get(0).getEweHoggLaterNumber());

        OperationBean bean8=new OperationBean();
        bean8.setSheepTypeName("后备母羊(未配)");
        bean8.setYesterdayNum(yesData.get(0).getReserveEweNoNumber());

        OperationBean bean9=new OperationBean();
        bean9.setSheepTypeName("后备母羊(已配)");
        bean9.setYesterdayNum(yesData.get(0).getReserveEweBreedNumber());

        OperationBean bean10=new OperationBean();
        bean10.setSheepTypeName("后备母羊(检后)");
        bean10.setYesterdayNum(yesData.get(0).getReserveEweCheckedNumber());

        OperationBean bean111=new OperationBean();
        bean111.setSheepTypeName("后备公羊(前期)");
        bean111.setYesterdayNum(yesData.get(0).getReserveRamAgoNumber());

        OperationBean bean12=new OperationBean();
        bean12.setSheepTypeName("后备公羊(中期)");
        bean12.setYesterdayNum(yesData.get(0).getReserveRamMiddleNumber());

        OperationBean bean13=new OperationBean();
        bean13.setSheepTypeName("后备公羊(后期)");
        bean13.setYesterdayNum(yesData.get(0).getReserveRamLaterNumber());

        OperationBean bean14=new OperationBean();
        bean14.setSheepTypeName("空怀母羊");
        bean14.setYesterdayNum(yesData.get(0).getBreedingEweNonpregnantNumber());

        OperationBean bean15=new OperationBean();
        bean15.setSheepTypeName("未检母羊");
        bean15.setYesterdayNum(yesData.get(0).getBreedingEweBreedNumber());

        OperationBean bean16=new OperationBean();
        bean16.setSheepTypeName("已检妊娠前期");
        bean16.setYesterdayNum(yesData.get(0).getBreedingEweOneNumber());

        OperationBean bean166=new OperationBean();
        bean166.setSheepTypeName("妊娠后期");
        bean166.setYesterdayNum(yesData.get(0).getBreedingEweTwoNumber());

        OperationBean bean17=new OperationBean();
        bean17.setSheepTypeName("哺乳母羊");
        bean17.setYesterdayNum(yesData.get(0).getBreedingEweLactationNumber());

        OperationBean bean18=new OperationBean();
        bean18.setSheepTypeName("种公羊");
        bean18.setYesterdayNum(yesData.get(0).getBreedingRamNumber());

        OperationBean bean19=new OperationBean();
        bean19.setSheepTypeName("试情公羊");
        bean19.setYesterdayNum(yesData.get(0).getMarkerRamNumber());

        OperationBean bean20=new OperationBean();
        bean20.setSheepTypeName("配种公羊");
        bean20.setYesterdayNum(yesData.get(0).getCanBreedingRamNumber());

        OperationBean bean21=new OperationBean();
        bean21.setSheepTypeName("待淘汰羊");
        bean21.setYesterdayNum(yesData.get(0).getEliminateNumber());

        OperationBean bean22=new OperationBean();
        bean22.setSheepTypeName("育成公羊(中期)");
        bean22.setYesterdayNum(yesData.get(0).getRamHoggMiddleNumber());

        OperationBean bean223=new OperationBean();
        bean223.setSheepTypeName("育成母羊(中期)");
        bean223.setYesterdayNum(yesData.get(0).getEweHoggMiddleNumber());

        // This add order is the display order, and the insert indexes in addGroup depend on it.
        // With 合计 at 0, the rows run 空怀母羊 to 哺乳母羊 at 1 to 5, lambs at 6 and 7, 保育 and 育成 rows at 8
        // to 15, and 后备 rows at 16 to 21. 种公羊, 试情公羊, 配种公羊 and 待淘汰羊 follow at 22 to 25.
        operationBeans.add(bean14);
        operationBeans.add(bean15);
        operationBeans.add(bean16);
        operationBeans.add(bean166);
        operationBeans.add(bean17);

        operationBeans.add(bean);
        operationBeans.add(bean1);

        operationBeans.add(bean2);
        operationBeans.add(bean3);
        operationBeans.add(bean4);
        operationBeans.add(bean22);
        operationBeans.add(bean5);
        operationBeans.add(bean6);
        operationBeans.add(bean223);
        operationBeans.add(bean7);

        operationBeans.add(bean111);
        operationBeans.add(bean12);
        operationBeans.add(bean13);
        operationBeans.add(bean8);
        operationBeans.add(bean9);
        operationBeans.add(bean10);

        operationBeans.add(bean18);
        operationBeans.add(bean19);
        operationBeans.add(bean20);
        operationBeans.add(bean21);

        int totalNumber=0;

        // Status codes are looked up by category name through ReportSheepType. Every row takes the
        // first record's report restock id. The running total here covers the first record only.
        for (OperationBean temp: operationBeans) {
            totalNumber=totalNumber+temp.getYesterdayNum();
            temp.setSheepStatusId(ReportSheepType.getCodeByName(temp.getSheepTypeName()));
            temp.setReportRestockId(yesData.get(0).getReportRestockId());
        }
            OperationBean totalBean=new OperationBean();
            totalBean.setSheepTypeName("合计");
            totalBean.setYesterdayNum(totalNumber);
            // Added after the loop, so this row gets neither a status code nor the restock id
            // here.
            operationBeans.add(0,totalBean);

            // This removes the first record from a copy of the caller's list, so the list that
            // loadStatistics may later pass to fillTodayNumbers keeps it.
            yesData = new ArrayList<>(yesData);
            yesData.remove(0);
            for (RestockSheep swe:yesData){
                for (OperationBean temp: operationBeans) {
                    // Each remaining record is added into the rows by category name.
                    switch (temp.getSheepTypeName()){
                        case "公羊羔":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getRamLambNumber());
                            break;
                        case "母羊羔":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getEweLambNumber());
                            break;
                        case "育成母羊":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getEweHoggNumber());
                            break;
                        case "育成公羊(前期)":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getRamHoggAgoNumber());
                            break;
                        case "育成公羊(后期)":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getRamHoggLaterNumber());
                            break;
                        case "后备母羊(未配)":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getReserveEweNoNumber());
                            break;
                        case "后备母羊(已配)":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getReserveEweBreedNumber());
                            break;
                        case "后备母羊(检后)":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getReserveEweCheckedNumber());
                            break;
                        case "后备公羊(前期)":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getReserveRamAgoNumber());
                            break;
                        case "后备公羊(后期)":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getReserveRamLaterNumber());
                            break;
                        case "空怀母羊":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getBreedingEweNonpregnantNumber());
                            break;
                        case "未检母羊":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getBreedingEweBreedNumber());
                            break;
                        case "已检妊娠前期":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getBreedingEweOneNumber());
                            break;
                        case "妊娠后期":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getBreedingEweTwoNumber());
                            break;
                        case "哺乳母羊":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getBreedingEweLactationNumber());
                            break;
                        case "种公羊":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getBreedingRamNumber());
                            break;
                        case "试情公羊":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getMarkerRamNumber());
                            break;
                        case "配种公羊":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getCanBreedingRamNumber());
                            break;
                        case "待淘汰羊":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getEliminateNumber());
                            break;
                        case "保育公":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getRamHoggChildCareNumber());
                            break;
                        case "保育母":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getEweHoggChildCareNumber());
                            break;
                        case "育成母羊(前期)":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getEweHoggAgoNumber());
                            break;
                        case "育成母羊(中期)":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getEweHoggMiddleNumber());
                            break;
                        case "育成母羊(后期)":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getEweHoggLaterNumber());
                            break;
                        case "育成公羊(中期)":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getRamHoggMiddleNumber());
                            break;
                        case "后备公羊(中期)":
                            temp.setYesterdayNum(temp.getYesterdayNum()+swe.getReserveRamMiddleNumber());
                            break;
                        // The 合计 row is visited once per remaining record. It recomputes the total
                        // from rows with a nonzero status id and looks up every row's status code
                        // again, its own included, under the name 合计.
                        case "合计":
                            int totalNum=0;
                            for (OperationBean ope: operationBeans) {
                                if(ope.getSheepStatusId()!=0){
                                    totalNum=totalNum+ope.getYesterdayNum();
                                }
                                ope.setSheepStatusId(ReportSheepType.getCodeByName(ope.getSheepTypeName()));
                            }
                            temp.setYesterdayNum(totalNum);
                                break;
                        default:
                            break;

                    }
                }
            }
        // Final total: the yesterday numbers of all rows whose status id is not 0, written to each
        // row named 合计. Whether the 合计 row counts toward itself depends on the id it holds at this
        // point.
        int yesAllNumber=0;
        for (OperationBean temp: operationBeans) {
            if(temp.getSheepStatusId()!=0){
                yesAllNumber=yesAllNumber+temp.getYesterdayNum();
            }
        }
        for (OperationBean ope: operationBeans) {
            if(TextUtils.equals("合计",ope.getSheepTypeName())){
                ope.setYesterdayNum(yesAllNumber);
            }
        }
    }

    /**
     * Head count of one entry across the category counts added below; dead fetuses are not
     * included. Operation 6 leaves out 妊娠后期, operation 8 leaves out 哺乳母羊 and operation 2 leaves
     * out 待淘汰羊. The result feeds the operation 3/4 comparison, the shed labels and the plain
     * operation summaries.
     */
    private int sumSheepNumbers(ReportSheep sheep) {
        int count = 0;
        count += sheep.getRamLambNumber();
        count += sheep.getEweLambNumber();
        count += sheep.getEweHoggChildCareNumber();
        count += sheep.getRamHoggChildCareNumber();
        count += sheep.getEweHoggNumber();
        count += sheep.getRamHoggAgoNumber();
        count += sheep.getRamHoggLaterNumber();
        count += sheep.getReserveEweNoNumber();
        count += sheep.getReserveEweBreedNumber();
        count += sheep.getReserveRamAgoNumber();
        count += sheep.getReserveRamLaterNumber();
        count += sheep.getReserveEweCheckedNumber();
        count += sheep.getBreedingEweNonpregnantNumber();
        count += sheep.getBreedingEweOneNumber();
        count += sheep.getRamHoggMiddleNumber();
        count += sheep.getEweHoggMiddleNumber();
        count += sheep.getOperateStatusId() ==6  ? 0 :sheep.getBreedingEweTwoNumber();//妊娠后期
        count += sheep.getOperateStatusId() ==8  ? 0 :sheep.getBreedingEweLactationNumber();//哺乳
        count += sheep.getBreedingRamNumber();
        count += sheep.getBreedingEweBreedNumber();
        count += sheep.getOperateStatusId() ==2 ? 0 : sheep.getEliminateNumber();
        count += sheep.getMarkerRamNumber();
        return count;
    }
    /**
     * Sorts in place and leaves a null list alone. Example: create times t2, none, t1 become t1,
     * t2, none.
     */
    private void sortByCreateTime(List<ReportSheep> reportSheepList) {
        if(reportSheepList!=null){
            Collections.sort(reportSheepList, new Comparator<ReportSheep>() {
                @Override
                public int compare(ReportSheep sheep1, ReportSheep sheep2) {
                    // 按创建时间升序排序，缺少创建时间的排在最后
                    if(sheep1.getCreateTime()==null||sheep2.getCreateTime()==null){
                        return sheep1.getCreateTime()==null ? (sheep2.getCreateTime()==null ? 0 : 1) : -1;
                    }else{
                        return sheep1.getCreateTime().compareTo(sheep2.getCreateTime());
                    }
                }
            });
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife assigns each @BindView field from this activity's views once super.onCreate
        // has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
