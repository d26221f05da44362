/*
 * Shows, for a chosen start and end time, how much each company purchased and sold, plus overall
 * expenditure and income totals. Changing either time, or pulling the refresh layout, calls
 * loadData. loadData fetches one GroupBusinessSatuation and rebuilds the shared groupDetails list:
 * collectPurchases first adds one entry per purchasing company, then collectSales attaches sale
 * figures to the entry with the same company name or adds a new entry. fillTypeBeans and
 * fillSaleBeans fold the detail rows into per-category summary beans on each entry. The adapter
 * reads groupDetails directly, so the list is changed in place and the adapter is notified
 * afterwards.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.synero.zhongsheng.model.sell.CompanyBusinessDetailByGroup;
import com.synero.zhongsheng.model.sell.CompanyPurchase;
import com.synero.zhongsheng.model.sell.CompanySale;
import com.synero.zhongsheng.model.sell.DetailList;
import com.synero.zhongsheng.model.sell.FarmPurchase;
import com.synero.zhongsheng.model.sell.FarmSaleData;
import com.synero.zhongsheng.model.sell.GroupBusinessSatuation;
import com.synero.zhongsheng.model.sell.PurchaseDate;
import com.synero.zhongsheng.model.sell.ToBeReviewdBean;
import com.synero.zhongsheng.model.sell.TypeDetailList;
import com.synero.zhongsheng.model.sell.V3SaleDataList;
import com.synero.zhongsheng.ui.economic.adapter.ManaSituationCompanyRLAdapter;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ManaExpeditureIncomeFragment extends BaseFragment{
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.num_unit_tv)
    TextView numUnitTv;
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
    @BindView(R.id.income_num_unit_tv)
    TextView incomeNumUnitTv;
    @BindView(R.id.income_num_tv)
    TextView incomeNumTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    Unbinder unbinder69;
    /**
     * Created in initUI; it supplies the start and end times sent to the server and passed on to
     * the detail screen.
     */
    private SelectStart2EndTimeUtil timeSelector;
    private ManaSituationCompanyRLAdapter companyAdapter;
    /**
     * The adapter receives this same list object, so loadData clears and refills it rather than
     * replacing it; the click handler indexes it by adapter position.
     */
    List<CompanyBusinessDetailByGroup> groupDetails = new ArrayList<>();
    /**
     * Running totals across all companies, reset to zero at the start of each successful load and
     * then added to by collectSales and collectPurchases.
     */
    float saleMoneyTotal = 0;
    float purchaseMoneyTotal = 0;
    @Override
    public int getContentViewId() {
        return R.layout.mana_expediture_framgent_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder69 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder69.unbind();
    }

    @Override
    public void initComponent() {
        // Every refresh goes through this listener to loadData, whether the user pulls the layout
        // or autoRefresh starts it.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        // companyAdapter is created in initUI, so this method relies on initUI having run first.
        companyAdapter.setOnClickItemListener(new ManaSituationCompanyRLAdapter.OnClickItemListener() {
            @Override
            public void onItemClick(int pos) {
                Intent intent = new Intent();
                // The detail screen gets the clicked company's id and the same time range that
                // produced this list, and it is started for a result with request code 305.
                intent.putExtra("id",groupDetails.get(pos).getCompanyId());
                intent.putExtra("startTime",timeSelector.getStartTimeLong());
                intent.putExtra("endTime",timeSelector.getEndTimeLong());
                intent.putExtra("com","com");
                intent.setClass(context,BusinessRecordSheetActivity.class);
                startActivityForResult(intent,305);
            }
        });
    }

    @Override
    public void initData() {
        // The first load is started through the refresh listener instead of by calling loadData
        // directly, so the refresh indicator is shown and finished the same way as for a user
        // pull.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.setPushNaturalMonth(-1);
        // Picking a new start or end time reloads through autoRefresh.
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
        // The selector is given the two time text views here; loadData later reads the chosen
        // times back from it as longs.
        timeSelector.initData(context,startTimeTv,endTimeTv);
        companyAdapter = new ManaSituationCompanyRLAdapter(context,groupDetails);
        recyclerview.setAdapter(companyAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Sets the empty-view state from the still empty list before the first load.
        EmptyListViewUtil.setEmptyViewState(groupDetails, publicEmptyLayout, "");
    }
    /**
     * Adds one CompanyBusinessDetailByGroup per CompanyPurchase, without checking for an existing
     * entry of the same name. The money of every DetailList under the company's farms and dates is
     * added both to that entry's purchase money and to purchaseMoneyTotal. Example: one farm with
     * two dates whose detail rows hold 100 and 50 gives the entry 150 and raises
     * purchaseMoneyTotal by 150. Each sum is cast back to float after DoubleUtil.sum.
     */
    private void collectPurchases(GroupBusinessSatuation groupBusinessSatuation) {
        for (CompanyPurchase companyPurchase : groupBusinessSatuation.getCompanyPurchases()) {
            CompanyBusinessDetailByGroup groupDetail = new CompanyBusinessDetailByGroup();
            float temM = 0;
            List<ToBeReviewdBean> toBeReviewdBeanList  = new ArrayList<>();
            // The list is attached before it is filled; fillTypeBeans adds to it in place, so
            // categories are merged across all farms and dates of this company.
            groupDetail.setToBeReviewdBeans(toBeReviewdBeanList);
            for (FarmPurchase farmPurchase : companyPurchase.getFarmPurchases()) {
                for (PurchaseDate purchaseDate:farmPurchase.getPurchaseList()) {
                    fillTypeBeans(purchaseDate.getDetailLists(),toBeReviewdBeanList);
                    for (TypeDetailList detailList : purchaseDate.getDetailLists()) {
                        for (DetailList detailList1:detailList.getDetailLists()) {
                            purchaseMoneyTotal = (float)DoubleUtil.sum(purchaseMoneyTotal,detailList1.getMoney().doubleValue());
                            temM = (float)DoubleUtil.sum(temM,detailList1.getMoney().doubleValue());
                        }
                    }
                }

            }
            groupDetail.setCompanyId(companyPurchase.getCompanyId());
            groupDetail.setPurChaseMoney(temM);
            groupDetail.setCompanyName(companyPurchase.getCompanyName());
            groupDetail.setFarmPurchases(companyPurchase.getFarmPurchases());
            groupDetails.add(groupDetail);
        }
    }
    /**
     * Merges each TypeDetailList into one summary bean per category name and adds its rows' money
     * to that bean's running total; a null money counts as 0. Types 4 to 7 each have their own
     * name and any other type gets the empty name, so all other types share one bean. Example: a
     * type 5 list with rows 30 and 20, followed later by another type 5 list with 10, leaves one
     * bean totalling 60.
     */
    private void fillTypeBeans(List<TypeDetailList> typeDetailLists,List<ToBeReviewdBean> toBeReviewdBeanList){
        if (typeDetailLists==null) {
            return;
        }
        for (TypeDetailList detailList : typeDetailLists) {
            int type = detailList.getType();
            String typeName = "";
            switch (type) {
                case 4:
                    typeName ="原料辅料";
                    break;
                case 5:
                    typeName ="生产物资";
                    break;
                case 6:
                    typeName ="后勤保障";
                    break;
                case 7:
                    typeName ="其他";
                    break;
                default:
                    break;
            }
            boolean isHave = false;
            ToBeReviewdBean toBeReviewdBean = null;
            // The loop variable is copied out before the test; if no name matches, the last bean
            // is left here, but it is replaced by a new one below.
            for (ToBeReviewdBean bean :toBeReviewdBeanList ) {
                toBeReviewdBean = bean;
                if (TextUtils.equals(bean.getTypeName(),typeName)) {
                    isHave = true;
                    break;
                }
            }
            if (!isHave) {
                toBeReviewdBean = new ToBeReviewdBean();
                toBeReviewdBeanList.add(toBeReviewdBean);
            }
            toBeReviewdBean.setTypeName(typeName);
            // Reading the existing total first makes the sum build up across calls for the same
            // bean.
            double temM = toBeReviewdBean.getTotalMoney();
            if (detailList.getDetailLists()!=null) {
                for (DetailList detailList1: detailList.getDetailLists()) {
                    temM= (float)DoubleUtil.sum(temM,detailList1.getMoney()==null?0.0:detailList1.getMoney().doubleValue());
                }
            }
            toBeReviewdBean.setTotalMoney((float)temM);
        }
    }
    /**
     * Sale figures are matched to existing entries by company name, so this must run after
     * collectPurchases for a company that both bought and sold to share one entry. When several
     * entries share the name, the last one is used, because the search does not stop early. A
     * matched entry gets a new sale bean list and its saleMoney set, which replaces rather than
     * adds to earlier sale figures. Only unmatched companies are appended, carrying the sale's
     * company id.
     */
    private void collectSales(GroupBusinessSatuation groupBusinessSatuation) {
        for (CompanySale companySale : groupBusinessSatuation.getCompanySales()) {
            boolean hasCompany = false;
            CompanyBusinessDetailByGroup groupDetail = null;
            for (CompanyBusinessDetailByGroup groupDetail2 : groupDetails) {
                if (TextUtils.equals(groupDetail2.getCompanyName(),companySale.getCompanyName())) {
                    hasCompany = true;
                }
            }
            if (!hasCompany) {
                groupDetail = new CompanyBusinessDetailByGroup();
                groupDetail.setCompanyId(companySale.getCompanyId());

            } else {
                for (CompanyBusinessDetailByGroup groupDetail2 : groupDetails) {
                    if (TextUtils.equals(companySale.getCompanyName(),groupDetail2.getCompanyName())) {
                        groupDetail = groupDetail2;
                    }
                }
            }
            List<ToBeReviewdBean> toBeReviewdBeanList  = new ArrayList<>();
            groupDetail.setToBeReviewdBeansSale(toBeReviewdBeanList);
            float temM = 0;
            // fillSaleBeans gets the same list for each farm, so its categories build up across
            // the company's farms, while each row's total money is added to both the company's
            // sale money and saleMoneyTotal.
            for (FarmSaleData farmPurchase : companySale.getFarmSaleDataList()) {
                fillSaleBeans(farmPurchase.getSaleDataLists(),toBeReviewdBeanList);
                for (V3SaleDataList detailList : farmPurchase.getSaleDataLists()) {
                    saleMoneyTotal = (float)DoubleUtil.sum(saleMoneyTotal,detailList.getTotalMoney().doubleValue());
                    temM = (float)DoubleUtil.sum(temM,detailList.getTotalMoney().doubleValue());
                }
            }
            groupDetail.setSaleMoney(temM);
            groupDetail.setCompanyName(companySale.getCompanyName());
            groupDetail.setFarmSaleDataList(companySale.getFarmSaleDataList());
            if (!hasCompany) {
                groupDetails.add(groupDetail);
            }
        }
    }

    /**
     * Sums one farm's sale rows into three groups by sale type and merges each group into the bean
     * with its fixed name, creating that bean when absent. A group creates or updates a bean only
     * when its count is non-zero, so money with a zero count is dropped. Example: farm A with type
     * 1 (3 head, 300) and type 2 (1 head, 80), then farm B with type 1 (2 head, 200), leave
     * saleable sheep at 5 head and 500 and sheep to be culled at 80.
     */
    private void fillSaleBeans(List<V3SaleDataList> saleDataLists,List<ToBeReviewdBean> toBeReviewdBeanList) {
        float sheepMoney = 0;
        int sheepNum = 0;
        float anotherMoney = 0;
        float anotherNum = 0;
        float childrenMoney = 0;
        float children = 0;

        // sale type 3 is accessories, type 2 sheep to be culled, any other type saleable sheep
        for (V3SaleDataList detailList : saleDataLists) {
            if (detailList.getSaleType()==2||detailList.getSaleType()==3) {
                if (detailList.getSaleType()==3) {
                    children = (float)DoubleUtil.sum(children,detailList.getTotalNumber()==null?0.0:detailList.getTotalNumber().doubleValue());
                    childrenMoney = (float)DoubleUtil.sum(childrenMoney,detailList.getTotalMoney()==null?0.0:detailList.getTotalMoney().doubleValue());
                } else {
                    anotherNum = (float)DoubleUtil.sum(anotherNum,detailList.getTotalNumber()==null?0.0:detailList.getTotalNumber().doubleValue());
                    anotherMoney = (float)DoubleUtil.sum(anotherMoney,detailList.getTotalMoney()==null?0.0:detailList.getTotalMoney().doubleValue());
                }
            } else {
                // Saleable sheep are counted as int, so each row's number is truncated (2.7 counts
                // as 2); the other two counts stay float.
                sheepNum += detailList.getTotalNumber()==null?0:(int)detailList.getTotalNumber().doubleValue();
                sheepMoney = (float)DoubleUtil.sum(sheepMoney,detailList.getTotalMoney()==null?0.0:detailList.getTotalMoney().doubleValue());
            }
        }
        ToBeReviewdBean toBeReviewdBean;
        if (sheepNum!=0) {
            boolean isHave = false;
            toBeReviewdBean = null;
            for (ToBeReviewdBean bean :toBeReviewdBeanList ) {
                toBeReviewdBean = bean;
                if (TextUtils.equals(bean.getTypeName(),"可售羊")) {
                    isHave = true;
                    break;
                }
            }
            if (!isHave) {
                toBeReviewdBean = new ToBeReviewdBean();
                toBeReviewdBean.setTotalMoney(sheepMoney);
                toBeReviewdBean.setNum(sheepNum);
            } else {
                // An existing bean, left by an earlier farm of the same company, has this farm's
                // count and money added to it.
                toBeReviewdBean.setNum((float)DoubleUtil.sum(sheepNum,toBeReviewdBean.getNum()));
                toBeReviewdBean.setTotalMoney((float)DoubleUtil.sum(sheepMoney,toBeReviewdBean.getTotalMoney()));
            }
            // Saleable sheep is the only group flagged as sheep type; it shares its unit string
            // with the culled group, while accessories get an empty unit.
            toBeReviewdBean.setUnitStr("只");
            toBeReviewdBean.setSheepType(true);
            toBeReviewdBean.setTypeName("可售羊");
            if (!isHave) {
                toBeReviewdBeanList.add(toBeReviewdBean);
            }
        }
        if (children!=0) {
            boolean isHave = false;
            toBeReviewdBean = null;
            for (ToBeReviewdBean bean :toBeReviewdBeanList ) {
                toBeReviewdBean = bean;
                if (TextUtils.equals(bean.getTypeName(),"附属品")) {
                    isHave = true;
                    break;
                }
            }
            if (!isHave) {
                toBeReviewdBean = new ToBeReviewdBean();
                toBeReviewdBean.setTotalMoney(childrenMoney);
                toBeReviewdBean.setNum(children);
            } else {
                toBeReviewdBean.setNum((float)DoubleUtil.sum(children,toBeReviewdBean.getNum()));
                toBeReviewdBean.setTotalMoney((float)DoubleUtil.sum(childrenMoney,toBeReviewdBean.getTotalMoney()));
            }

            toBeReviewdBean.setNum(children);
            toBeReviewdBean.setUnitStr("");
            toBeReviewdBean.setSheepType(false);
            toBeReviewdBean.setTypeName("附属品");
            if (!isHave) {
                toBeReviewdBeanList.add(toBeReviewdBean);
            }
        }
        if (anotherNum!=0) {
            boolean isHave = false;
            toBeReviewdBean = null;
            for (ToBeReviewdBean bean :toBeReviewdBeanList ) {
                toBeReviewdBean = bean;
                if (TextUtils.equals(bean.getTypeName(),"待淘汰羊")) {
                    isHave = true;
                    break;
                }
            }
            if (!isHave) {
                toBeReviewdBean = new ToBeReviewdBean();
                toBeReviewdBean.setTotalMoney(anotherMoney);
                toBeReviewdBean.setNum(anotherNum);
            } else {
                toBeReviewdBean.setNum((float)DoubleUtil.sum(anotherNum,toBeReviewdBean.getNum()));
                toBeReviewdBean.setTotalMoney((float)DoubleUtil.sum(anotherMoney,toBeReviewdBean.getTotalMoney()));
            }

            toBeReviewdBean.setNum(anotherNum);
            toBeReviewdBean.setUnitStr("只");
            toBeReviewdBean.setSheepType(false);
            toBeReviewdBean.setTypeName("待淘汰羊");
            if (!isHave) {
                toBeReviewdBeanList.add(toBeReviewdBean);
            }
        }
    }

    /**
     * Both times are read from the selector at call time, so a reload always uses the range
     * currently shown.
     */
    private void loadData() {
        long stime = timeSelector.getStartTimeLong();
        long endTime = timeSelector.getEndTimeLong();
        HttpMethods.getInstance().selectZoomCompanyEconomicList(stime, endTime, new ProgressSubscriber<>(new SubscriberOnNextListener<GroupBusinessSatuation>() {
            @Override
            public void onNext(GroupBusinessSatuation groupBusinessSatuation) {
                // State is reset only when a response arrives; until then the old list and totals
                // stay on screen.
                groupDetails.clear();
                smartRefresh.finishRefresh();
                saleMoneyTotal = 0;
                purchaseMoneyTotal = 0;
                if (groupBusinessSatuation!=null&&groupBusinessSatuation.getCompanyPurchases()!=null) {
                    // Purchases come before sales because collectSales looks up, by company name,
                    // the entries created here.
                    collectPurchases(groupBusinessSatuation);
                }
                if (groupBusinessSatuation!=null&&groupBusinessSatuation.getCompanySales()!=null) {
                    collectSales(groupBusinessSatuation);
                }
                // Sale money is shown as income and purchase money as expenditure, each passed
                // through DoubleUtil with scale 2 and formatted as a plain string.
                incomeNumTv.setText(DoubleUtil.numberToBits("" + DoubleUtil.preventionScientificCounting(saleMoneyTotal, 2).toPlainString()));
                numTv.setText(DoubleUtil.numberToBits("" + DoubleUtil.preventionScientificCounting(purchaseMoneyTotal, 2).toPlainString()));
                companyAdapter.notifyDataSetChanged();
                EmptyListViewUtil.setEmptyViewState(groupDetails, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                // On failure the list is left as it was, so the empty state reflects the last
                // successful load; the refresh is still finished so the indicator stops.
                EmptyListViewUtil.setEmptyViewState(groupDetails, publicEmptyLayout, "");
                smartRefresh.finishRefresh();
                showToast(e.message);

            }
        }, context));
    }
}
