/*
 * Shows a pull-to-refresh list of reviewed purchase and sale reports and opens the report screen
 * for a tapped entry. A refresh picks one of two requests from the logged-in user's position. Each
 * result is turned into the shared reviewedList, one ToReviewdData per date and farm or company,
 * then sorted newest first. The list is then handed to the adapter, which was built over the same
 * list object, so rebuilding must change that list in place and not replace it. Returning from the
 * report screen with RESULT_OK triggers another refresh.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.sell.DateFarm;
import com.synero.zhongsheng.model.sell.DetailList;
import com.synero.zhongsheng.model.sell.FarmDetailList;
import com.synero.zhongsheng.model.sell.FarmSaleData;
import com.synero.zhongsheng.model.sell.PurchaseDate;
import com.synero.zhongsheng.model.sell.ReviewdReadCompanyList;
import com.synero.zhongsheng.model.sell.ReviewdReadList;
import com.synero.zhongsheng.model.sell.SaleDate;
import com.synero.zhongsheng.model.sell.ToBeReviewdBean;
import com.synero.zhongsheng.model.sell.ToReviewdData;
import com.synero.zhongsheng.model.sell.TypeDetailList;
import com.synero.zhongsheng.model.sell.V3SaleDataList;
import com.synero.zhongsheng.ui.economic.adapter.BusinessReviewedRLAdapter;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The view fields are filled by ButterKnife in onCreate, and the init methods use them.
 */
public class BusineesSituationReviewedListActivity extends BaseActivity{

