/*
 * Shows either the farm areas or, when the "tag" extra selects group mode, the farm groups in a
 * four-column grid loaded from the server on each pull-to-refresh. Tapping an item opens
 * DistrictShedFoldActivity for request 305, and an OK result there triggers a refresh. A
 * long-press fills the one shared ConfirmEditDialog in edit mode, and the menu add item opens the
 * same dialog in add mode. The editing flag and editPosition carry the chosen item from the
 * long-press to the dialog's confirm button and on to the update request. initComponent
 * dereferences editDialog and adapter, which initUI creates, so initUI has to run first.
 */
package com.synero.zhongsheng.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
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
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.params.DistrictListResult;
import com.synero.zhongsheng.model.params.V2AreaWithPeople;
import com.synero.zhongsheng.ui.home.setting.ConfirmEditDialog;
import com.synero.zhongsheng.ui.setting.adapter.DistrictRecyclerviewAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DistrictShedSettingActivity extends BaseActivity {

  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout smartRefresh;

  @BindView(R.id.public_empty_layout)
  RelativeLayout publicEmptyLayout;

  @BindView(R.id.public_list_empty_tv)
  TextView publicListEmptyTv;
  @BindView(R.id.public_list_empty_iv)
  ImageView publicListEmptyIv;

  /**
   * A single list instance, handed to the adapter in initUI and refilled in place with
   * clear/addAll, so the adapter keeps seeing current data; assigning a new list here would leave
   * the adapter on the old one.
   */
  private List<V2AreaWithPeople> areaList = new ArrayList<>();

  private DistrictRecyclerviewAdapter adapter;

  private ConfirmEditDialog editDialog;

  /**
   * Index into areaList of the item being edited. A successful update sets it to -1, which makes
   * updateAreaOrGroup return early until the next long-press sets it again.
   */
  private int editPosition;
  /**
   * True from a long-press until cancel or an update response; rightClick uses it to choose
   * between updating and adding.
   */
  private boolean editing;

  private String tag;

  /**
   * Chooses the group endpoints, labels and duplicate rules over the area ones throughout the
   * class.
   */
  private boolean groupMode;

  @Override public int getContentViewId() { return R.layout.public_refresh_list_empty_view_layout; }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override public void initUI() {
    Intent intent = getIntent();
    tag = intent.getStringExtra("tag");
    // Group mode is on only when the extra matches exactly; a missing extra gives null and leaves
    // area mode.
    if (TextUtils.equals("api:groupName:setting", tag)){
      groupMode = true;
    }
    recyclerview.setLayoutManager(new GridLayoutManager(context, 4));
    adapter = new DistrictRecyclerviewAdapter(areaList, this, groupMode);
    recyclerview.setAdapter(adapter);
    // Shows the empty view before the first load completes, since areaList starts empty.
    EmptyListViewUtil.setEmptyViewState(areaList, publicEmptyLayout, "");
    smartRefresh.setEnableLoadMore(false);
    smartRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshlayout) { initData(); }
    });

    String groupName = "";
    String id = "";
    String buttonName = "";
    // In group mode the code label stays an empty string, yet the second input is still enabled
    // below.
    if (!groupMode){
      setTitle("场区名称设置");
      groupName = "场区名称：";
      id = "场区编码：";
      buttonName = "添加场区";
    }else {
      setTitle("组名称设置");
      groupName = "组名称：";
      buttonName = "添加组";
    }

    editDialog = new ConfirmEditDialog();
    editDialog.setSecondInputEnabled(true);
    editDialog.setFirstLabel(groupName);
    editDialog.setSecondLabel(id);
    editDialog.setDialogTitle(buttonName);
    editDialog.setHint("");
  }

  @Override public void initComponent() {
    editDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
      // Cancelling an edit clears both fields and the editing flag, so a later add does not start
      // with the edited item's text or turn into an update.
      @Override public void leftClick() {
        if (editing) {
          editing = false;
          if (editDialog != null) {
            editDialog.setFirstText("");
            editDialog.setSecondText("");
          }
        }
        if (editDialog != null && editDialog.isVisible()) editDialog.dismiss();
      }

      @Override public void rightClick() {
        // The first field must be non-empty; otherwise a mode-specific prompt is shown and the
        // dialog stays open.
        if (editDialog != null
            && !TextUtils.isEmpty(editDialog.getFirstText())){
          if (groupMode ? editing : editing) {
            updateAreaOrGroup(editDialog.getFirstText(), editDialog.getSecondText());
          } else {
            addAreaOrGroup(editDialog.getFirstText(), editDialog.getSecondText());
          }
        } else {
          if (!groupMode){
            showToast("请输入场区名称");
          }else {
            showToast("请输入组名称");
          }

        }
      }
    });
    adapter.setOnItemClickListener(new DistrictRecyclerviewAdapter.OnItemClickListner() {
      @Override public void onItemClick(int position) {
        // Ignores taps whose position is outside the current list, for example during a refresh
        // that has just cleared it.
        if (areaList.size() > position && areaList.size() != 0) {
          Intent intent = new Intent();
          V2AreaWithPeople area = areaList.get(position);
          intent.putExtra("areaId", area.getAreaId());
          intent.putExtra("areaName", area.getAreaName());
          intent.putExtra("groupBoole",groupMode);
          intent.setClass(context, DistrictShedFoldActivity.class);
          // 305 is the same request code that onActivityResult checks before refreshing.
          startActivityForResult(intent, 305);
        }
      }

      @Override public void onItemLongClick(int position) {
        // Rejects stale positions before they are stored, because updateAreaOrGroup later indexes
        // areaList with editPosition.
        if (position < 0 || position >= areaList.size()) return;
        editPosition = position;
        if (editDialog != null) {
          editing = true;
          // The position was checked above against areaList.
          V2AreaWithPeople area = areaList.get(position);
          if (!groupMode){
            editDialog.setFirstLabel("场区名称：");
            editDialog.setSecondLabel("场区编码：");
            editDialog.setDialogTitle("修改场区");
            editDialog.setFirstText(area.getAreaName());
            editDialog.setSecondText(area.getAreaCode());
          }else {
            editDialog.setFirstLabel("组名称：");
            editDialog.setDialogTitle("修改组");
            editDialog.setFirstText(area.getAreaName());
          }
          // The labels and title are reset on every long-press because the add menu item reuses
          // the same dialog with other text.
          editDialog.show(getSupportFragmentManager(), "updatePedigreeDialog");
        }
      }
    });
  }

  @Override public void initData() {
    loadAreas();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // autoRefresh starts the refresh listener set in initUI, which calls initData and reloads the
    // list.
    if (resultCode == RESULT_OK && requestCode == 305) {
      smartRefresh.autoRefresh();
    }
  }

  private void loadAreas() {
    // The list is cleared before the request, so a failed request leaves it empty and the empty
    // view is shown.
    areaList.clear();
    if (!groupMode){
      loadAreasFromServer();
    }else {
      loadGroups();
    }
  }

  private void loadAreasFromServer(){
    HttpMethods.getInstance().requestDistrictList("",
        new ProgressSubscriber<>(new SubscriberOnNextListener<DistrictListResult>() {
          @Override public void onNext(DistrictListResult result) {
            // finishRefresh runs on both success and error, so the refresh indicator stops either
            // way.
            if (smartRefresh != null) smartRefresh.finishRefresh();
            if (result != null && result.getV2AreaWithPeopleList() != null) {
              areaList.addAll(result.getV2AreaWithPeopleList());
            }
            EmptyListViewUtil.setEmptyViewState(areaList, publicEmptyLayout, "");
            if (adapter != null) adapter.notifyDataSetChanged();
          }

          @Override public void onError(ApiException e) {
            if (smartRefresh != null) smartRefresh.finishRefresh();
            EmptyListViewUtil.setEmptyViewState(areaList, publicEmptyLayout, "");
            if (adapter != null) adapter.notifyDataSetChanged();
            showToast(e.message);
          }
        }, context));
  }

  /**
   * The group counterpart of loadAreasFromServer; it fills the same list from the group endpoint
   * with identical success and error handling.
   */
  private void loadGroups(){
    HttpMethods.getInstance().getGroupList(
          new ProgressSubscriber<>(new SubscriberOnNextListener<DistrictListResult>() {
            @Override public void onNext(DistrictListResult result) {
              if (smartRefresh != null) smartRefresh.finishRefresh();
              if (result != null && result.getV2AreaWithPeopleList() != null) {
                areaList.addAll(result.getV2AreaWithPeopleList());
              }
              EmptyListViewUtil.setEmptyViewState(areaList, publicEmptyLayout, "");
              if (adapter != null) adapter.notifyDataSetChanged();
            }

            @Override public void onError(ApiException e) {
              if (smartRefresh != null) smartRefresh.finishRefresh();
              EmptyListViewUtil.setEmptyViewState(areaList, publicEmptyLayout, "");
              if (adapter != null) adapter.notifyDataSetChanged();
              showToast(e.message);
            }
          }, context));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.single_add, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.item_single_add) {
      if (editDialog != null) {
        if (!groupMode){
          editDialog.setFirstLabel("场区名称：");
          editDialog.setDialogTitle("添加场区");
          editDialog.setSecondLabel("场区编码：");
        }else {
          editDialog.setFirstLabel("组名称：");
          editDialog.setDialogTitle("添加组");
        }
        editDialog.show(getSupportFragmentManager(), "addPedigreeDialog");
      }
    }
    return super.onOptionsItemSelected(item);
  }

  private void addAreaOrGroup(String areaName, String areaCode) {
    // The name is upper-cased before the duplicate check, so "a1" is compared as "A1" against the
    // stored names with an exact match.
    if (!TextUtils.isEmpty(areaName)) areaName = areaName.toUpperCase();
    if (!groupMode){
      for (V2AreaWithPeople area : areaList) {
        if (TextUtils.equals(area.getAreaName(), areaName)) {
          showToast("场区名称已存在！");
          return;
        }
        // An empty code skips the code check, so any number of areas may be added without a code.
        if (TextUtils.equals(area.getAreaCode(), areaCode) && !TextUtils.isEmpty(areaCode)) {
          showToast("区编已存在！");
          return;
        }
      }
    }else {
      for (V2AreaWithPeople area : areaList) {
        if (TextUtils.equals(area.getAreaName(), areaName)) {
          showToast("组名称已存在！");
          return;
        }
      }
    }
    // A new entry is placed after the existing ones; with three items listed it gets order 4.
    int orders = areaList != null || areaList.size() != 0 ? 1 + areaList.size() : 1;
    User user = LoginUtils.getUser();
    // Adding requires a logged-in user with a non-empty id; otherwise the user is told to log in
    // again.
    if (user != null && !TextUtils.isEmpty(user.getUserId())) {
      if (!groupMode){
        addArea(areaName, areaCode, orders);
      }else {
        addGroup(areaName, orders);
      }
    } else {
      showToast("用户登录状态有误！请重新登录");
    }
  }

  private void updateAreaOrGroup(String areaName, String areaCode) {
    // Returns when no item is selected, e.g. after a successful update has reset editPosition to
    // -1.
    if (editPosition == -1) return;
    User user = LoginUtils.getUser();
    if (user != null && !TextUtils.isEmpty(user.getUserId())) {
      String id = "";
      int orders = 0;
      if (!TextUtils.isEmpty(areaName)) areaName = areaName.toUpperCase();
      if (!groupMode){
        id = areaList.get(editPosition).getAreaId();
        // The existing order is reused, so editing a name or code does not move the item.
        orders = areaList.get(editPosition).getOrders();
        for (V2AreaWithPeople area : areaList) {
          // Reference comparison skips the entry being edited, so keeping its own name or code is
          // not reported as a duplicate.
          if (area == areaList.get(editPosition)) continue;
          if (TextUtils.equals(area.getAreaCode(), areaCode) && !groupMode
              && !TextUtils.isEmpty(areaCode)) {
            showToast("区编已存在！");
            return;
          }
          if (TextUtils.equals(area.getAreaName(), areaName) && !TextUtils.isEmpty(areaName)) {
            showToast("场区名称已存在！");
            return;
          }
        }
      }else {
        id = areaList.get(editPosition).getAreaId();
        orders = areaList.get(editPosition).getOrders();
        // This loop compares against every entry, the edited one included, so submitting a group's
        // current name stops here with the duplicate message.
        for (V2AreaWithPeople area : areaList) {
          if (TextUtils.equals(area.getAreaName(), areaName)) {
            showToast("组名称已存在！");
            return;
          }
        }
      }
      if (editPosition == -1) return;
      if (TextUtils.isEmpty(areaName)) {
        if (!groupMode){
          showToast("请填写修改区名称");
        }else {
          showToast("请填写修改组名称");
        }
        return;
      }
      if (!groupMode){
        updateArea(id, areaName, areaCode, orders);
      }else {
       updateGroup(id,areaName,orders);
      }
    } else {
      showToast("用户登录状态有误！请重新登录");
    }
  }

  /**
   * Success is signalled by an empty result string: the dialog closes in every case, but the
   * toast, refresh and field reset happen only on an empty result.
   */
  private void addArea(String areaName, String areaCode, int orders) {
    HttpMethods.getInstance().addDistrict(areaName, areaCode, orders,
        new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
          @Override public void onNext(String result) {
            if (editDialog != null && editDialog.isVisible()) editDialog.dismiss();
            if (TextUtils.isEmpty(result)) {
              showToast("添加成功");
              if (smartRefresh != null) smartRefresh.autoRefresh();
              // Only the first field is cleared here, so a code typed into the second field stays
              // in place for the next add.
              if (editDialog != null && editDialog.getFirstEdit() != null) editDialog.getFirstEdit().setText("");
            }
          }

          @Override public void onError(ApiException e) {
            if (editDialog != null && editDialog.isVisible()) editDialog.dismiss();
            showToast(e.message);
            // The server message and a generic failure toast are both shown after the dialog
            // closes.
            showToast("添加失败");
          }
        }, context));
  }

  /**
   * Mirrors addArea for groups, sending only the name and order.
   */
  private void addGroup(String groupName, int orders){
    HttpMethods.getInstance().addFarmGroup(groupName,orders,
        new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
          @Override public void onNext(String result) {
            if (editDialog != null && editDialog.isVisible()) editDialog.dismiss();
            if (TextUtils.isEmpty(result)) {
              showToast("添加成功");
              if (smartRefresh != null) smartRefresh.autoRefresh();
              if (editDialog != null && editDialog.getFirstEdit() != null) editDialog.getFirstEdit().setText("");
            }
          }

          @Override public void onError(ApiException e) {
            if (editDialog != null && editDialog.isVisible()) editDialog.dismiss();
            showToast(e.message);
            showToast("添加失败");
          }
        }, context));
  }

  private void updateArea(String id, String areaName, String areaCode, int orders) {
    HttpMethods.getInstance().updateDistrict(id, areaName, areaCode, orders,
        new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
          @Override public void onNext(String result) {
            // Any response ends edit mode and clears the fields, even a non-empty result that is
            // not treated as success.
            editing = false;
            if (editDialog != null) {
              editDialog.setFirstText("");
              editDialog.setSecondText("");
            }
            if (TextUtils.isEmpty(result)) {
              showToast("修改成功");
              editPosition = -1;
              // The adapter is notified at once, then autoRefresh reloads areaList from the server
              // to show the change.
              adapter.notifyDataSetChanged();
              if (smartRefresh != null) smartRefresh.autoRefresh();
              if (editDialog != null && editDialog.isVisible()) editDialog.dismiss();
            }
          }

          @Override public void onError(ApiException e) {
            editing = false;
            if (editDialog != null) {
              editDialog.setFirstText("");
              editDialog.setSecondText("");
            }
            if (editDialog != null && editDialog.isVisible()) editDialog.dismiss();
            showToast(e.message);
          }
        }, context));
  }

  /**
   * Mirrors updateArea for groups: the same reset of editing, editPosition and fields, with no
   * code sent.
   */
  private void updateGroup(String id,String groupName, int orders){
    HttpMethods.getInstance().updateGroupName(id, groupName, orders,
        new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
          @Override public void onNext(String result) {
            editing = false;
            if (editDialog != null) {
              editDialog.setFirstText("");
              editDialog.setSecondText("");
            }
            if (TextUtils.isEmpty(result)) {
              showToast("修改成功");
              editPosition = -1;
              adapter.notifyDataSetChanged();
              if (smartRefresh != null) smartRefresh.autoRefresh();
              if (editDialog != null && editDialog.isVisible()) editDialog.dismiss();
            }
          }

          // On error the edit state is dropped and the dialog closed, so retrying needs a fresh
          // long-press.
          @Override public void onError(ApiException e) {
            editing = false;
            if (editDialog != null) {
              editDialog.setFirstText("");
              editDialog.setSecondText("");
            }
            if (editDialog != null && editDialog.isVisible()) editDialog.dismiss();
            showToast(e.message);
          }
        }, context));
  }

}
