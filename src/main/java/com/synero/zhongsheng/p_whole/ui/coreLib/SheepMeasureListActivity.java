/*
 * Shows the measurement history of a single sheep and lets the user delete entries from it. A
 * sheep is chosen either by an NFC tag read or through the ear-tag view's lookup. Both paths store
 * its id in currentSheepId and call loadCoreLibList, and pull-to-refresh reloads for that same id.
 * Tapping a row toggles its expanded flag. Its right icon saves the row index and opens a
 * confirmation dialog, whose confirm button deletes the entry by coreId and then refreshes. initUI
 * creates the adapter, ear-tag helper and dialog that initComponent wires up, so it must run
 * first.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.corelib.SheepCoreLib;
import com.synero.zhongsheng.model.corelib.SheepCoreLibResult;
import com.synero.zhongsheng.model.sheepinfo.CoreLibWithDisplayName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.ui.coreLib.adapter.SheepMeasureListOutSideAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 某只羊测核历史记录
 */

public class SheepMeasureListActivity extends AbstractNFCActivity {

  @BindView(R.id.sheep_eartag)
  EarTagView sheepEartag;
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

  private GetSheepMessageByEartagUtil eartagHelper;
  private SheepMeasureListOutSideAdapter adapter;
  /**
   * Shared by reference with the adapter and always cleared and refilled in place.
   */
  private List<CoreLibWithDisplayName> coreLibList = new ArrayList<>();

  /**
   * Id of the sheep on screen. It stays null until a lookup succeeds, and a refresh while it is
   * empty only stops the indicator.
   */
  private String currentSheepId;
  private ConfirmTipBoxDialog confirmDialog;
  /**
   * Row chosen by the last right-icon tap; it is read when the delete is confirmed.
   */
  private int selectedIndex;

  /**
   * The dialog closes on every outcome. Only an empty response string counts as success, which
   * brings a toast and a refresh that reloads currentSheepId's list. A non-empty string closes the
   * dialog with neither.
   */
  private void deleteCoreLib(String coreId) {
    HttpMethods.getInstance().deleteMeasureData(coreId, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
      @Override
      public void onNext(String s) {
        confirmDialog.dismiss();
        if (TextUtils.isEmpty(s)) {
          showToast("删除成功！");
          smartRefresh.autoRefresh();
        }
      }

      @Override
      public void onError(ApiException e) {
        confirmDialog.dismiss();
        showToast(e.message);
      }
    }, context));
  }

  private void loadCoreLibList(String sheepId) {
    HttpMethods.getInstance().getPmSheepList(sheepId, "", false, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepCoreLibResult>() {
      @Override
      public void onNext(SheepCoreLibResult result) {
        if (smartRefresh != null) {
          smartRefresh.finishRefresh();
        }
        // Rows are cleared before the result is inspected, so switching sheep never leaves the
        // previous sheep's entries on screen, even when the new one has no data.
        coreLibList.clear();
        adapter.notifyDataSetChanged();

        // A null result and a missing inner list each get their own toast. A list that is present
        // but empty adds nothing and shows no toast, leaving only the empty view.
        if (result == null) {
          showToast("没有数据");
        } else {
          SheepCoreLib sheepCoreLib = result.getSheepCoreLib();
          if (sheepCoreLib == null || sheepCoreLib.getCoreLibList() == null) {
            showToast("这只羊还没有测定过");
          } else {
            coreLibList.addAll(sheepCoreLib.getCoreLibList());
            adapter.notifyDataSetChanged();
          }


        }
        EmptyListViewUtil.setEmptyViewState(coreLibList, publicEmptyLayout, "");
      }

      @Override
      public void onError(ApiException e) {
        // On error the previous rows stay in the list.
        showToast(e.message);
        EmptyListViewUtil.setEmptyViewState(coreLibList, publicEmptyLayout, "");
        if (smartRefresh != null) {
          smartRefresh.finishRefresh();
        }
      }
    }, context));
  }

  @Override
  public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
    super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
    if (!TextUtils.isEmpty(sheepId)) {
      // Here the sheepId from the NFC read is used directly. The ear-tag view path
      // instead resolves a sheepId first.
      currentSheepId = sheepId;
      loadCoreLibList(sheepId);
    } else {
      // currentSheepId is left unchanged, so a refresh still reloads the sheep shown before.
      showToast("无此羊只");
    }
  }

  @Override
  public int getContentViewId() {
    return R.layout.sheep_measure_list_layout;
  }

  @Override
  public void initComponent() {

    // confirmDialog, eartagHelper and adapter are all created in initUI, and these calls fail on
    // null if initComponent runs before it.
    confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
      @Override
      public void leftClick() {
        confirmDialog.dismiss();
      }

      @Override
      public void rightClick() {
        // Deletes only when the saved row has a non-empty coreId. Otherwise the dialog stays open,
        // since only leftClick and the delete callbacks dismiss it.
        if (coreLibList.get(selectedIndex) != null && !TextUtils.isEmpty(coreLibList.get(selectedIndex).getCoreId())) {
          deleteCoreLib(coreLibList.get(selectedIndex).getCoreId());
        }
      }
    });

    eartagHelper.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
      @Override
      public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {

        // Same rule as the NFC path: an empty id shows a toast and keeps the current sheep.
        String sheepId = sheepMessageVo.getSheepId();
        if (TextUtils.isEmpty(sheepId)) {
          showToast("无此羊只");
        } else {
          currentSheepId = sheepId;
          loadCoreLibList(sheepId);
        }


      }

      @Override
      public void onDataChangeFail(String msg) {

      }


    });

    adapter.setOnItemClickListener(new SheepMeasureListOutSideAdapter.OnItemClickListner() {
      @Override
      public void onItemClick(int pos) {
        // Flips the row's expanded flag and redraws only that row.
        if (coreLibList.get(pos).isShow()) {
          coreLibList.get(pos).setShow(false);

        } else {
          coreLibList.get(pos).setShow(true);

        }
        adapter.notifyItemChanged(pos);
      }

      @Override
      public void onRightIconClick(int pos) {
        // Only the index is stored; the entry is looked up again when confirm is pressed, so it
        // comes from whatever the list holds then.
        selectedIndex = pos;
        confirmDialog.show(getSupportFragmentManager(), "tipDialog");
      }
    });
  }

  @Override
  public void initData() {

  }

  @Override
  public void initUI() {

    eartagHelper = new GetSheepMessageByEartagUtil(sheepEartag, context);

    recyclerview.setLayoutManager(new LinearLayoutManager(context));
    recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    adapter = new SheepMeasureListOutSideAdapter(coreLibList, SheepMeasureListActivity.this);
    recyclerview.setAdapter(adapter);
    // The list starts empty, so the empty layout shows until a sheep is loaded.
    EmptyListViewUtil.setEmptyViewState(coreLibList, publicEmptyLayout, "");

    smartRefresh.setEnableLoadMore(false);
    smartRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh needs a chosen sheep; before one is chosen the indicator is simply stopped.
        if (!TextUtils.isEmpty(currentSheepId)) {
          loadCoreLibList(currentSheepId);
        } else {
          refreshLayout.finishRefresh();
        }

      }
    });
    confirmDialog = new ConfirmTipBoxDialog();
    confirmDialog.setContent("您是否确认删除？");
  }
}