    private BusinessReviewedRLAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_tv)
    TextView publicListEmptyTv;


    /**
     * The adapter is built over this exact list object, so the loaders clear and refill it and
     * never assign a new list.
     */
    private List<ToReviewdData> reviewedList = new ArrayList<>();

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here needs the content view to be in place already, so that the ids in the
        // layout can be found.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_list_empty_view_layout;
    }

    @Override
    public void initComponent() {
        // A refresh started by pulling or by autoRefresh runs this listener. A user with position
        // 2 gets the company-level request; a missing user, a null position or any other value
        // gets the plain reviewed list.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                User user = LoginUtils.getUser();
                int position = 0;
                if (user != null && user.getPosition() != null) {
                    position = user.getPosition();
                }
                if (position == 2) {
                    loadCompanyReviewed();
                } else {
                    loadReviewedList();
                }
            }
        });
        // The adapter is created in initUI, so initUI must have run before this line, or the call
        // throws NullPointerException.
        adapter.setOnItemClickListen(new BusinessReviewedRLAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // The entry is cast to Parcelable to be put in the intent, so ToReviewdData must
                // implement it, or the tap throws ClassCastException.
                intent.putExtra("bean", (Parcelable) reviewedList.get(position));
                intent.setClass(context, ReportReviewedSaleOrPurchaseActivity.class);
                // Request code 305 is the one onActivityResult checks before refreshing.
                startActivityForResult(intent, 305);
            }
        });
    }

    @Override
    public void initData() {
        // autoRefresh runs the refresh listener, so the first load goes through the same position
        // check as a pull.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        adapter = new BusinessReviewedRLAdapter(context, reviewedList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerview.setAdapter(adapter);
        // Each request returns everything at once, so paging is turned off.
        smartRefresh.setEnableLoadMore(false);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the report screen reloads the list; a cancel leaves it as
        // it is. The null check guards against a result delivered before the views are bound.
        if (resultCode == RESULT_OK){
            if (requestCode == 305 && smartRefresh != null) {
                smartRefresh.autoRefresh();
            }
        }
    }

    /**
     * Flattens the company-level purchase data into one PurchaseDate per farm under each date,
     * copying the date onto each one, and then appends them through addPurchaseRecords. Each
     * DateFarm must carry a non-null farm detail list. Example: two dates with three farms each
     * give six records.
     */
    private void buildPurchaseDates(List<DateFarm> dateList) {
        List<PurchaseDate> result = new ArrayList<>();
        for (DateFarm dateFarm : dateList) {
            java.util.Date date = dateFarm.getDate();
            List<FarmSaleData> farmSaleDataList = dateFarm.getFarmSaleDataList();
            List<FarmDetailList> farmDetailLists = dateFarm.getFarmDetailLists();
            for (FarmDetailList farmDetailList : farmDetailLists) {
                PurchaseDate purchaseDate = new PurchaseDate();
                purchaseDate.setDate(dateFarm.getDate());
                purchaseDate.setFarmName(farmDetailList.getFarmName());
                purchaseDate.setDetailLists(farmDetailList.getTypeDetailLists());
                result.add(purchaseDate);
           }

        }
        addPurchaseRecords(result);
    }

    /**
     * Does the same for sales, making one SaleDate per farm sale entry under each date, then
     * appends them through addSaleRecords. Each DateFarm must carry a non-null farm sale list.
     */
    private void buildSaleDates(List<DateFarm> dateList) {
        List<SaleDate> result = new ArrayList<>();
        for (DateFarm dateFarm : dateList) {
            java.util.Date date = dateFarm.getDate();
            List<FarmSaleData> farmSaleDataList = dateFarm.getFarmSaleDataList();
            for (FarmSaleData farmSaleData : farmSaleDataList) {
                SaleDate saleDate = new SaleDate();
                saleDate.setDate(dateFarm.getDate());
                saleDate.setFarmName(farmSaleData.getFarmName());
                saleDate.setSaleDataLists(farmSaleData.getSaleDataLists());
                result.add(saleDate);
            }

        }
        addSaleRecords(result);
    }

    /**
     * Appends one entry of type 1 per purchase record. A purchase is added even when its detail
     * lists are null, in which case it has no rows. The datas and ids lists are attached before
     * they are filled, so the rows and ids added below end up in the entry. Each type detail list
     * becomes one row, labelled from its type code. Every purchase id in the group goes into the
     * entry's ids.
     */
    private void addPurchaseRecords(List<PurchaseDate> records) {
        for (PurchaseDate purchaseDate : records) {
            ToReviewdData toReviewdData = new ToReviewdData();
            List<ToBeReviewdBean> datas = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            toReviewdData.setDate(purchaseDate.getDate());
            toReviewdData.setCompanyName(purchaseDate.getFarmName());
            toReviewdData.setDatas(datas);
            toReviewdData.setIds(ids);
            // 1: purchase
            toReviewdData.setType(1);
            if (purchaseDate.getDetailLists() != null) {
                for (TypeDetailList detailList : purchaseDate.getDetailLists()) {
                    ToBeReviewdBean toBeReviewdBean = new ToBeReviewdBean();
                    String typeMane = "";
                    // Only codes 4 to 7 have a label; any other code leaves the row label empty. A
                    // null type would throw when it is unboxed here.
                    switch (detailList.getType()) {
                        case 4:
                            typeMane = "原料辅料";
                            break;
                        case 5:
                            typeMane = "生产物资";
                            break;
                        case 6:
                            typeMane = "后勤保障";
                            break;
                        case 7:
                            typeMane = "其他";
                            break;
                    }
                    toBeReviewdBean.setTypeName(typeMane);
                    float money = 0;
                    if (detailList.getDetailLists() != null) {
                        for (DetailList detailList1 : detailList.getDetailLists()) {
                            ids.add(detailList1.getPurchaseId());
                            // A null amount counts as 0. The sum goes through DoubleUtil and is
                            // then narrowed to float: two amounts of 10.5 and 4.5 give a row total
                            // of 15.0.
                            money = (float) DoubleUtil.sum(money, detailList1.getMoney() == null ? 0 : detailList1.getMoney());
                        }
                    }
                    toBeReviewdBean.setTotalMoney(money);
                    datas.add(toBeReviewdBean);
                }

                toReviewdData.setDetailLists(purchaseDate.getDetailLists());
            }
            reviewedList.add(toReviewdData);
        }

    }

    /**
     * Appends one entry of type 2 per sale record, but only when the record has sale data; a
     * record with a null list is dropped. Sale type 3 is added up as attachments and type 2 as
     * sheep to be culled. Every other type counts as saleable sheep. Every sale id goes into ids
     * whatever its type.
     */
    private void addSaleRecords(List<SaleDate> records) {

        for (SaleDate saleDate : records) {
            ToReviewdData toReviewdData = new ToReviewdData();
            List<ToBeReviewdBean> datas = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            toReviewdData.setDate(saleDate.getDate());
            toReviewdData.setCompanyName(saleDate.getFarmName());
            toReviewdData.setDatas(datas);
            toReviewdData.setIds(ids);
            // 2: sale
            toReviewdData.setType(2);
            if (saleDate.getSaleDataLists() != null) {
                int sheepCount = 0;
                float sheepMoney = 0;

                float attachSum = 0;
                float attchSumMoney = 0;

                float waitSaleNum = 0;
                float waitSaleMoeny = 0;

                for (V3SaleDataList saleDataList : saleDate.getSaleDataLists()) {
                    ids.add(saleDataList.getSaleDataId());
                    // getSaleType is compared as a number, so a null sale type throws here.
                    if (saleDataList.getSaleType() == 2 || saleDataList.getSaleType() == 3) {
                        if (saleDataList.getSaleType() == 3) {
                            //附属品
                            attachSum = (float) DoubleUtil.sum(attachSum, saleDataList.getTotalNumber() == null ? 0 : saleDataList.getTotalNumber());
                            attchSumMoney = (float) DoubleUtil.sum(attchSumMoney, saleDataList.getTotalMoney() == null ? 0 : saleDataList.getTotalMoney());
                        } else {
                            // 待淘汰羊
                            waitSaleNum = (float) DoubleUtil.sum(waitSaleNum, saleDataList.getTotalNumber() == null ? 0 : saleDataList.getTotalNumber());
                            waitSaleMoeny = (float) DoubleUtil.sum(waitSaleMoeny, saleDataList.getTotalMoney() == null ? 0 : saleDataList.getTotalMoney());
                        }
                    } else {
                        // Each count is cut to an int on its own before it is added, so entries of
                        // 1.5 and 1.5 sheep give 2, not 3.
                        sheepCount += saleDataList.getTotalNumber() == null ? 0 : (int) saleDataList.getTotalNumber().doubleValue();
                        sheepMoney = (float) DoubleUtil.sum(sheepMoney, saleDataList.getTotalMoney() == null ? 0 : saleDataList.getTotalMoney());
                    }
                }

                // A row is made only for a group with a non-zero count, and rows come in a fixed
                // order: saleable sheep, attachments, then sheep to be culled. A group with money
                // but a zero count gets no row, and an entry can end up with no rows at all.
                if (sheepCount != 0) {
                    ToBeReviewdBean toBeReviewdBean = new ToBeReviewdBean();
                    toBeReviewdBean.setNum(sheepCount);
                    toBeReviewdBean.setUnitStr("只");
                    toBeReviewdBean.setSheepType(true);
                    toBeReviewdBean.setTypeName("可售羊");
                    toBeReviewdBean.setTotalMoney(sheepMoney);
                    datas.add(toBeReviewdBean);
                }
                if (attachSum != 0) {
                    ToBeReviewdBean toBeReviewdBean = new ToBeReviewdBean();
                    toBeReviewdBean.setNum(attachSum);
                    toBeReviewdBean.setUnitStr(" ");
                    toBeReviewdBean.setSheepType(false);
                    toBeReviewdBean.setTypeName("附属品");
                    toBeReviewdBean.setTotalMoney(attchSumMoney);
                    datas.add(toBeReviewdBean);
                }
                if (waitSaleNum != 0) {
                    ToBeReviewdBean toBeReviewdBean = new ToBeReviewdBean();
                    toBeReviewdBean.setNum(waitSaleNum);
                    toBeReviewdBean.setUnitStr("");
                    toBeReviewdBean.setSheepType(false);
                    toBeReviewdBean.setTypeName("待淘汰羊");
                    toBeReviewdBean.setTotalMoney(waitSaleMoeny);
                    datas.add(toBeReviewdBean);
                }

                toReviewdData.setV3SaleDataLists(saleDate.getSaleDataLists());
                reviewedList.add(toReviewdData);
            }

        }

    }

    /**
     * Company-level load for users with position 2; the response's purchase and sale lists are
     * grouped by date and farm, so they go through the build methods first.
     */
    private void loadCompanyReviewed() {
        HttpMethods.getInstance().getReviewedCompanyList(new ProgressSubscriber<>(new SubscriberOnNextListener<ReviewdReadCompanyList>() {
            @Override
            public void onNext(ReviewdReadCompanyList response) {
                // Clearing first makes a refresh replace the list instead of adding to it. The
                // refresh indicator stops before the list is rebuilt.
                reviewedList.clear();
                smartRefresh.finishRefresh();
                if (response != null && response.getPurchaseList() != null) {
                    buildPurchaseDates(response.getPurchaseList());
                }

                if (response != null && response.getSaleList() != null) {
                    buildSaleDates(response.getSaleList());
                }

                // Newest date first. An entry with a null date goes after every dated one: o1 null
                // and o2 set returns 1, o1 set and o2 null returns -1, and two nulls are equal.
                Collections.sort(reviewedList, new Comparator<ToReviewdData>() {
                    @Override
                    public int compare(ToReviewdData o1, ToReviewdData o2) {
                        if (o1.getDate() == null || o2.getDate() == null) {
                            return o1.getDate() == null ? (o2.getDate() == null ? 0 : 1) : -1;
                        }
                        return o2.getDate().compareTo(o1.getDate());
                    }
                });

                adapter.notifyDataSetChanged();
                // Shows or hides the empty view from the rebuilt list, after the adapter has been
                // notified.
                EmptyListViewUtil.setEmptyViewState(reviewedList, publicEmptyLayout, "");

            }

            @Override
            public void onError(ApiException e) {
                // On error the list is not cleared, so the entries from the last good load stay on
                // screen and the empty view follows them.
                EmptyListViewUtil.setEmptyViewState(reviewedList, publicEmptyLayout, "");
                smartRefresh.finishRefresh();
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Load for every other user; the response already holds flat purchase and sale records, so
     * they go straight to the add methods. Apart from that it matches the company load: clear,
     * rebuild, sort newest first, notify, and update the empty view.
     */
    private void loadReviewedList() {
        HttpMethods.getInstance().requestReviewedReadList(new ProgressSubscriber<>(new SubscriberOnNextListener<ReviewdReadList>() {
            @Override
            public void onNext(ReviewdReadList response) {
                reviewedList.clear();
                smartRefresh.finishRefresh();
                if (response != null && response.getPurchaseList() != null) {
                    addPurchaseRecords(response.getPurchaseList());
                }

                if (response != null && response.getV3SaleDataLists() != null) {
                    addSaleRecords(response.getV3SaleDataLists());
                }

                Collections.sort(reviewedList, new Comparator<ToReviewdData>() {
                    @Override
                    public int compare(ToReviewdData o1, ToReviewdData o2) {
                        if (o1.getDate() == null || o2.getDate() == null) {
                            return o1.getDate() == null ? (o2.getDate() == null ? 0 : 1) : -1;
                        }
                        return o2.getDate().compareTo(o1.getDate());
                    }
                });

                adapter.notifyDataSetChanged();
                EmptyListViewUtil.setEmptyViewState(reviewedList, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                EmptyListViewUtil.setEmptyViewState(reviewedList, publicEmptyLayout, "");
                // The refresh layout can be null here if the error arrives after the views are
                // gone, so it is checked before stopping the indicator.
                if (smartRefresh != null){
                    smartRefresh.finishRefresh();
                }
                showToast(e.message);
            }
        }, context));
    }

}
