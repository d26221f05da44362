/*
 * Loads the company income record, computes per-farm and company money totals, and shows that
 * single record in a list, with a button that reports it as read. A pull-to-refresh gesture, or
 * the automatic refresh started in initData, calls fetchIncome. fetchIncome replaces the shared
 * companySales list and tells the adapter to redraw. The read button takes the id and total from
 * that same list and calls submitQuery. submitQuery closes the screen when the server answers with
 * an empty string. ButterKnife binds the views in onCreateView, and the Unbinder kept there
 * releases them in onDestroyView.
 */
package com.synero.zhongsheng.ui.economic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sell.CompanySale;
import com.synero.zhongsheng.model.sell.FarmSaleData;
import com.synero.zhongsheng.model.sell.IncomeResult;
import com.synero.zhongsheng.model.sell.V3SaleDataList;
import com.synero.zhongsheng.ui.economic.adapter.CompanyIncomeRLAdapter;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragment extends BaseFragment {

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

  /**
   * Read from the "type" argument in both initData and initUI, and stays 0 when there are no
   * arguments; the adapter only gets the value held when initUI builds it.
   */
  private int type;
  private Unbinder unbinder;
  /**
   * Backing list shared with the adapter. fetchIncome clears it and adds one record, so it holds
   * zero or one CompanySale.
   */
  List<CompanySale> companySales = new ArrayList<>();

  @Override
  public int getContentViewId() {
    return R.layout.economic_fragment_layout;
  }

  @Override
  public void initComponent() {
    smartRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        fetchIncome();
      }
    });

  }

  @Override
  public void initData() {
    Bundle arguments = getArguments();
    if (arguments != null) {
      type = arguments.getInt("type");
    }
    // Starts the refresh animation, which fires the listener set in initComponent and so runs
    // fetchIncome without a user gesture.
    smartRefresh.autoRefresh();
  }

  @Override
  public void initUI() {
    Bundle arguments = getArguments();
    if (arguments != null) {
      type = arguments.getInt("type");
    }
    // The adapter keeps a reference to companySales, so later changes to that list only need
    // notifyDataSetChanged.
    CompanyIncomeRLAdapter adapter = new CompanyIncomeRLAdapter(context, companySales, type);
    recyclerview.setAdapter(adapter);
    recyclerview.setLayoutManager(new LinearLayoutManager(context));
    EmptyListViewUtil.setEmptyViewState(companySales, publicEmptyLayout, "");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Kept so onDestroyView can release the bound views and the click listener.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick(R.id.read_btn)
  public void onViewClicked() {
    // Sends the loaded company's id and total money; the screen closes only if the server replies
    // with an empty string.
    String companyId = "";
    double totalMoney = 0;
    // Leaves the values of the last entry, which is the only one; with an empty list the call
    // sends "" and 0.
    for (CompanySale companySale : companySales) {
      companyId = companySale.getCompanyId();
      totalMoney = companySale.getTotalCompanyMoney();
    }
    submitQuery(companyId, totalMoney);
  }

  /**
   * 获取公司收入，并计算各农场及公司的合计金额
   */
  private void fetchIncome() {
    // The current time in milliseconds is passed as the first request argument.
    HttpMethods.getInstance().getCompanyIncome(System.currentTimeMillis(), new ProgressSubscriber<IncomeResult>(new SubscriberOnNextListener<IncomeResult>() {
      @Override
      public void onNext(IncomeResult incomeResult) {
        smartRefresh.finishRefresh();
        if (incomeResult != null && incomeResult.getCompanySale() != null) {

          CompanySale cs = incomeResult.getCompanySale();
          // Company total across all farms, built in the same inner loop as each farm total, so
          // every row's money counts once toward its farm and once toward the company.
          float totalCompanyPay = 0;
          List<FarmSaleData> farmSaleDataList = cs.getFarmSaleDataList();
          for (FarmSaleData farmSaleData : farmSaleDataList) {
            float totalFarmMoney = 0;
            List<V3SaleDataList> v3SaleDataLists = farmSaleData.getSaleDataLists();
            for (V3SaleDataList v3SaleDataList : v3SaleDataLists) {
              // Running totals go through DoubleUtil.sum and are narrowed to float at each step.
              totalFarmMoney = (float) DoubleUtil.sum(totalFarmMoney, v3SaleDataList.getMoney() == 0 ? 0 : v3SaleDataList.getMoney());
              totalCompanyPay = (float) DoubleUtil.sum(totalCompanyPay, v3SaleDataList.getMoney() == 0 ? 0 : v3SaleDataList.getMoney());
            }
            farmSaleData.setTotalFarmMoney(totalFarmMoney);
          }
          cs.setTotalCompanyMoney(totalCompanyPay);
          // Clearing first keeps at most one record, so a repeated refresh does not stack copies.
          companySales.clear();
          companySales.add(cs);
        }
        // Runs even when the result or its CompanySale is null; the list then still shows the
        // previous data.
        recyclerview.getAdapter().notifyDataSetChanged();
        EmptyListViewUtil.setEmptyViewState(companySales, publicEmptyLayout, "");
      }

      @Override
      public void onError(ApiException e) {
        // The list is not cleared on failure, so earlier data stays visible and the empty view is
        // shown only if nothing was loaded before.
        EmptyListViewUtil.setEmptyViewState(companySales, publicEmptyLayout, "");
        smartRefresh.finishRefresh();
        showToast(e.message);

      }
    }, context));
  }

  private void submitQuery(String remark, double money) {

    HttpMethods.getInstance().selectCompanyEconomicDetailRead(remark, money, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
      @Override
      public void onNext(String o) {
        smartRefresh.finishRefresh();
        // Only an empty reply counts as success; any other text leaves the screen open and shows
        // no message.
        if (TextUtils.isEmpty(o)) {
          showToast("查阅成功！");
          finishActivity();
        }
      }

      @Override
      public void onError(ApiException e) {
        showToast(e.message);
      }
    }, context));
  }
}
