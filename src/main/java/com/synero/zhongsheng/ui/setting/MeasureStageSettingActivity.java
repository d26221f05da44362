/*
 * Lets the user choose a set of month-age stages, keyed 1 to 48, and submit their keys. Two grids
 * share one adapter class: allList holds the stages still available and districtList the chosen
 * ones. A tap in either grid moves the item to the other list and refreshes both adapters. At
 * start, loadDistrictSheds fetches the saved stages into districtList and removes matching keys
 * from allList. Submitting sends the chosen keys and closes the screen with RESULT_OK.
 */
package com.synero.zhongsheng.ui.setting;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.synero.zhongsheng.model.params.DistrictShedResult;
import com.synero.zhongsheng.ui.setting.adapter.DistrictShedFoldRecyclerviewAdapter;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class MeasureStageSettingActivity extends BaseActivity {

  @BindView(R.id.district_tv)
  TextView districtTv;
  @BindView(R.id.district_recyclerview)
  RecyclerView districtRecyclerview;
  @BindView(R.id.all_recyclerview)
  RecyclerView allRecyclerview;
  @BindView(R.id.district_submit)
  Button districtSubmit;
  private int settingType;
  private String settingId;
  /**
   * Available stages; filled in initUI and shrunk when a stage is chosen or is found among the
   * saved ones.
   */
  private List<EnumKeyValue> allList = new ArrayList<>();
  /**
   * Chosen stages in the order they were added; that order becomes the order of keys sent on
   * submit.
   */
  private List<EnumKeyValue> districtList = new ArrayList<>();
  private DistrictShedFoldRecyclerviewAdapter allAdapter;
  private DistrictShedFoldRecyclerviewAdapter districtAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public int getContentViewId() {
    return R.layout.measure_stage_setting_layout;
  }

  @Override
  public void initComponent() {
    // Moving instead of copying keeps each stage in exactly one list, so a stage cannot be chosen
    // twice.
    allAdapter.setOnItemClickListener(new DistrictShedFoldRecyclerviewAdapter.OnItemClickListner() {
      @Override
      public void onItemClick(int position) {
        if (allList.size() != 0 && allList.get(position) != null) {
          // Add before remove: remove(position) shifts later items down, so reading after it would
          // pick the next stage.
          districtList.add(allList.get(position));
          allList.remove(position);
        }
        // Both adapters are refreshed because a tap changes both lists.
        if (allAdapter != null) {
          allAdapter.notifyDataSetChanged();
        }
        if (districtAdapter != null) {
          districtAdapter.notifyDataSetChanged();
        }

      }
    });
    districtAdapter.setOnItemClickListener(new DistrictShedFoldRecyclerviewAdapter.OnItemClickListner() {
      @Override
      public void onItemClick(int position) {
        if (districtList.size() != 0 && districtList.get(position) != null) {
          // A returned stage is appended at the end, so after choosing month 3 and returning it,
          // allList reads 1, 2, 4 … 48, 3.
          allList.add(districtList.get(position));
          districtList.remove(position);
        }
        if (allAdapter != null) {
          allAdapter.notifyDataSetChanged();
        }
        if (districtAdapter != null) {
          districtAdapter.notifyDataSetChanged();
        }
      }
    });
  }

  @Override
  public void initData() {
    loadDistrictSheds();

  }

  @Override
  public void initUI() {
    setTitle("性能测定阶段参数设置");
    allAdapter = new DistrictShedFoldRecyclerviewAdapter(allList, context);
    // Five columns per row; the full list of 48 stages fills nine rows of five and a tenth row of
    // three.
    allRecyclerview.setLayoutManager(new GridLayoutManager(context, 5));
    // One divider decoration per direction, so the grid shows borders between cells on both axes.
    allRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
    allRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    allRecyclerview.setAdapter(allAdapter);

    districtAdapter = new DistrictShedFoldRecyclerviewAdapter(districtList, context);
    districtRecyclerview.setLayoutManager(new GridLayoutManager(context, 5));
    districtRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
    districtRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    districtRecyclerview.setAdapter(districtAdapter);

    // Selectable stages: ages of 1 to 48 months
    for (int i = 1; i < 49; i++) {
      EnumKeyValue enumKeyValue = new EnumKeyValue();
      enumKeyValue.setKey(i + "");
      enumKeyValue.setValue(i + "月龄");
      allList.add(enumKeyValue);
    }
  }


  /**
   * With nothing chosen only a toast is shown and no request is sent.
   */
  @OnClick(R.id.district_submit)
  public void onClick() {
    if (districtList.size() != 0) {
      submitStageParams();
    } else {
      showToast("测定阶段不能为空");
    }

  }

  private void loadDistrictSheds() {
    HttpMethods.getInstance().getMeasureStageList("",0 , new ProgressSubscriber<DistrictShedResult>(new SubscriberOnNextListener<DistrictShedResult>() {
      @Override
      public void onNext(DistrictShedResult districtResult) {
        // A null result or list leaves both lists untouched, but the chosen grid is still
        // refreshed.
        if (districtResult != null && districtResult.getShedList() != null) {
          districtList.clear();
          districtList.addAll(districtResult.getShedList());
          // Walking allList backwards lets remove(i) run without skipping anything: with saved
          // keys 3 and 7, index 6 is removed first and then index 2, and neither removal moves an
          // index still to be visited.
          for (int i = allList.size() - 1; i >= 0; i--) {
            for (EnumKeyValue chosen : districtList) {
              if (chosen != null && allList.get(i) != null
                  && TextUtils.equals(chosen.getKey(), allList.get(i).getKey())) {
                allList.remove(i);
                // One removal per index is enough, so the inner loop stops at the first match.
                break;
              }
            }
          }
          if (allAdapter != null) {
            allAdapter.notifyDataSetChanged();
          }
        }
        if(districtAdapter!=null){
          districtAdapter.notifyDataSetChanged();
        }
      }

      @Override
      public void onError(ApiException e) {
        showToast(e.message);
      }
    }, context));
  }

  private void submitStageParams() {
    // Keys are copied in districtList order into the array the request takes.
    String[] params = new String[districtList.size()];
    for (int i = 0; i < districtList.size(); i++) {
      params[i] = districtList.get(i).getKey();
    }
    HttpMethods.getInstance().setMeasureStageParams(settingId,params, settingType, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
      @Override
      public void onNext(String s) {
        // An empty response string shows the success toast; every onNext sets RESULT_OK and
        // finishes, whether or not the toast appeared.
        if (TextUtils.isEmpty(s)) {
          showToast("提交成功！");

        }
        setResult(RESULT_OK);
        finish();
      }

      @Override
      public void onError(ApiException e) {
        showToast(e.message);
      }
    }, context));
  }
}
