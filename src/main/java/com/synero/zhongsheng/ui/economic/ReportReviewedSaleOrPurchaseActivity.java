/*
 * Shows one reviewed purchase or sale report passed in through the intent and lets the user submit
 * it. initUI reads the bean and a read-only flag, then builds grouped rows for the list adapter.
 * For purchases the existing groups are used and each group's money is summed; for sales the flat
 * rows are regrouped by out-type name. The header total is computed separately, and the submit
 * button's visibility depends on the user's position and the read-only flag. submitReport sends
 * the bean's ids with reportType and closes with RESULT_OK on a non-empty reply.
 */
package com.synero.zhongsheng.ui.economic;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.sell.DetailList;
import com.synero.zhongsheng.model.sell.ToBeReviewdBean;
import com.synero.zhongsheng.model.sell.ToReviewdData;
import com.synero.zhongsheng.model.sell.TypeDetailList;
import com.synero.zhongsheng.model.sell.V3SaleDataList;
import com.synero.zhongsheng.ui.economic.adapter.SaleOrPurchaseRLAdapter;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.time.DateFormatUtils;

public class ReportReviewedSaleOrPurchaseActivity extends BaseActivity {

    @BindView(R.id.type_name_tv)
    TextView typeNameTv;
    @BindView(R.id.company_total_money_tv)
    TextView companyTotalMoneyTv;
    @BindView(R.id.company_total_money_unit_tv)
    TextView companyTotalMoneyUnitTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.data_rl)
    RecyclerView dataRl;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    /**
     * Parcelable read from the "bean" extra: its type picks the branch, its datas feed the header
     * total, and its ids are what submit sends.
     */
    private ToReviewdData reviewData;
    /**
     * Set to 1 for purchase and 2 for any other type, but left at 0 if no bean arrives; the same
     * value goes to the adapter and to the submit request.
     */
    private int reportType = 0;
    /**
     * Comes from the "read" extra and defaults to false; when true the submit button is hidden
     * whatever the user's position.
     */
    private boolean readOnly;

    @Override
    public int getContentViewId() {
        return R.layout.report_sale_purchase_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the submit click through
        // ReportReviewedSaleOrPurchaseActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }


    @Override
    public void initUI() {
        if (getIntent() != null) {
            reviewData = getIntent().getParcelableExtra("bean");
            readOnly = getIntent().getBooleanExtra("read", false);
        }
        if (reviewData != null) {
            // Only type 1 counts as purchase; every other value, including 0, takes the sale
            // branch.
            if (reviewData.getType() == 1) {
                this.reportType = 1;
                setTitle(readOnly ? "采购详情" : "采购上报");
                typeNameTv.setText("采购支出总额");
                if (reviewData.getDetailLists() != null) {
                    List<TypeDetailList> detaiLists = new ArrayList<>();
                    for (TypeDetailList detailList : reviewData.getDetailLists()) {
                        // A group whose detail list is null keeps whatever total it already had
                        // and is still added to the adapter list.
                        if (detailList.getDetailLists() != null) {
                            double total = 0;
                            // Example: detail moneys 12.5, null, 7.5 give a group total of 20.0.
                            for (DetailList list : detailList.getDetailLists()) {
                                //如果返回的值是空
                                total = DoubleUtil.sum(total, list.getMoney() == null ? 0 : list.getMoney());
                            }
                            detailList.setTotalTypeMoney(total);
                        }
                        detaiLists.add(detailList);
                    }
                    SaleOrPurchaseRLAdapter adapter = new SaleOrPurchaseRLAdapter(context, detaiLists, reportType);
                    dataRl.setAdapter(adapter);
                }
            } else {
                typeNameTv.setText("销售收入总额");
                this.reportType = 2;
                setTitle(readOnly ? "销售详情" : "销售上报");
                List<TypeDetailList> detaiLists = new ArrayList<>();

                // Each distinct outTypeName becomes one group, and a null name forms its own
                // group; HashSet iteration gives the groups no fixed order.
                Set<String> keySet = new HashSet<>();
                if (reviewData.getV3SaleDataLists() != null) {
                    for (V3SaleDataList list : reviewData.getV3SaleDataLists()) {
                        keySet.add(list.getOutTypeName());
                    }

                    for (String keyName : keySet) {
                        TypeDetailList detailList = new TypeDetailList();
                        detailList.setTypeName(keyName);
                        List<DetailList> detailLists = new ArrayList<>();
                        double total = 0;
                        // Each group rescans the whole list, so rows named A, B, A give group A
                        // with two details and group B with one; TextUtils.equals also matches two
                        // null names.
                        for (V3SaleDataList list : reviewData.getV3SaleDataLists()) {
                            if (TextUtils.equals(keyName, list.getOutTypeName())) {
                                total = DoubleUtil.sum(total, list.getTotalMoney());
                                DetailList singleDetail = new DetailList();
                                singleDetail.setPurchaseId(list.getSaleDataId());
                                singleDetail.setPlace(list.getBuyer());
                                singleDetail.setMaterialName(list.getSheepTypeName());
                                singleDetail.setAmount(list.getTotalNumber());
                                singleDetail.setMoney(list.getTotalMoney());
                                // The unit cost comes from getMoney cast to double, while money on
                                // the detail holds the row's total.
                                singleDetail.setUnitCost((double) list.getMoney());
                                singleDetail.setUnit(list.getSaleUnit());
                                detailLists.add(singleDetail);
                            }
                        }
                        detailList.setDetailLists(detailLists);
                        detailList.setTotalTypeMoney(total);
                        detaiLists.add(detailList);
                    }
                    SaleOrPurchaseRLAdapter adapter = new SaleOrPurchaseRLAdapter(context, detaiLists, reportType);
                    dataRl.setAdapter(adapter);
                }
            }
        }
        // The header total comes from getDatas, not from the group totals above. Each partial sum
        // is kept as double.
        double companyTotalMoney = 0;
        if (reviewData.getDatas() != null) {
            for (ToBeReviewdBean reviewdBean : reviewData.getDatas()) {
                companyTotalMoney = DoubleUtil.sum(companyTotalMoney, reviewdBean.getTotalMoney());
            }
        }
        User user = LoginUtils.getUser();
        // A missing user or a null position becomes 0, which leaves the button visible.
        int userType = user != null && user.getPosition() != null ? user.getPosition() : 0;//获取用户的信息
        if (userType == 2) {
            submitBtn.setVisibility(View.GONE);//就把提交按钮隐藏掉
        } else {
            submitBtn.setVisibility(View.VISIBLE);//让用户可以操作
        }
        // The sum is passed through DoubleUtil with argument 2, and toPlainString writes it
        // without exponent notation.
        companyTotalMoneyTv.setText("" + DoubleUtil.preventionScientificCounting(companyTotalMoney, 2).toPlainString());
        // A null date shows the fallback text; otherwise it is formatted as year-month-day.
        timeTv.setText(reviewData.getDate() == null ? "时间未知" : DateFormatUtils.format(reviewData.getDate(), "yyyy-MM-dd"));
        dataRl.setLayoutManager(new LinearLayoutManager(context));
        dataRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Checked last, so read-only mode hides the button even for positions that were given a
        // visible button above.
        if (readOnly) {
            submitBtn.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        //提交
        submitReport();

    }

    /**
     * 提交上报
     */
    private void submitReport() {
        // A null or empty id list shows an error toast and sends no request.
        if (reviewData.getIds() == null || reviewData.getIds().size() == 0) {
            showToast("数据有误！");
            return;
        }
        // The request carries the report ids and reportType; ProgressSubscriber receives the
        // listener and the activity context.
        HttpMethods.getInstance().reportReadPurchaseOrSale(reviewData.getIds(), reportType, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty reply only shows the success toast and keeps the screen open; a
                // non-empty reply returns RESULT_OK to the caller and closes the screen.
                if (TextUtils.isEmpty(s)) {
                    showToast("上报成功");
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }, context));
    }
}
