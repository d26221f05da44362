/*
 * Shows a farm's livestock stock per shed for a chosen date and area. Areas are fetched once into
 * the spinner, and each pull-to-refresh, date pick or spinner selection reloads the inventory for
 * the current date and selected area. loadInventory sorts the returned sheds by their orders value
 * and turns each shed's restock data into per-type counts through fillOperationBeans. It then
 * drops sheds and types whose count is zero and shows the summed total above the list.
 * inventoryBuilds is shared with the adapter, so it is changed in place and followed by
 * notifyDataSetChanged rather than replaced. farmId from the launching intent scopes both
 * requests.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.other.OperationBean;
import com.synero.zhongsheng.model.other.ReportRestockSheep;
import com.synero.zhongsheng.model.other.ShedInventoryBuild;
import com.synero.zhongsheng.model.other.ShedInventoryReuslt;
import com.synero.zhongsheng.model.other.ShedOfSheep;
import com.synero.zhongsheng.model.params.DistrictListResult;
import com.synero.zhongsheng.model.params.V2AreaWithPeople;
import com.synero.zhongsheng.ui.economic.adapter.ShedInventoryRLAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ShedInventoryActivity extends BaseActivity {
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.now_livestock)
    TextView nowLivestock;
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
    @BindView(R.id.filter_title_tv)
    TextView filterTitleTv;
    @BindView(R.id.filter_sp)
    AppCompatSpinner filterSp;

    /**
     * Built in initUI; initComponent and the refresh callback both call into it, so it must exist
     * before either runs.
     */
    private PublicSingelSelectDataUtil dateSelectUtil;
    /**
     * Built once in initUI over inventoryBuilds; it is only told to redraw, never given a new
     * list.
     */
    private ShedInventoryRLAdapter shedAdapter;
    /**
     * The adapter's backing list: cleared and refilled in place on each successful load, so the
     * adapter always reads the latest rows.
     */
    private List<ShedInventoryBuild> inventoryBuilds = new ArrayList<>();
    /**
     * Holds the raw sheds of the latest response only while rows are built from them; cleared at
     * the start of each successful load.
     */
    private List<ShedOfSheep> shedOfSheepList = new ArrayList<>();
    /**
     * Read from the launching intent's "farmId" extra; stays null if the intent or the extra is
     * absent, and is then passed on as is to both requests.
     */
    private String farmId;
    /**
     * Spinner entries: a name-only placeholder first, then the areas returned by the server.
     */
    private List<V2AreaWithPeople> areaList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field; all view access below relies on these fields being set.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.shed_inventory_layout;
    }

    /**
     * Wires the three reload triggers; needs dateSelectUtil from initUI, otherwise
     * setListenerClick is called on null.
     */
    @Override
    public void initComponent() {

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner has no items until loadAreas succeeds, so the selection can be null;
                // an empty area id is then sent.
                V2AreaWithPeople selectedItem = (V2AreaWithPeople) filterSp.getSelectedItem();
                String areaId = "";
                if (selectedItem != null) {
                    areaId = selectedItem.getAreaId();
                }
                // The only caller of loadInventory in this class, so every reload goes through
                // this listener with the current date and area.
                loadInventory(dateSelectUtil.getDateLong(), areaId);
            }
        });
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                // autoRefresh starts the refresh and runs the listener above, so a date change
                // reuses the single load path and also shows the refresh indicator.
                smartRefresh.autoRefresh();
            }
        });

        filterSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new area selection reloads through the same refresh path as a date change.
                smartRefresh.autoRefresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void initData() {
        // Only areas are fetched here; inventory is first loaded when the refresh listener fires.
        loadAreas();
    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        if (intent != null) {
            // farmId stays null when the activity is started without an intent.
            farmId = intent.getStringExtra("farmId");
        }
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        // Starts the date picker at the current time, so the first load is for today.
        dateSelectUtil.setInitTime(System.currentTimeMillis());
        // The whole result arrives in one response, so only pull-to-refresh is offered.
        smartRefresh.setEnableLoadMore(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        shedAdapter = new ShedInventoryRLAdapter(context, inventoryBuilds);
        recyclerview.setAdapter(shedAdapter);
        // 1 is the vertical orientation constant, giving a divider between rows.
        recyclerview.addItemDecoration(new DividerItemDecoration(context,1));
    }


    /**
     * Fetches the farm's areas once and installs them as spinner entries behind a placeholder.
     */
    private void loadAreas() {
        ProgressSubscriber<DistrictListResult> observer = new ProgressSubscriber<>(new SubscriberOnNextListener<DistrictListResult>() {
            @Override
            public void onNext(DistrictListResult districtListResult) {
                // The placeholder has only a name set; whatever area id it defaults to is what a
                // refresh sends while it is selected.
                V2AreaWithPeople v2AreaWithPeople = new V2AreaWithPeople();
                v2AreaWithPeople.setAreaName("全场区");
                areaList.add(v2AreaWithPeople);
                if (districtListResult != null && districtListResult.getV2AreaWithPeopleList() != null) {
                    // A null result or list still leaves the placeholder, so the spinner always
                    // gets at least one entry on success.
                    areaList.addAll(districtListResult.getV2AreaWithPeopleList());
                }
                // ArrayAdapter labels each row with the entry's toString, so the spinner text
                // depends on how V2AreaWithPeople renders itself.
                filterSp.setAdapter(new ArrayAdapter(context, R.layout.spinner_item, areaList));

            }

            @Override
            public void onError(ApiException e) {
                // On failure the spinner has no adapter; later refreshes then send an empty area
                // id.
                showToast(e.message);
            }
        }, context);
        HttpMethods.getInstance().requestDistrictList(farmId, observer);
    }


    /**
     * Requests one day's inventory for an area of this farm, then rebuilds the shared rows, the
     * total label and the empty view from the response.
     */
    public void loadInventory(long inventoryDate, String areaId) {
        ProgressSubscriber<ShedInventoryReuslt> observer = new ProgressSubscriber<>(new SubscriberOnNextListener<ShedInventoryReuslt>() {
            @Override
            public void onNext(ShedInventoryReuslt shedInventoryReuslt) {
                // The view fields are nulled when the bindings are cleared, so a late response
                // must not touch smartRefresh.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                // Both lists are cleared before refilling, so a null result or null shed list
                // leaves an empty list and a total of 0.
                shedOfSheepList.clear();
                inventoryBuilds.clear();
                int totalNum = 0;
                if (shedInventoryReuslt != null && shedInventoryReuslt.getShedOfSheepList() != null) {
                    shedOfSheepList.addAll(shedInventoryReuslt.getShedOfSheepList());
                    // Orders sheds by ascending orders value, which sets the row order on screen.
                    Collections.sort(shedOfSheepList, new Comparator<ShedOfSheep>() {
                        @Override
                        public int compare(ShedOfSheep o1, ShedOfSheep o2) {
                            return o1.getOrders() - o2.getOrders();
                        }
                    });
                    for (ShedOfSheep sheep : shedOfSheepList) {
                        ShedInventoryBuild build = new ShedInventoryBuild();
                        build.setShedName(sheep.getShedName());
                        // Each shed starts with a fresh, empty type list that fillOperationBeans
                        // appends to.
                        build.setOperationBeans(new ArrayList<>());
                        int totalCount = 0;
                        // A shed without restock records keeps a total of 0 and is removed by the
                        // filter below.
                        if (sheep.getRestockSheepList() != null && sheep.getRestockSheepList().size() != 0) {
                            totalCount += fillOperationBeans(build, sheep.getRestockSheepList());
                        }
                        build.setTotalCount(totalCount);
                        // Added to the grand total before filtering; removed sheds have 0, so the
                        // total is unchanged by their removal.
                        totalNum += totalCount;
                        inventoryBuilds.add(build);
                    }
                    // Removing through the iterator avoids the ConcurrentModificationException a
                    // for-each removal would throw. Example: sheds with totals 8 and 0 give a
                    // label of 8 and a single row.
                    Iterator<ShedInventoryBuild> iterator = inventoryBuilds.iterator();
                    while (iterator.hasNext()) {
                        ShedInventoryBuild next = iterator.next();
                        if (next.getTotalCount() == 0) {
                            iterator.remove();
                        }
                    }
                }
                shedAdapter.notifyDataSetChanged();
                // The label is set only after a successful load, so it keeps its previous value
                // after an error.
                nowLivestock.setText("共有存栏：" + totalNum + "只");
                // The empty layout is decided from the filtered rows, so a response in which every
                // shed counts 0 shows the empty view.
                EmptyListViewUtil.setEmptyViewState(inventoryBuilds, publicEmptyLayout, "");

            }

            @Override
            public void onError(ApiException e) {
                // The lists are not cleared on error, so the previous rows stay and the empty view
                // reflects them.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                EmptyListViewUtil.setEmptyViewState(inventoryBuilds, publicEmptyLayout, "");
                showToast(e.message);
            }
        }, context);
        // The date travels as the long from the picker, not as formatted text.
        HttpMethods.getInstance().getShedInventoryData(inventoryDate, areaId, farmId, observer);

    }


    // Adds one entry per sheep type from the first restock record, returns their sum and drops the empty ones.
    private int fillOperationBeans(ShedInventoryBuild build, List<ReportRestockSheep> restockSheepList) {
        // Only the first restock record is read; the caller guarantees the list is non-empty, and
        // any later records are ignored.
        OperationBean meRam = new OperationBean();
        meRam.setSheepTypeName("公羊羔");
        meRam.setTodayNum(restockSheepList.get(0).getRamLambNumber());
        OperationBean weRam = new OperationBean();
        weRam.setSheepTypeName("母羊羔");
        weRam.setTodayNum(restockSheepList.get(0).getEweLambNumber());
        OperationBean meRamKeepMei = new OperationBean();
        meRamKeepMei.setSheepTypeName("保育公");
        meRamKeepMei.setTodayNum(restockSheepList.get(0).getRamHoggChildCareNumber());
        OperationBean weRamKeepMei = new OperationBean();
        weRamKeepMei.setSheepTypeName("保育母");
        weRamKeepMei.setTodayNum(restockSheepList.get(0).getEweHoggChildCareNumber());
        OperationBean meRamHogg = new OperationBean();
        meRamHogg.setSheepTypeName("育成公羊(前期)");
        meRamHogg.setTodayNum(restockSheepList.get(0).getRamHoggAgoNumber());
        OperationBean meRamHoggW = new OperationBean();
        meRamHoggW.setSheepTypeName("育成公羊(后期)");
        meRamHoggW.setTodayNum(restockSheepList.get(0).getRamHoggLaterNumber());
        OperationBean weRamHogg = new OperationBean();
        weRamHogg.setSheepTypeName("育成母羊(前期)");
        weRamHogg.setTodayNum(restockSheepList.get(0).getEweHoggAgoNumber());
        OperationBean weRamHoggW = new OperationBean();
        weRamHoggW.setSheepTypeName("育成母羊(后期)");
        weRamHoggW.setTodayNum(restockSheepList.get(0).getEweHoggLaterNumber());
        OperationBean reserveWeRam = new OperationBean();
        reserveWeRam.setSheepTypeName("后备母羊(未配)");
        reserveWeRam.setTodayNum(restockSheepList.get(0).getReserveEweNoNumber());
        OperationBean reserveWeRamY = new OperationBean();
        reserveWeRamY.setSheepTypeName("后备母羊(已配)");
        reserveWeRamY.setTodayNum(restockSheepList.get(0).getReserveEweBreedNumber());
        OperationBean reserveWeRamG = new OperationBean();
        reserveWeRamG.setSheepTypeName("后备母羊(检后)");
        reserveWeRamG.setTodayNum(restockSheepList.get(0).getReserveEweCheckedNumber());
        OperationBean reserveMeRamA = new OperationBean();
        reserveMeRamA.setSheepTypeName("后备公羊(前期)");
        reserveMeRamA.setTodayNum(restockSheepList.get(0).getReserveRamAgoNumber());
        OperationBean reserveMeRamM = new OperationBean();
        reserveMeRamM.setSheepTypeName("后备公羊(中期)");
        reserveMeRamM.setTodayNum(restockSheepList.get(0).getReserveRamMiddleNumber());
        OperationBean reserveMeRamL = new OperationBean();
        reserveMeRamL.setSheepTypeName("后备公羊(后期)");
        reserveMeRamL.setTodayNum(restockSheepList.get(0).getReserveRamLaterNumber());
        OperationBean emptyWeRam = new OperationBean();
        emptyWeRam.setSheepTypeName("空怀母羊");
        emptyWeRam.setTodayNum(restockSheepList.get(0).getBreedingEweNonpregnantNumber());
        OperationBean breedingEweBreed = new OperationBean();
        breedingEweBreed.setSheepTypeName("未检母羊");
        breedingEweBreed.setTodayNum(restockSheepList.get(0).getBreedingEweBreedNumber());
        OperationBean breedingEweBreedW = new OperationBean();
        breedingEweBreedW.setSheepTypeName("已检妊娠前期");
        breedingEweBreedW.setTodayNum(restockSheepList.get(0).getBreedingEweOneNumber());
        OperationBean breedingEweBreedL = new OperationBean();
        breedingEweBreedL.setSheepTypeName("妊娠后期");
        breedingEweBreedL.setTodayNum(restockSheepList.get(0).getBreedingEweTwoNumber());
        OperationBean breedingEweBreedH = new OperationBean();
        breedingEweBreedH.setSheepTypeName("哺乳母羊");
        breedingEweBreedH.setTodayNum(restockSheepList.get(0).getBreedingEweLactationNumber());
        OperationBean breedingMeRam = new OperationBean();
        breedingMeRam.setSheepTypeName("种公羊");
        breedingMeRam.setTodayNum(restockSheepList.get(0).getBreedingRamNumber());
        OperationBean breedingMeRamShi = new OperationBean();
        breedingMeRamShi.setSheepTypeName("试情公羊");
        breedingMeRamShi.setTodayNum(restockSheepList.get(0).getMarkerRamNumber());
        OperationBean breedingMeRamPei = new OperationBean();
        breedingMeRamPei.setSheepTypeName("配种公羊");
        breedingMeRamPei.setTodayNum(restockSheepList.get(0).getCanBreedingRamNumber());
        OperationBean breedingMeRamSale = new OperationBean();
        breedingMeRamSale.setSheepTypeName("待淘汰羊");
        breedingMeRamSale.setTodayNum(restockSheepList.get(0).getEliminateNumber());
        OperationBean meRamHoggMid = new OperationBean();
        meRamHoggMid.setSheepTypeName("育成公羊(中期)");
        // The middle-stage entries are created last but inserted between the early and late stages
        // below.
        meRamHoggMid.setTodayNum(restockSheepList.get(0).getRamHoggMiddleNumber());

        OperationBean weRamHoggMid = new OperationBean();
        weRamHoggMid.setSheepTypeName("育成母羊(中期)");
        weRamHoggMid.setTodayNum(restockSheepList.get(0).getEweHoggMiddleNumber());


        // Insertion order here is the order the types appear within a shed's row.
        build.getOperationBeans().add(meRam);
        build.getOperationBeans().add(weRam);
        build.getOperationBeans().add(meRamKeepMei);
        build.getOperationBeans().add(weRamKeepMei);
        build.getOperationBeans().add(meRamHogg);
        build.getOperationBeans().add(meRamHoggMid);
        build.getOperationBeans().add(meRamHoggW);
        build.getOperationBeans().add(weRamHogg);
        build.getOperationBeans().add(weRamHoggMid);
        build.getOperationBeans().add(weRamHoggW);
        build.getOperationBeans().add(reserveWeRam);
        build.getOperationBeans().add(reserveWeRamY);
        build.getOperationBeans().add(reserveWeRamG);
        build.getOperationBeans().add(reserveMeRamA);
        build.getOperationBeans().add(reserveMeRamM);
        build.getOperationBeans().add(reserveMeRamL);
        build.getOperationBeans().add(emptyWeRam);
        build.getOperationBeans().add(breedingEweBreed);
        build.getOperationBeans().add(breedingEweBreedW);
        build.getOperationBeans().add(breedingEweBreedL);
        build.getOperationBeans().add(breedingEweBreedH);
        build.getOperationBeans().add(breedingMeRam);
        build.getOperationBeans().add(breedingMeRamShi);
        build.getOperationBeans().add(breedingMeRamPei);
        build.getOperationBeans().add(breedingMeRamSale);
        // Summed before zero entries are dropped; zeros add nothing, so the result equals the sum
        // of the kept entries. Example: counts 4, 0 and 6 return 10 and keep two entries.
        int totalCount = 0;
        for (OperationBean bean : build.getOperationBeans()) {
            totalCount += bean.getTodayNum();
        }

        // Equivalent to a while(hasNext) loop; removing through the iterator keeps the traversal
        // valid while the list shrinks.
        Iterator<OperationBean> iterator = build.getOperationBeans().iterator();
        while (true) {
            if (iterator.hasNext()) {
                OperationBean next = iterator.next();
                if(next.getTodayNum() == 0){
                    iterator.remove();
                }
            } else {
                break;
            }
        }

        // The caller uses this as the shed total and drops the shed when it is 0.
        return totalCount;
    }
}
