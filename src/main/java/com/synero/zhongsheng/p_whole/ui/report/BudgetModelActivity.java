/*
 * Shows the budget messages for the logged-in user's farm in a pull-to-refresh list. initUI puts
 * an adapter over the shared budgetMessages list, and initComponent routes each refresh to
 * loadBudgetMessages. initData starts an automatic refresh, which performs the first load. Each
 * successful load replaces the list contents in place and notifies the adapter. A failed load ends
 * the refresh and shows the error text.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.BudgetMessage;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.p_whole.ui.report.adapter.BudgetModelRLAdapter;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BudgetModelActivity extends BaseActivity {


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
   * The one list instance that the adapter also holds. It must be changed in place, because
   * assigning a new list would leave the adapter showing the old one.
   */
  private List<BudgetMessage> budgetMessages = new ArrayList<>();
  private BudgetModelRLAdapter adapter;

  @Override
  public int getContentViewId() {
    return R.layout.public_refresh_list_empty_view_layout;
  }

  @Override
  public void initData() {
    // The automatic refresh fires the refresh listener, so the first load goes through the same
    // path as a pull.
    smartRefresh.autoRefresh();
  }

  @Override
  public void initComponent() {
    smartRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        loadBudgetMessages();
      }
    });
  }

  @Override
  public void initUI() {
    // Only pull-to-refresh is used; load-more is switched off because the request returns the
    // whole list at once.
    smartRefresh.setEnableLoadMore(false);

    adapter = new BudgetModelRLAdapter(budgetMessages, context);
    recyclerview.setAdapter(adapter);
    recyclerview.setLayoutManager(new LinearLayoutManager(context));
  }

  // 加载预决算信息
  private void loadBudgetMessages() {
    final User user = LoginUtils.getUser();
    // With no logged-in user, no request is made.
    if(user == null) {
      return;
    }
    // The farm id comes from the logged-in user. ProgressSubscriber wraps the listener and gets
    // the context.
    HttpMethods.getInstance().selectBudgetModelData((byte)0, user.getFarmId(), new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<BudgetMessage>>>() {
      @Override
      public void onNext(Map<String, List<BudgetMessage>> data) {
        // The list is cleared before refilling, so a refresh replaces the old rows rather than
        // appending to them.
        budgetMessages.clear();
        smartRefresh.finishRefresh();
        // The list is read from the budgetMessageList key. A null response or a missing key leaves
        // the list empty, and the adapter is still notified.
        if(data != null && data.get("budgetMessageList") != null) {
          budgetMessages.addAll(data.get("budgetMessageList"));
        }
        adapter.notifyDataSetChanged();
      }

      @Override
      public void onError(ApiException e) {
        // On error the indicator is stopped and the rows already shown stay unchanged.
        smartRefresh.finishRefresh();
        showToast(e.message);
      }
    }, context));
  }
}
