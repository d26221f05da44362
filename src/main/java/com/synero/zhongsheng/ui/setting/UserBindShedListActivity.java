/*
 * Assigns shed entries to a user through a spinner of users, a grid of all entries (allList) and a
 * grid of the entries bound to the selected user (boundList). initData requests the entry list and
 * the user list. Choosing a user with a key loads that user's bound entries and replaces
 * boundList. A tap in the all grid copies an entry into boundList unless its key is already there,
 * and a tap in the bound grid removes it. Submit sends the selected user id with the keys in
 * boundList. Entries are copied, not moved, so allList never changes after loading.
 */
package com.synero.zhongsheng.ui.setting;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.setting.adapter.DistrictShedFoldRecyclerviewAdapter;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class UserBindShedListActivity extends BaseActivity {


  @BindView(R.id.bind_user_sp)
  AppCompatSpinner bindUserSp;
  @BindView(R.id.district_tv)
  TextView districtTv;
  @BindView(R.id.district_recyclerview)
  RecyclerView districtRecyclerview;
  @BindView(R.id.all_recyclerview)
  RecyclerView allRecyclerview;
  @BindView(R.id.district_submit)
  Button districtSubmit;
  /**
   * Filled by loadAllSheds and never reduced, since choosing an entry copies it.
   */
  private List<EnumKeyValue> allList = new ArrayList<>();
  /**
   * Spinner backing list; the placeholder sits at index 0, so spinner positions match indexes of
   * this list.
   */
  private List<EnumKeyValue> bindUserList = new ArrayList<>();
  /**
   * Entries for the selected user: replaced by each loadBoundSheds result, edited by taps, and
   * sent as they stand on submit.
   */
  private List<EnumKeyValue> boundList = new ArrayList<>();
  private DistrictShedFoldRecyclerviewAdapter allAdapter;
  private DistrictShedFoldRecyclerviewAdapter boundAdapter;
  private String selectedUserId;
  private List<EnumKeyValue> pendingList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public int getContentViewId() {
    return R.layout.user_bind_shed_layout;
  }

  @Override
  public void initComponent() {
    allAdapter.setOnItemClickListener(new DistrictShedFoldRecyclerviewAdapter.OnItemClickListner() {
      @Override
      public void onItemClick(int position) {
        if (allList.size() != 0 && allList.get(position) != null) {
          // Duplicates are found by key, not identity, so an entry that arrived already bound from
          // the server is also rejected; isAlreadyBound shows the toast itself.
          if (!isAlreadyBound(allList.get(position))) {
            boundList.add(allList.get(position));
          }
        }
        if (allAdapter != null) {
          allAdapter.notifyDataSetChanged();
        }
        if (boundAdapter != null) {
          boundAdapter.notifyDataSetChanged();
        }
      }
    });
    boundAdapter.setOnItemClickListener(new DistrictShedFoldRecyclerviewAdapter.OnItemClickListner() {
      @Override
      public void onItemClick(int position) {
        if (boundList.size() != 0 && boundList.get(position) != null) {
          // Only boundList changes; allList still holds the entry, so it can be chosen again.
          boundList.remove(position);
        }
        if (allAdapter != null) {
          allAdapter.notifyDataSetChanged();
        }
        if (boundAdapter != null) {
          boundAdapter.notifyDataSetChanged();
        }
      }
    });
    bindUserSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The size check guards positions past the list. selectedUserId is updated before the
        // isEmpty check, so choosing an entry with a null or empty key loads nothing and makes
        // submit refuse.
        if (bindUserList.size() != 0 && bindUserList.size() > position) {
          selectedUserId = bindUserList.get(position).getKey();

          if (!TextUtils.isEmpty(selectedUserId)) {
            loadBoundSheds(selectedUserId);
          }
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override
  public void initData() {
    // The two requests are independent; their results fill different lists and may arrive in
    // either order.
    loadAllSheds();
    loadBindUsers();

  }

  @Override
  public void initUI() {
    String districtId = getIntent().getStringExtra("areaId");
    String districtName = getIntent().getStringExtra("areaName");

    setTitle("人员栏舍划分");
    allAdapter = new DistrictShedFoldRecyclerviewAdapter(allList, context);
    allRecyclerview.setLayoutManager(new GridLayoutManager(context, 5));
    allRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
    allRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    allRecyclerview.setAdapter(allAdapter);

    boundAdapter = new DistrictShedFoldRecyclerviewAdapter(boundList, context);
    districtRecyclerview.setLayoutManager(new GridLayoutManager(context, 5));
    districtRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
    districtRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    districtRecyclerview.setAdapter(boundAdapter);
  }


  @OnClick(R.id.district_submit)
  public void onClick() {
    // Passes when either list has entries, so an empty boundList can still be submitted, which
    // sends an empty key list for the selected user.
    if (boundList.size() != 0 || allList.size() != 0) {
      submitBinding();
    } else {
      showToast("绑定栏舍列表不能为空");
    }

  }

  private void loadAllSheds() {
    HttpMethods.getInstance().getNoBindDistrictList(new ProgressSubscriber<KeyValue222Result>(new SubscriberOnNextListener<KeyValue222Result>() {
      @Override
      public void onNext(KeyValue222Result keyValue222Result) {
        if (keyValue222Result != null && keyValue222Result.getEnumKeyValueList() != null) {
          // addAll appends without clearing, so a repeated call would add the entries again.
          allList.addAll(keyValue222Result.getEnumKeyValueList());
        }
        if (allAdapter != null) {
          allAdapter.notifyDataSetChanged();
        }
      }

      @Override
      public void onError(ApiException e) {
        showToast(e.message);
      }
    }, context));
  }

  private void loadBindUsers() {
    HttpMethods.getInstance().getNoBindDistrictMember(new ProgressSubscriber<KeyValue222Result>(new SubscriberOnNextListener<KeyValue222Result>() {
      @Override
      public void onNext(KeyValue222Result result) {
        // Cleared first so a repeated load does not add a second placeholder.
        bindUserList.clear();
        // Placeholder entry shown first in the spinner
        EnumKeyValue defaultEnumKeyValue = new EnumKeyValue();
        defaultEnumKeyValue.setValue("请选择绑定人员");
        bindUserList.add(defaultEnumKeyValue);
        if (result != null && result.getEnumKeyValueList() != null) {
          bindUserList.addAll(result.getEnumKeyValueList());
        }
        // A new adapter over bindUserList is set on each successful load; ArrayAdapter shows each
        // entry through its toString.
        bindUserSp.setAdapter(new ArrayAdapter(context, R.layout.spinner_item, bindUserList));
      }

      @Override
      public void onError(ApiException e) {
        showToast(e.message);
      }
    }, context));
  }

  private void loadBoundSheds(String userId) {
    pendingList.clear();
    HttpMethods.getInstance().getBoundShedList(userId, new ProgressSubscriber<KeyValue222Result>(new SubscriberOnNextListener<KeyValue222Result>() {
      @Override
      public void onNext(KeyValue222Result keyValue222Result) {
        // boundList is replaced only when the response arrives, so taps made for the previous user
        // stay visible until then.
        boundList.clear();
        if (keyValue222Result != null && keyValue222Result.getEnumKeyValueList() != null) {
          boundList.addAll(keyValue222Result.getEnumKeyValueList());
        }
        if (boundAdapter != null) {
          boundAdapter.notifyDataSetChanged();
        }
      }

      @Override
      public void onError(ApiException e) {
        showToast(e.message);
      }
    }, context));
  }

  private void submitBinding() {
    List<String> shedIds = new ArrayList<>();
    // Keys are collected before the user check; if no user is selected nothing is sent.
    for (int i = 0; i < boundList.size(); i++) {
      shedIds.add(boundList.get(i).getKey());
    }

    if (TextUtils.isEmpty(selectedUserId)) {
      showToast("请选择需绑定人员");
      return;
    }
    HttpMethods.getInstance().insertBindShedList(selectedUserId, shedIds, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
      @Override
      public void onNext(String s) {
        // Success only shows a toast and the screen stays open, unlike the stage screen, which
        // finishes.
        if (TextUtils.isEmpty(s)) {
          showToast("提交成功！");
        }

      }

      @Override
      public void onError(ApiException e) {
        showToast(e.message);
      }
    }, context));
  }

  /**
   * Linear scan by key; the toast is shown here, so any caller that finds a duplicate also tells
   * the user.
   */
  private boolean isAlreadyBound(EnumKeyValue enumKeyValue) {
    for (EnumKeyValue bindSheds : boundList) {
      if (TextUtils.equals(bindSheds.getKey(), enumKeyValue.getKey())) {
        showToast("此人员已绑定此舍！");
        return true;
      }
    }
    return false;
  }
}
