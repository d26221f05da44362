/*
 * Loads one farm's sellable sheep and shows one flat row per sheep category, with the row set and
 * type ids depending on the "type" extra. initUI reads type, farmId and farmName and wires the
 * adapter to itemList, and initData then calls loadData, which depends on those fields. The
 * success callback clears itemList, builds the rows in buildRestockItems, copies sale and plan
 * figures onto them in applySaleData and redraws. Type 1 gives ten rows and any other type six,
 * and type 2 also gives several rows other ids and shorter labels.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ReportSheepType;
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

public class MaybeSaleEliminActivity extends BaseActivity {
    /**
     * Rows shown by the adapter, which holds this same list instance, so it is cleared and
     * refilled in place.
     */
    private List<MaybeItemBean> itemList = new ArrayList<>();
    private AddSalePlan_Bll salePlanBll;
    private Intent intent;
    private String farmName;
    private MaybeSellRLAdapter adapter;
    private String farmId;
    /**
     * Value of the "type" extra, or 0 when it is absent; it decides the title, the row set and the
     * type ids.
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

    public MaybeSaleEliminActivity() {
        new ArrayList<>();
    }

    @Override
    public int getContentViewId() {
        return R.layout.maybe_sale_layout;
    }

    @Override
    public void initData() {
        // farmId and type are only assigned in initUI, so this depends on initUI having run first.
        loadData(farmId, type, context);
    }

    @Override
    public void initUI() {
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        adapter = new MaybeSellRLAdapter(context, itemList, type);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
        farmName = intent.getStringExtra("farmName");
        farmId = intent.getStringExtra("farmId");
        salePlanBll = new AddSalePlan_Bll();

        // Column headers read current stock, this month sold, this month plan, next month plan and
        // plan date.
        oneTitleTag.setText("当前\n存栏");
        towTitleTag.setText(salePlanBll.getCurrentMonthLabel() + "\n已售");
        threeTitleTag.setText(salePlanBll.getCurrentMonthLabel() + "\n计划");
        fourTitleTag.setText(salePlanBll.getNextMonthLabel() + "\n计划");
        fiveTitleTag.setText("计划\n日期");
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

    // 构造补栏数据，type 为 2 时使用另一套类型编号并只列出部分分类
    private void buildRestockItems(MayBeSellResult result) {
        // When restock data is null no rows are built and the table stays empty.
        if (result.getRestockSheep() != null) {
            MaybeItemBean breedingGrand = new MaybeItemBean();
            breedingGrand.setTypeName("育成\n母羊");
            // For type 2 this id becomes 16 instead of 4. The reserve ewe, reserve ram, breeding
            // ewe and breeding ram rows switch in the same way, and sale records are matched
            // against whichever id ends up set.
            breedingGrand.setTypeId(type == 2 ? 16 : 4);
            breedingGrand.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getEweHoggNumber()));

            MaybeItemBean growingRamPre = new MaybeItemBean();
            growingRamPre.setTypeId(type == 2 ? 15 : 5);
            growingRamPre.setTypeName(type == 2 ? "育成\n公羊" : "育成公羊(前期)");
            growingRamPre.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getRamHoggAgoNumber()));

            MaybeItemBean growingRamLater = new MaybeItemBean();
            // This id and those of the other rows added only for type 1 (7, 9 and 11) never depend
            // on type.
            growingRamLater.setTypeId(6);
            growingRamLater.setCanSell(true);
            growingRamLater.setTypeName("育成公羊(后期)");
            growingRamLater.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getRamHoggLaterNumber()));

            MaybeItemBean reserveEweNoNumber = new MaybeItemBean();
            reserveEweNoNumber.setTypeId(7);
            reserveEweNoNumber.setTypeName("后备母羊(未配)");
            reserveEweNoNumber.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getReserveEweNoNumber()));

            MaybeItemBean reserveEweBreedNumber = new MaybeItemBean();
            reserveEweBreedNumber.setTypeId(type == 2 ? 14 : 8);
            reserveEweBreedNumber.setTypeName(type == 2 ? "后备\n母羊" : "后备母羊(已配)");
            reserveEweBreedNumber.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getReserveEweBreedNumber()));

            MaybeItemBean reserveEweCheckedNumber = new MaybeItemBean();
            reserveEweCheckedNumber.setTypeId(9);
            reserveEweCheckedNumber.setCanSell(true);
            reserveEweCheckedNumber.setTypeName("后备母羊(检后)");
            reserveEweCheckedNumber.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getReserveEweCheckedNumber()));

            MaybeItemBean reserveRamAgoNumber = new MaybeItemBean();
            reserveRamAgoNumber.setTypeId(10);
            // This second call decides the id: 13 for type 2, otherwise 10.
            reserveRamAgoNumber.setTypeId(type == 2 ? 13 : 10);
            reserveRamAgoNumber.setTypeName(type == 2 ? "后备\n公羊" : "后备公羊(前期)");
            reserveRamAgoNumber.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getReserveRamAgoNumber()));

            MaybeItemBean reserveRamLaterNumber = new MaybeItemBean();
            reserveRamLaterNumber.setTypeId(11);
            reserveRamLaterNumber.setCanSell(true);
            reserveRamLaterNumber.setTypeName("后备公羊(后期)");
            reserveRamLaterNumber.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getReserveRamLaterNumber()));

            MaybeItemBean breedingEweNumber = new MaybeItemBean();
            breedingEweNumber.setTypeId(type == 2 ? 11 : 13);
            breedingEweNumber.setTypeName("种母羊");
            breedingEweNumber.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getBreedingEweBreedNumber()));

            MaybeItemBean breedingRamNumber = new MaybeItemBean();
            breedingRamNumber.setTypeName("种公羊");
            breedingRamNumber.setTypeId(type == 2 ? 12 : 17);
            breedingRamNumber.setNowStock(TextContentUtil.getStringByIntFilter(result.getRestockSheep().getBreedingRamNumber()));

            // For type 1 the order is 种公羊, 种母羊, then the two 后备公羊 rows, the three 后备母羊 rows, the
            // two 育成公羊 rows and 育成母羊. Other types keep only 种公羊, 种母羊, 后备公羊, 后备母羊, 育成公羊 and 育成母羊.
            itemList.add(breedingRamNumber);
            itemList.add(breedingEweNumber);
            itemList.add(reserveRamAgoNumber);

            // All three rows marked sellable are among those added only for type 1.
            if (type == 1) {
                itemList.add(reserveRamLaterNumber);
            }

            if (type == 1) {
                itemList.add(reserveEweNoNumber);
            }

            itemList.add(reserveEweBreedNumber);

            if (type == 1) {
                itemList.add(reserveEweCheckedNumber);
            }
            itemList.add(growingRamPre);
            if (type == 1) {
                itemList.add(growingRamLater);
            }
            itemList.add(breedingGrand);
        }
    }

    // 封装销售统计
    private void applySaleData(MayBeSellResult result) {
        buildRestockItems(result);
        if (result.getThisMonthSaleDatas() != null) {
            for (MaybeItemBean item : itemList) {
                // A row takes the number of a this-month sale record whose sheep type equals its
                // id. When several records match, the last one wins instead of being summed; for
                // example, records of 3 and 4 for id 9 show 4.
                for (V3LastSaleData saleData : result.getThisMonthSaleDatas()) {
                    ReportSheepType.getNameByCode(saleData.getSheepType().byteValue());
                    if (saleData.getSheepType() == item.getTypeId()) {
                        // Rows with no matching record are not given a value here.
                        item.setCurrentMonthAlready(TextContentUtil.getStringByIntFilter(saleData.getNumber() == null ? 0 : (int) saleData.getNumber().doubleValue()));
                    }
                }
            }
        }
        if (result.getThisMonthSalePlans() != null) {
            for (MaybeItemBean item : itemList) {
                for (V3LastSaleData planData : result.getThisMonthSalePlans()) {
                    ReportSheepType.getNameByCode(planData.getSheepType().byteValue());
                    // Same last-match-wins rule as the sales pass, applied to this month's plans.
                    if (planData.getSheepType() == item.getTypeId()) {
                        item.setCurrentMonthPlan(TextContentUtil.getStringByIntFilter(planData.getNumber() == null ? 0 : (int) planData.getNumber().doubleValue()));
                    }
                }
            }
        }
        if (result.getNextMonthSalePlans() != null) {
            for (MaybeItemBean item : itemList) {
                for (V3LastSaleData planData : result.getNextMonthSalePlans()) {
                    ReportSheepType.getNameByCode(planData.getSheepType().byteValue());
                    if (planData.getSheepType() == item.getTypeId()) {
                        item.setNextMonthPlan(TextContentUtil.getStringByIntFilter(planData.getNumber() == null ? 0 : (int) planData.getNumber().doubleValue()));
                        // Only the next-month pass sets the plan date, so this month's plans never
                        // supply one; a record without a time writes an empty string.
                        item.setNextMonthPlanDate(planData.getPlanSaleTime() == null ? "" : DateFormatUtils.format(planData.getPlanSaleTime(), "MM-dd"));
                    }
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
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure only the error message is shown; itemList is left as it was.
                ToastUtils.showToast(context, e.message);
            }
        }, context));
    }
}
