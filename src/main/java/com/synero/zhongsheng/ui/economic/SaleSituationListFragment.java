/*
 * Shows reviewed purchase records (type 1) or sale records (type 2) for one owner over a date
 * range, as a pull-to-refresh list with a money total above it. initUI reads the arguments and
 * builds the date selector and the adapter. initComponent attaches the refresh, farm spinner and
 * row-click listeners, and initData loads the farm spinner. Each refresh resets the totals and
 * calls either the company-wide endpoint or the farm-level endpoint. Both endpoints rebuild
 * reviewDataList in place, sort it by date descending and redraw the total; changing a date or a
 * farm starts a new refresh through autoRefresh.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.sell.DateFarm;
import com.synero.zhongsheng.model.sell.DetailList;
import com.synero.zhongsheng.model.sell.Farm;
import com.synero.zhongsheng.model.sell.FarmDetailList;
import com.synero.zhongsheng.model.sell.FarmInfoListResult;
import com.synero.zhongsheng.model.sell.FarmSaleData;
import com.synero.zhongsheng.model.sell.PurchaseDate;
import com.synero.zhongsheng.model.sell.ReviewdReadCompanyList;
import com.synero.zhongsheng.model.sell.ReviewdReadList;
import com.synero.zhongsheng.model.sell.SaleDate;
import com.synero.zhongsheng.model.sell.ToBeReviewdBean;
import com.synero.zhongsheng.model.sell.ToReviewdData;
import com.synero.zhongsheng.model.sell.TypeDetailList;
import com.synero.zhongsheng.model.sell.V3SaleDataList;
import com.synero.zhongsheng.ui.economic.adapter.SaleSituationRLAdapter;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SaleSituationListFragment extends BaseFragment {

    @BindView(R.id.filter_farm_linear)
    LinearLayout filterFarmLayout;

    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;

    @BindView(R.id.public_list_empty_tv)
    TextView publicListEmptyTv;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.farm_sp)
    AppCompatSpinner farmSp;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.type_name_tv)
    TextView typeNameTv;

    @BindView(R.id.total_money_tv)
    TextView totalMoneyTv;

    @BindView(R.id.total_money_unit_tv)
    TextView totalMoneyUnitTv;

    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;

    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;

    @BindView(R.id.end_time_tv)
    TextView endTimeTv;

    /**
     * Owner id read from the "id" argument; it is passed to the farm-list request and to both
     * record requests, and whether it is empty decides which pass adds to the totals.
     */
    private String ownerId;

    /**
     * Farm id from the spinner's selected Farm; empty means the whole company, and together with
     * ownerId it decides both the endpoint used and where totals are summed.
     */
    private String farmId;

    /**
     * 1 selects purchases and 2 selects sales; the loaders and updateTotalMoney ignore any other
     * value, and initUI labels anything other than 1 as sales.
     */
    private int type;

    /**
     * Initial range from the arguments; it only seeds timeSelector when both values are non-zero,
     * and requests always read the range back from timeSelector.
     */
    private long startTime;

    private long endTime;

    /**
     * The same list instance is handed to the adapter in initUI, so it is only cleared and
     * appended to, never reassigned, or the adapter would keep showing the old list.
     */
    private List<ToReviewdData> reviewDataList = new ArrayList<>();

    private SelectStart2EndTimeUtil timeSelector;

    private SaleSituationRLAdapter adapter;

    /**
     * Running totals that the collect and fill methods add into during a load; onRefresh sets them
     * back to 0 so each load starts from zero.
     */
    private float purchaseTotal = 0;
    private float saleTotal = 0;

    public SaleSituationListFragment() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.sale_situation_fragment_layout;
    }

    @Override
    public void initComponent() {
        // initComponent dereferences adapter, which initUI creates, so initUI has to have run
        // before this method.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                purchaseTotal = 0;
                saleTotal = 0;
                User user = LoginUtils.getUser();
                int position = 0;
                if (user != null && user.getPosition() != null) {
                    position = user.getPosition();
                }
                // A null user or null position counts as 0. Only positions 2 and 3 with no farm
                // chosen use the company endpoint; for example, position 3 with farmId "" goes to
                // loadReviewedCompanies, while position 3 with a farm id goes to loadReviewedList.
                if ((position == 2 || position == 3) && TextUtils.isEmpty(farmId)) {
                    loadReviewedCompanies();
                } else {
                    loadReviewedList();
                }
            }
        });

        farmSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first spinner entry is the "全公司" Farm built in loadFarmList with no farm id
                // set, so picking it clears the farm filter before the refresh.
                farmId = ((Farm) farmSp.getSelectedItem()).getFarmId();
                smartRefresh.autoRefresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        adapter.setOnItemClickListen(new SaleSituationRLAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // Position indexes reviewDataList directly, which is valid because the adapter
                // renders this same list in the same order; the detail screen is opened in read
                // mode with request code 305.
                intent.putExtra("bean", (Parcelable) reviewDataList.get(position));
                intent.putExtra("read",true);
                intent.setClass(context, ReportReviewedSaleOrPurchaseActivity.class);
                startActivityForResult(intent, 305);
            }
        });

    }

    @Override
    public void initData() {
        loadFarmList();
    }

    @Override
    public void initUI() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ownerId = bundle.getString("id");
            type = bundle.getInt("type");
            startTime = bundle.getLong("startTime", 0);
            endTime = bundle.getLong("endTime", 0);
        }
        // The label is the only thing that reads type here; fetching and totals check for 1 and 2
        // separately.
        if (type == 1) {
            typeNameTv.setText("采购总额:");
        } else {
            typeNameTv.setText("销售总额:");
        }
        timeSelector = new SelectStart2EndTimeUtil();
        // Both bounds must be non-zero to use the passed range. initData runs first, then the
        // explicit start and end are set, and the text views are written directly in yy-MM-dd
        // form.
        if (startTime != 0 && endTime != 0) {
            timeSelector.initData(context, startTimeTv, endTimeTv);
            timeSelector.setStartTimeLong(startTime);
            startTimeTv.setText(DateFormatUtils.format(startTime, "yy-MM-dd"));
            timeSelector.setEndTimeLong(endTime);
            endTimeTv.setText(DateFormatUtils.format(endTime, "yy-MM-dd"));
        } else {
            // With no passed range, setPushNaturalMonth(-1) is set before initData, the reverse of
            // the order used in the explicit-range branch.
            timeSelector.setPushNaturalMonth(-1);
            timeSelector.initData(context, startTimeTv, endTimeTv);
        }
        User user = LoginUtils.getUser();
        // Position 0 hides the farm filter and positions 2 and 3 show it; any other position, or a
        // missing user, leaves the layout's own visibility.
        if (user != null && user.getPosition() != null) {
            if (user.getPosition() == 0) {
                filterFarmLayout.setVisibility(View.GONE);
            } else if (user.getPosition() == 2 || user.getPosition() == 3) {
                filterFarmLayout.setVisibility(View.VISIBLE);
            }
        }

        // Picking either date calls autoRefresh, so the list reloads through onRefresh with the
        // new range and totals reset.
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                smartRefresh.autoRefresh();
            }
        });
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                smartRefresh.autoRefresh();
            }
        });

        // The adapter wraps reviewDataList itself, so notifyDataSetChanged after the loaders
        // mutate that list is enough to redraw it.
        adapter = new SaleSituationRLAdapter(context, reviewDataList);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration
                .VERTICAL));
    }

    /**
     * Fetches records grouped by date and farm for the whole company. Each DateFarm is flattened
     * into one row per farm and date, and the totals are summed during flattening when an owner is
     * set and no farm is chosen.
     */
    private void loadReviewedCompanies() {
        long startTimeLong = timeSelector.getStartTimeLong();
        long endTimeLong = timeSelector.getEndTimeLong();
        HttpMethods.getInstance().getCompanyRecordSheet(startTimeLong, endTimeLong, farmId, ownerId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<ReviewdReadCompanyList>() {
                    @Override
                    public void onNext(ReviewdReadCompanyList result) {
                        reviewDataList.clear();
                        smartRefresh.finishRefresh();
                        // Only the branch matching type is used, so a sales screen ignores any
                        // purchase list in the same response.
                        if (result != null && result.getPurchaseList() != null && type == 1) {
                            collectPurchases(result.getPurchaseList());

                        }
                        if (result != null && result.getSaleList() != null && type == 2) {
                            collectSales(result.getSaleList());
                        }
                        // Date strings are compared with String.compareTo, so rows run from newest
                        // to oldest only when the server's date format sorts lexically. Rows
                        // without a date go last.
                        Collections.sort(reviewDataList,new Comparator<ToReviewdData>(){
                            @Override
                            public int compare(ToReviewdData o1, ToReviewdData o2) {
                                if(o1.getDate() != null && o2.getDate() != null){
                                    return o2.getDate().compareTo(o1.getDate());
                                } else {
                                    return o1.getDate() == null ? (o2.getDate() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                        // The total is written after the list is rebuilt, because collectPurchases
                        // and collectSales add to the totals while building it.
                        updateTotalMoney();
                        adapter.notifyDataSetChanged();
                        EmptyListViewUtil.setEmptyViewState(reviewDataList,
                                publicEmptyLayout, "");
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure reviewDataList is not cleared, so rows from the last
                        // successful load stay visible and the empty view reflects them; the total
                        // shows whatever was summed since the reset in onRefresh, which is 0 here.
                        updateTotalMoney();
                        EmptyListViewUtil.setEmptyViewState(reviewDataList,
                                publicEmptyLayout, "");
                        smartRefresh.finishRefresh();
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * Turns each date's farm groups into PurchaseDate rows that carry the date, the farm name and
     * the type detail lists, then hands them to fillPurchaseItems.
     */
    private void collectPurchases(List<DateFarm> farmList) {
        List<PurchaseDate> temp = new ArrayList<>();
        for (DateFarm date : farmList) {
            java.util.Date date1 = date.getDate();
            List<FarmSaleData> farmSaleDataList = date.getFarmSaleDataList();
            // One PurchaseDate is produced per farm under a date, so a date with three farms
            // yields three rows that share that date.
            for (FarmDetailList farmDetailList : date.getFarmDetailLists()) {
                PurchaseDate purchaseDate = new PurchaseDate();
                purchaseDate.setDate(date.getDate());
                purchaseDate.setFarmName(farmDetailList.getFarmName());
                purchaseDate.setDetailLists(farmDetailList.getTypeDetailLists());
                temp.add(purchaseDate);
                if(farmDetailList.getTypeDetailLists() != null){
                    for (TypeDetailList typeDetailList : farmDetailList.getTypeDetailLists()) {
                        if(typeDetailList.getDetailLists() != null){
                            for (DetailList detailList : typeDetailList.getDetailLists()) {
                                // This sum runs only when an owner is set and no farm is chosen.
                                // fillPurchaseItems sums under exactly the opposite condition, so
                                // each amount is counted once: for example, with ownerId "a" and
                                // farmId "", only this line adds.
                                if(!TextUtils.isEmpty(ownerId) && TextUtils.isEmpty(farmId)){
                                    purchaseTotal = (float) DoubleUtil.sum(purchaseTotal,
                                            detailList.getMoney() == null ? 0 : detailList.getMoney().doubleValue());
                                }
                            }
                        }
                    }
                }
            }
        }
        fillPurchaseItems(temp);
    }

    /**
     * The sales counterpart of collectPurchases: it builds one SaleDate per farm under each date
     * and hands them to fillSaleItems.
     */
    private void collectSales(List<DateFarm> farmList) {
        List<SaleDate> temp = new ArrayList<>();
        for (DateFarm dateFarm : farmList) {
            java.util.Date date1 = dateFarm.getDate();
            List<FarmSaleData> farmSaleDataList = dateFarm.getFarmSaleDataList();
            for (FarmSaleData farmSaleData : farmSaleDataList) {
                SaleDate saleData = new SaleDate();
                saleData.setDate(dateFarm.getDate());
                saleData.setFarmName(farmSaleData.getFarmName());
                saleData.setSaleDataLists(farmSaleData.getSaleDataLists());
                temp.add(saleData);
                if(farmSaleData.getSaleDataLists() != null){
                    for (V3SaleDataList saleDataList : farmSaleData.getSaleDataLists()) {
                        // The condition is the same as in collectPurchases, and its opposite
                        // guards the sums in fillSaleItems. Here each line's total money is added
                        // on its own, with null counted as 0.
                        if(!TextUtils.isEmpty(ownerId) && TextUtils.isEmpty(farmId)){
                            saleTotal = (float) DoubleUtil.sum(saleTotal,
                                    saleDataList.getTotalMoney() == null ? 0 : saleDataList.getTotalMoney().doubleValue());
                        }
                    }
                }
            }
        }
        fillSaleItems(temp);
    }

    /**
     * Fetches already-flat purchase or sale lists for the chosen farm or owner and feeds them
     * straight to the fill methods, which then also add to the totals.
     */
    private void loadReviewedList() {
        long startTimeLong = timeSelector.getStartTimeLong();
        long endTimeLong = timeSelector.getEndTimeLong();
        HttpMethods.getInstance().selectRecordSheet(startTimeLong, endTimeLong, farmId, ownerId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<ReviewdReadList>() {
                    @Override
                    public void onNext(ReviewdReadList result) {
                        reviewDataList.clear();
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                        }
                        if (result != null && result.getPurchaseList() != null && type == 1) {
                            fillPurchaseItems(result.getPurchaseList());
                        }
                        if (result != null && result.getV3SaleDataLists() != null
                                && type == 2) {
                            fillSaleItems(result.getV3SaleDataLists());
                        }
                        // Sorts newest first, and entries without a date go after all dated ones:
                        // a null o1 returns 1 and moves back, a null o2 returns -1, and two nulls
                        // compare equal.
                        Collections.sort(reviewDataList,new Comparator<ToReviewdData>(){
                            @Override
                            public int compare(ToReviewdData o1, ToReviewdData o2) {
                                if(o1.getDate() != null && o2.getDate() != null){
                                    return o2.getDate().compareTo(o1.getDate());
                                } else {
                                    return o1.getDate() == null ? (o2.getDate() == null ? 0 : 1) : -1;
                                }
                            }
                        });
                        adapter.notifyDataSetChanged();
                        updateTotalMoney();
                        EmptyListViewUtil.setEmptyViewState(reviewDataList,
                                publicEmptyLayout, "");
                    }

                    @Override
                    public void onError(ApiException e) {
                        // As in the company path, a failed load leaves the previous rows and the
                        // total from the reset onward.
                        EmptyListViewUtil.setEmptyViewState(reviewDataList,
                                publicEmptyLayout, "");
                        smartRefresh.finishRefresh();
                        showToast(e.message);
                        updateTotalMoney();
                    }
                }, context));
    }


    /**
     * Builds one purchase row per PurchaseDate with one summary bean per category. Row type is 1,
     * and ids gathers every purchase id across all categories. A row is added even when it has no
     * detail lists, in which case it has no beans.
     */
    private void fillPurchaseItems(List<PurchaseDate> result) {
        for (PurchaseDate purchaseDate : result) {
            ToReviewdData toReviewdData = new ToReviewdData();
            List<ToBeReviewdBean> beanList = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            toReviewdData.setDate(purchaseDate.getDate());
            toReviewdData.setCompanyName(purchaseDate.getFarmName());
            toReviewdData.setDatas(beanList);
            toReviewdData.setIds(ids);
            toReviewdData.setType(1);
            if (purchaseDate.getDetailLists() != null) {
                //原料辅料/生产物资/后勤保障/其他
                for (TypeDetailList detailList : purchaseDate.getDetailLists()) {
                    ToBeReviewdBean data = new ToBeReviewdBean();
                    String typeName;
                    // Category codes 4 to 7 map to the four labels in the comment above; any other
                    // code gets an empty label but still gets a bean.
                    switch (detailList.getType()) {
                        case 4: {
                            typeName = "原料辅料";
                            break;
                        }
                        case 5: {
                            typeName = "生产物资";
                            break;
                        }
                        case 6: {
                            typeName = "后勤保障";
                            break;
                        }
                        case 7: {
                            typeName = "其他";
                            break;
                        }
                        default:
                            typeName = "";
                    }
                    data.setTypeName(typeName);
                    double totalMoney;
                    if (detailList.getDetailLists() != null) {
                        totalMoney = 0;
                        //每一个采购记录详情 計算金额
                        for (DetailList typeDetailList : detailList.getDetailLists()) {
                            ids.add(typeDetailList.getPurchaseId());
                            // The per-category total is a plain double sum with null money as 0:
                            // details of 10.5, null and 4.5 give 15.0, which is stored as a float.
                            totalMoney = totalMoney + (typeDetailList.getMoney() == null ? 0 :
                                    typeDetailList.getMoney().doubleValue());
                            // This is the complement of the condition in collectPurchases, so on
                            // the farm or owner path every detail's money reaches purchaseTotal
                            // here and nowhere else.
                            if (TextUtils.isEmpty(ownerId) || (!TextUtils.isEmpty(ownerId) && !TextUtils.isEmpty(farmId))) {
                                purchaseTotal = (float) DoubleUtil.sum(purchaseTotal,
                                        typeDetailList.getMoney() == null ? 0 : typeDetailList.getMoney().doubleValue());
                            }
                        }
                    } else {
                        //否則金额为0
                        totalMoney = 0;
                    }
                    //当前种类的采购总金额
                    data.setTotalMoney((float) totalMoney);
                    //当前种类的采购记录
                    beanList.add(data);
                }
                toReviewdData.setDetailLists(purchaseDate.getDetailLists());
            }
            // Rows are appended to the shared list without clearing it; the callers clear it
            // before filling.
            reviewDataList.add(toReviewdData);
        }
    }


    /**
     * Builds one sale row per SaleDate, grouping its lines into sellable sheep (any saleType other
     * than 2 or 3), accessories (3) and cull sheep (2). It also writes the group name, and an "只"
     * unit where none is set, back into each line before attaching the lines to the row.
     */
    private void fillSaleItems(List<SaleDate> result) {
        for (SaleDate saleDate : result) {
            ToReviewdData toReviewdData = new ToReviewdData();
            List<ToBeReviewdBean> beanList = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            toReviewdData.setDate(saleDate.getDate());
            toReviewdData.setCompanyName(saleDate.getFarmName());
            toReviewdData.setDatas(beanList);
            toReviewdData.setIds(ids);
            toReviewdData.setType(2);
            // Unlike purchases, a SaleDate whose sale lists are null adds no row at all.
            if (saleDate.getSaleDataLists() != null) {
                int normalSheepNum = 0;
                float normalSheepTotalMoney = 0;
                float goodsNum = 0;
                float goodsTotalMoney = 0;
                float toBeSoldNum = 0;
                float toBeSoldTotalMoney = 0;
                for (V3SaleDataList detailList : saleDate.getSaleDataLists()) {
                    ids.add(detailList.getSaleDataId());
                    if (detailList.getSaleType() != 2 && detailList.getSaleType() != 3) {
                        detailList.setOutTypeName("可售羊");
                        if(TextUtils.isEmpty(detailList.getSaleUnit())) {
                            detailList.setSaleUnit("只");
                        }
                        // Sellable-sheep counts are truncated to int one line at a time, so counts
                        // of 2.7 and 1.6 add up to 3 and not 4.3; the other two groups keep
                        // fractions as floats.
                        normalSheepNum += detailList.getTotalNumber() == null ? 0 :
                                (int) detailList.getTotalNumber().doubleValue();

                        normalSheepTotalMoney = (float) DoubleUtil.sum(normalSheepTotalMoney,
                                detailList.getTotalMoney() == null ? 0 :
                                        detailList.getTotalMoney());
                    } else if (detailList.getSaleType() == 3) {
                        detailList.setOutTypeName("附属品");
                        goodsNum = (float) DoubleUtil.sum(goodsNum,
                                detailList.getTotalNumber() == null ? 0 : detailList.getTotalNumber().doubleValue());

                        goodsTotalMoney = (float) DoubleUtil.sum(goodsTotalMoney,
                                detailList.getTotalMoney() == null ? 0 :
                                        detailList.getTotalMoney());
                    } else {
                        detailList.setOutTypeName("待淘汰羊");
                        if(TextUtils.isEmpty(detailList.getSaleUnit())) {
                            detailList.setSaleUnit("只");
                        }
                        toBeSoldNum = (float) DoubleUtil.sum(toBeSoldNum,detailList.getTotalNumber()
                                == null ? 0 :
                                detailList.getTotalNumber().doubleValue());

                        toBeSoldTotalMoney = (float) DoubleUtil.sum(toBeSoldTotalMoney,detailList
                                .getTotalMoney() == null? 0: detailList.getTotalMoney());
                    }
                }

                // A summary bean is made only for a group with a non-zero count, in the fixed
                // order sellable, accessories, cull. A group whose lines carry money but a zero
                // count adds neither a bean nor an amount to saleTotal here.
                if(normalSheepNum != 0) {
                    ToBeReviewdBean data = new ToBeReviewdBean();
                    data.setNum(normalSheepNum);
                    data.setUnitStr("只");
                    data.setSheepType(true);
                    data.setTypeName("可售羊");
                    data.setTotalMoney(normalSheepTotalMoney);
                    // This is the same complement of collectSales's condition, applied to each
                    // group's money rather than to each line's.
                    if(TextUtils.isEmpty(ownerId) || (!TextUtils.isEmpty(ownerId) && !TextUtils.isEmpty
                            (farmId))){
                        saleTotal = (float) DoubleUtil.sum(saleTotal, normalSheepTotalMoney);
                    }
                    beanList.add(data);
                }

                if (goodsNum != 0) {
                    ToBeReviewdBean data = new ToBeReviewdBean();
                    data.setNum(goodsNum);
                    data.setUnitStr(" ");
                    data.setSheepType(false);
                    data.setTypeName("附属品");
                    data.setTotalMoney(goodsTotalMoney);
                    if(TextUtils.isEmpty(ownerId) || (!TextUtils.isEmpty(ownerId) && !TextUtils.isEmpty
                            (farmId))){
                        saleTotal = (float) DoubleUtil.sum(saleTotal, goodsTotalMoney);
                    }

                    beanList.add(data);
                }

                if (toBeSoldNum != 0) {
                    ToBeReviewdBean data = new ToBeReviewdBean();
                    data.setNum(toBeSoldNum);
                    data.setUnitStr(" ");
                    data.setSheepType(false);
                    data.setTypeName("待淘汰羊");
                    data.setTotalMoney(toBeSoldTotalMoney);
                    if(TextUtils.isEmpty(ownerId) || (!TextUtils.isEmpty(ownerId) && !TextUtils.isEmpty
                            (farmId))){
                        saleTotal = (float) DoubleUtil.sum(saleTotal, toBeSoldTotalMoney);
                    }
                    beanList.add(data);
                }
                // Row type is 2, and ids holds every line's sale id, including lines whose group
                // produced no bean.
                toReviewdData.setV3SaleDataLists(saleDate.getSaleDataLists());
                reviewDataList.add(toReviewdData);
            }
        }
    }

    /**
     * Loads the owner's farms into the spinner, placing a company-wide entry at index 0, and
     * starts a load directly only when the response holds no farms.
     */
    private void loadFarmList() {
        //获取公司下的农场列表
        HttpMethods.getInstance().getFarmListByCompany(ownerId, new ProgressSubscriber<>(new
                SubscriberOnNextListener<FarmInfoListResult>() {
            @Override
            public void onNext(FarmInfoListResult result) {
                if (result != null && result.getFarmList() != null) {
                    Farm farm = new Farm();
                    farm.setName("全公司");
                    // The entry is inserted into the response's own list before the spinner
                    // adapter wraps that list, so it is position 0 on the spinner.
                    result.getFarmList().add(0, farm);
                    if (farmSp != null) {
                        farmSp.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item,
                                result
                                                .getFarmList()));
                    }
                    // A size of 1 means the server returned no farms and only the company entry
                    // exists, so loadReviewedList is called here directly with the current farmId
                    // and the range.
                    if (result.getFarmList().size() == 1) {
                        loadReviewedList();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context, false));
    }

    /**
     * Shows purchaseTotal for type 1 and saleTotal for type 2, passed through
     * DoubleUtil.preventionScientificCounting with 2 and printed with toPlainString so no exponent
     * form appears; any other type leaves the text as it is.
     */
    private void updateTotalMoney() {
        if (type == 1) {
            //采购
            totalMoneyTv.setText(DoubleUtil.preventionScientificCounting(purchaseTotal,2).toPlainString() + "");
        } else if (type == 2) {
            //销售
            totalMoneyTv.setText(DoubleUtil.preventionScientificCounting(saleTotal,2).toPlainString() + "");
        }
    }

    Unbinder unbinder71;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View view = super.onCreateView(inflater, container, savedInstance);
        // Binds the @BindView fields to the view that the base class inflates from
        // getContentViewId.
        unbinder71 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views back to null, so network callbacks that arrive after this
        // point are the case the null checks on farmSp and smartRefresh cover.
        unbinder71.unbind();
    }
}
