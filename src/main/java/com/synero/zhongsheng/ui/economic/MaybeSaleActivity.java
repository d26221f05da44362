/*
 * Loads one farm's sellable sheep and shows them as three grouped rows, each totalling current
 * stock, this month's sales, this month's plan and next month's plan over its sub-categories.
 * initUI reads type, farmId and farmName from the launching Intent, wires the adapter to itemList
 * and sets the column headers and title. initData then calls loadData, which depends on those
 * fields already being set, so initUI has to run first. loadData's success callback clears
 * itemList, then applySaleData builds the rows through buildRestockItems and fills in their totals
 * before the adapter redraws.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sell.MayBeSellResult;
import com.synero.zhongsheng.model.sell.MaybeItemBean;
import com.synero.zhongsheng.model.sell.V3LastSaleData;
import com.synero.zhongsheng.ui.economic.adapter.MaybeSellRLAdapter;
import com.synero.zhongsheng.ui.economic.sale_plan.AddSalePlan_Bll;
import com.synero.zhongsheng.util.TextContentUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class MaybeSaleActivity extends BaseActivity {
    /**
     * Rows shown by the adapter, which holds this same list instance, so it is cleared and
     * refilled in place rather than reassigned.
     */
    private List<MaybeItemBean> itemList = new ArrayList<>();
    /**
     * Child lists that buildRestockItems fills and attaches to the row items; applySaleData
     * matches sale records against the type ids of these children.
     */
    private List<MaybeItemBean> reserveRamItems = new ArrayList<>();
    private List<MaybeItemBean> reserveEweItems = new ArrayList<>();
    private List<MaybeItemBean> growingRamItems = new ArrayList<>();
    private AddSalePlan_Bll salePlanBll;
    private Intent intent;
    private String farmName;
    private MaybeSellRLAdapter adapter;
    private String farmId;
    /**
     * Value of the "type" extra, or 0 when it is absent; it goes to both the adapter and the
     * request, and 1 or 2 picks the screen title.
     */
    private int type;
    @BindView(R.id.one_title_tag)
    TextView oneTitleTag;
    @BindView(R.id.tow_title_tag)
    TextView towTitleTag;
    @BindView(R.id.three_title_tag)
    TextView threeTitleTag;
    @BindView(R.id.four_title_tag)
    TextView fourTitleTag;
    @BindView(R.id.five_title_tag)
    TextView fiveTitleTag;
    @BindView(R.id.recyclerview)
    MyRecyclerview recyclerview;

    @Override
    public int getContentViewId() {
        return R.layout.maybe_sale_layout;
    }

    @Override
    public void initData() {
        // farmId and type are only assigned in initUI, so this depends on initUI having run
        // already.
        loadData(farmId, type, context);
    }

    @Override
    public void initUI() {
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // The adapter receives itemList itself, so later refills reach the screen through
        // notifyDataSetChanged alone.
        adapter = new MaybeSellRLAdapter(context, itemList, type);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
        farmName = intent.getStringExtra("farmName");
        farmId = intent.getStringExtra("farmId");
        salePlanBll = new AddSalePlan_Bll();
        // Column headers read current stock, this month sold, this month plan, next month plan and
        // plan date; the month labels come from AddSalePlan_Bll.
        oneTitleTag.setText("当前\n存栏");
        towTitleTag.setText(salePlanBll.getCurrentMonthLabel() + "\n已售");
        threeTitleTag.setText(salePlanBll.getCurrentMonthLabel() + "\n计划");
        fourTitleTag.setText(salePlanBll.getNextMonthLabel() + "\n计划");
        fiveTitleTag.setText("计划\n日期");

        // Any type other than 1 or 2 leaves the title as it was.
        switch (type) {
            case 1: {
                this.setTitle(farmName + "可售羊");
                break;
            }
            case 2: {
                this.setTitle(farmName + "可售待淘汰羊");
                break;
            }
        }
    }

    @Override
    public void initComponent() {

    }

    // 按育成公、后备公、后备母三组构造补栏数据
    private void buildRestockItems(MayBeSellResult result) {
        // When restock data is null no rows are added, so the table stays empty.
        if (result.getRestockSheep() != null) {
            MaybeItemBean growingRamPre = new MaybeItemBean();
            growingRamPre.setTypeName("育成公\n(前期)");
            // In each group only the first child gets a nonzero type id (5, 3 or 4) and the rest
            // use 0; the last child of each group is marked sellable.
            growingRamPre.setTypeId(5);
            growingRamPre.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getRamHoggAgoNumber()));

            MaybeItemBean growingRamLater = new MaybeItemBean();
            growingRamLater.setTypeId(0);
            growingRamLater.setCanSell(true);
            growingRamLater.setTypeName("育成公\n(后期)");
            growingRamLater.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getRamHoggLaterNumber()));
            growingRamItems.add(growingRamPre);
            growingRamItems.add(growingRamLater);

            MaybeItemBean preRam = new MaybeItemBean();
            preRam.setTypeId(3);
            preRam.setTypeName("后备公\n(前期)");
            preRam.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getReserveRamAgoNumber()));

            MaybeItemBean midRam = new MaybeItemBean();
            midRam.setTypeId(0);
            midRam.setTypeName("后备公\n(中期)");
            midRam.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getReserveRamMiddleNumber()));

            MaybeItemBean laterRam = new MaybeItemBean();
            laterRam.setTypeId(0);
            laterRam.setCanSell(true);
            laterRam.setTypeName("后备公\n(后期)");
            laterRam.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getReserveRamLaterNumber()));

            reserveRamItems.add(preRam);
            reserveRamItems.add(midRam);
            reserveRamItems.add(laterRam);

            MaybeItemBean reserveEwe = new MaybeItemBean();
            reserveEwe.setTypeId(4);
            reserveEwe.setTypeName("后备母\n(未配)");
            reserveEwe.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getReserveEweNoNumber()));

            MaybeItemBean reserveEwe2 = new MaybeItemBean();
            reserveEwe2.setTypeId(0);
            reserveEwe2.setTypeName("后备母\n(已配)");
            reserveEwe2.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getReserveEweBreedNumber()));

            MaybeItemBean reserveEwe3 = new MaybeItemBean();
            reserveEwe3.setTypeId(0);
            reserveEwe3.setCanSell(true);
            reserveEwe3.setTypeName("后备母\n(检后)");
            reserveEwe3.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getReserveEweCheckedNumber()));

            reserveEweItems.add(reserveEwe);
            reserveEweItems.add(reserveEwe2);
            reserveEweItems.add(reserveEwe3);

            MaybeItemBean growingRam = new MaybeItemBean();
            MaybeItemBean reserveRam = new MaybeItemBean();
            MaybeItemBean reserveEweGrand = new MaybeItemBean();

            // The three row items carry only a child list: the first row holds the two 育成公
            // entries, the second the three 后备公 entries and the third the three 后备母 entries.
            reserveEweGrand.setTypeRestocks(growingRamItems);
            growingRam.setTypeRestocks(reserveEweItems);
            reserveRam.setTypeRestocks(reserveRamItems);

            itemList.add(reserveEweGrand);
            itemList.add(reserveRam);
            itemList.add(growingRam);
        }
    }

    // 封装销售统计
    private void applySaleData(MayBeSellResult result) {
        // The rows must exist before totals can be attached to them; onNext has just cleared
        // itemList, so they are built into an empty list.
        buildRestockItems(result);

        if (result.getThisMonthSaleDatas() != null) {
            // Each row sums the number of every this-month sale record whose sheep type equals one
            // of its children's ids, and the int cast truncates fractions. For example, records of
            // 5.0 and 2.7 for type 3 add up to 7 on the 后备公 row.
            for (MaybeItemBean item : itemList) {
                int alreadySaleNumber = 0;
                for (MaybeItemBean restock : item.getTypeRestocks()) {
                    for (V3LastSaleData saleData : result.getThisMonthSaleDatas()) {
                        if (saleData.getSheepType() == restock.getTypeId()) {
                            alreadySaleNumber += saleData.getNumber() == null ? 0 : (int) saleData.getNumber().doubleValue();
                        }
                    }
                }
                item.setCurrentMonthAlready(TextContentUtil.getStringByIntFilter(alreadySaleNumber));
            }
        }

        if (result.getThisMonthSalePlans() != null) {
            for (MaybeItemBean item : itemList) {
                int currentMonthPlanNumber = 0;
                // Keeps the date of the last matching plan record in list order, formatted
                // month-day, or an empty string when that record has no time.
                String planDate = "";
                for (MaybeItemBean restock : item.getTypeRestocks()) {
                    for (V3LastSaleData planData : result.getThisMonthSalePlans()) {
                        if (planData.getSheepType() == restock.getTypeId()) {
                            currentMonthPlanNumber += planData.getNumber() == null ? 0 : (int) planData.getNumber().doubleValue();
                            planDate = planData.getPlanSaleTime() == null ? "" : DateFormatUtils.format(planData.getPlanSaleTime(), "MM-dd");
                        }
                    }
                }
                item.setCurrentMonthPlan(TextContentUtil.getStringByIntFilter(currentMonthPlanNumber));
                // The current month's plan date goes into the same field that the next-month pass
                // below may overwrite.
                item.setNextMonthPlanDate(planDate);
            }
        }

        if (result.getNextMonthSalePlans() != null) {
            for (MaybeItemBean item : itemList) {
                int nextMonthPlanNumber = 0;
                String planDate = "";
                for (MaybeItemBean restock : item.getTypeRestocks()) {
                    for (V3LastSaleData planData : result.getNextMonthSalePlans()) {
                        if (planData.getSheepType() == restock.getTypeId()) {
                            nextMonthPlanNumber += planData.getNumber() == null ? 0 : (int) planData.getNumber().doubleValue();
                            planDate = planData.getPlanSaleTime() == null ? "" : DateFormatUtils.format(planData.getPlanSaleTime(), "MM-dd");
                        }
                    }
                }
                item.setNextMonthPlan(TextContentUtil.getStringByIntFilter(nextMonthPlanNumber));
                // A next-month date replaces the current-month one only when it is non-empty. For
                // example, a this-month plan dated 03-10 and no dated next-month plan leaves
                // 03-10.
                if (!TextUtils.isEmpty(planDate)) {
                    item.setNextMonthPlanDate(planDate);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout once the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void loadData(String farmId, int type, final Context context) {
        final List<MaybeItemBean> list = new ArrayList<>();
        HttpMethods.getInstance().selectMayBeSellSheepList(farmId, type, new ProgressSubscriber<>(new SubscriberOnNextListener<MayBeSellResult>() {
            @Override
            public void onNext(MayBeSellResult beans) {
                // The list is cleared before the null check, so a null result leaves the table
                // empty.
                itemList.clear();
                if (beans != null) {
                    applySaleData(beans);
                    // The adapter is told to redraw only after a non-null result has been applied.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure only the error message is shown; itemList is not touched here.
                ToastUtils.showToast(context, e.message);
            }
        }, context));
    }
}
