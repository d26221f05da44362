/*
 * Screen that lists abnormal ewes in one of two list types, chosen from the launching intent's
 * tag; listType is 2 for one tag and 0 otherwise. The type is passed to the request and to the
 * adapter, and it picks the response key. Rows are fetched in pages of pageSize. loadNextPage
 * refuses to ask for the same page twice, and loadList writes each result into the shared items
 * list that the adapter draws. A row's action opens a confirm dialog whose right button reports
 * that ewe, after which the list reloads from page 1.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.exceptionsheep.adapter.BreedNothingDataOutLayerListAdapter;
import com.synero.zhongsheng.ui.exceptionsheep.model.BreedLaterNoDelivery;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BreedNothingDoSheepActivity extends BaseActivity {
  @BindView(R.id.num_tv)
  TextView numTv;
  @BindView(R.id.recyclerview)
  RecyclerView breedNothingRecycler;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.public_list_empty_iv)
  ImageView publicListEmptyIv;
  @BindView(R.id.public_list_empty_Tv)
  TextView publicListEmptyTv;
  @BindView(R.id.public_empty_layout)
  RelativeLayout publicEmptyLayout;
  /**
   * Passed unchanged to the list request and never assigned in this class, so every request sends
   * null.
   */
  private Boolean flag = null;
  private ConfirmTipBoxDialog confirmDialog;
  private BreedNothingDataOutLayerListAdapter adapter;
  private List<BreedLaterNoDelivery> items = new ArrayList<>();
  /**
   * page is the next page to request, and lastRequestedPage is the last one sent, with 0 meaning
   * none. When the two match, loadNextPage sends nothing.
   */
  private int page = 1;
  private int lastRequestedPage = 0;
  private int pageSize = 20;


  //  listType=0则请求配种未产列表，=2则请求产未配列表
  private int listType = 0;

  @Override
  public int getContentViewId() {
    return R.layout.breed_nothing_do_layout;
  }

  @Override
  public void initComponent() {
    confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
      @Override
      public void leftClick() {
        confirmDialog.dismiss();
      }

      @Override
      public void rightClick() {
        reportSheep(confirmDialog.getPosition());
      }
    });
  }

  @Override
  public void initData() {
    loadNextPage();
  }

  @Override
  public void initUI() {
    Intent intent = getIntent();
    if (intent != null) {
      // Only the deliveryNothing tag switches to listType 2. A missing, empty or different tag
      // keeps 0.
      String tag = intent.getStringExtra("tag");
      if (!TextUtils.isEmpty(tag)) {
        switch (tag) {
          case "api:sys.deliveryNothing:list":
            listType = 2;
            break;
        }
      }
    }
    setTitle(getIntent().getStringExtra("title"));
    numTv.setText("异常羊只总数共： 0 只");
    // The dialog is created here, but initComponent installs its click listener, so that code
    // needs initUI to have run first.
    confirmDialog = new ConfirmTipBoxDialog();
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
      }
    });
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting both counters lets loadNextPage send page 1 even after the end was reached.
        // onNext then clears items because page is 1.
        page = 1;
        lastRequestedPage = 0;

        loadNextPage();
      }
    });

    // The adapter gets this same items list object, so the clears and appends in loadList appear
    // after notifyDataSetChanged.
    adapter = new BreedNothingDataOutLayerListAdapter(context, items, listType);
    adapter.setOnItemClickedListener(new BreedNothingDataOutLayerListAdapter.OnItemClickedListener() {
      @Override
      public void onDetailClick(int position) {
        // 查看详情
        toggleItemExpanded(position);
      }

      @Override
      public void onItemClick(int position) {
        // 确认淘汰
        confirmDialog.setContent("您确认，上报淘汰，此羊只？");
        // The row index is stored on the dialog so that rightClick can read it back after the user
        // confirms.
        confirmDialog.setPosition(position);
        confirmDialog.show(getSupportFragmentManager(), "fff");
      }
    });
    breedNothingRecycler.setAdapter(adapter);
    breedNothingRecycler.setLayoutManager(new LinearLayoutManager(context));
    breedNothingRecycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  private void loadList() {
    HttpMethods.getInstance()
        .selectBreedLaterNothingList(page, pageSize, flag, listType,
            new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<BreedLaterNoDelivery>>>() {
              @Override
              public void onNext(Map<String, List<BreedLaterNoDelivery>> map) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Page 1 replaces the list, as on the first load or a pull-to-refresh. Later pages
                // append to it.
                if (1 == page) {
                  items.clear();
                }

                // listType 2 reads the delivery-later key, and any other type reads the
                // breed-later key.
                String listStr = "deliveryLaterNoBreedList";
                if (2 != listType) {
                  listStr = "breedLaterNoDeliveryList";
                }
                if (map != null && map.get(listStr) != null) {
                  items.addAll(map.get(listStr));
                }
                // page advances only when a full page came back. Example with pageSize 20: page 1
                // returns 20 rows, so page becomes 2. Page 2 returns 7 rows, so page stays 2. The
                // next load-more then finds lastRequestedPage 2 equal to page 2 and shows the end
                // toast.
                if (map != null && map.get(listStr) != null && map.get(listStr).size() != 0 && map.get(listStr).size() >= pageSize) {
                  page++;
                }

                adapter.notifyDataSetChanged();
                EmptyListViewUtil.setEmptyViewState(items, publicEmptyLayout, "");
                // The count shown is the number of rows loaded so far, not a server total.
                updateCountText(items.size());
              }

              @Override
              public void onError(ApiException ex) {
                showToast(ex.message);
                // Clearing the mark lets the same page be sent again on the next load-more or
                // refresh.
                lastRequestedPage = 0;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
              }
            }, context));
  }

  private void loadNextPage() {
    // Also true after a short last page, because page did not advance.
    if (lastRequestedPage == page) {
      showToast("到底了，暂无更多！");
      if (refreshLayout != null) {
        refreshLayout.finishLoadMore();
      }
      return;
    }

    loadList();
    // The page is marked here rather than in onNext; a failed request clears the mark in
    // onError.
    lastRequestedPage = page;
  }

  private void toggleItemExpanded(int position) {
    BreedLaterNoDelivery item = items.get(position);
    // Rows without a breeding-ram list have nothing to expand, so the tap is ignored.
    if (item.getBreedRamList() == null) {
      return;
    }
    // Flips the expanded flag on the shared item and rebinds only this position.
    item.setShowState(!item.isShowState());
    adapter.notifyItemChanged(position);
  }

  private void updateCountText(int count) {
    numTv.setText("异常羊只总个数：" + count + "只");
  }

  private void reportSheep(final int position) {
    // Sends a one-element ear tag array for the sheep at this row.
    String[] selects = {items.get(position).getEweSheepCode()};
    // Type code 3 is sent with the tag array. On success, autoRefresh fires the refresh listener,
    // which reloads from page 1.
    HttpMethods.getInstance().requestInsertStayEliminateSheep(selects, 3, new ProgressSubscriber<>(new SubscriberOnNextListener() {
      @Override
      public void onNext(Object o) {
        confirmDialog.dismiss();
        showToast("上报成功");
        refreshLayout.autoRefresh();
      }

      @Override
      public void onError(ApiException ex) {
        showToast(ex.message);

      }
    }, context));
  }
}
