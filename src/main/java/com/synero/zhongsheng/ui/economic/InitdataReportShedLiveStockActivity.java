/*
 * Shows the initial livestock report as a two-column grid of sheds, with the area name and the
 * head count across all sheds. A pull-to-refresh, the automatic refresh in initData, or an OK
 * result for request 305 runs loadData. loadData turns each RestockSheep from the server into an
 * InitLiveStockUiResult: fillShedInfo sets the shed fields and adds to totalCount, and
 * fillOperationBeans builds the category rows. totalCount is shared state that loadData resets and
 * fillShedInfo accumulates, so it is only valid after a full pass. Tapping a shed opens
 * ReportLiveStockInitDataActivity with that shed's data.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ReportSheepType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.other.InitLiveStockResult;
import com.synero.zhongsheng.model.other.InitLiveStockUiResult;
import com.synero.zhongsheng.model.other.OperationBean;
import com.synero.zhongsheng.model.other.RestockSheep;
import com.synero.zhongsheng.ui.economic.adapter.InitShedRLAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InitdataReportShedLiveStockActivity extends BaseActivity {

  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout smartRefresh;
  @BindView(R.id.areaNameTv)
  TextView areaNameTv;
  @BindView(R.id.now_livestock)
  TextView nowLivestock;
  @BindView(R.id.public_list_empty_iv)
  ImageView publicListEmptyIv;
  @BindView(R.id.public_list_empty_Tv)
  TextView publicListEmptyTv;
  @BindView(R.id.public_empty_layout)
  RelativeLayout publicEmptyLayout;

  /**
   * Created in initUI, and initComponent attaches the click listener to it, so initUI has to run
   * before initComponent.
   */
  private InitShedRLAdapter adapter;
  /**
   * Same list instance as the adapter's, so loadData rebuilds it in place and then notifies.
   */
  List<InitLiveStockUiResult> shedList = new ArrayList<>();
  /**
   * Sum of every shed's head count, reset at the start of each successful load.
   */
  private int totalCount = 0;
  /**
   * Overwritten on each grid tap with the tapped shed's id.
   */
  private String shedId;

  @Override
  public int getContentViewId() {
    return R.layout.init_livestock_shed_layout;
  }

  @Override
  public void initComponent() {
    adapter.setClickItemListener(new InitShedRLAdapter.ClickItemListener() {
      private String shedName;

      @Override
      public void onItemClick(int position) {
        shedId = shedList.get(position).getShedId();
        shedName = shedList.get(position).getShedName();
        Bundle bundle = new Bundle();
        // The whole item goes in as a Parcelable under "bean", along with its name, id and head
        // count as separate extras.
        bundle.putParcelable("bean", shedList.get(position));
        bundle.putString("shed", shedName);
        bundle.putString("shedId", shedId);
        bundle.putInt("count", shedList.get(position).getShedCount());
        startActivityPutBundle(ReportLiveStockInitDataActivity.class, bundle);
      }

    });
    smartRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
      }
    });
  }


  @Override
  public void initData() {
    if (smartRefresh != null)
      smartRefresh.autoRefresh();
  }

  @Override
  public void initUI() {
    User user = LoginUtils.getUser();
    String areaName = user != null ? user.getAreaName() : "";
    // A missing user or an empty area name falls back to the fixed label "未知区".
    areaNameTv.setText(TextUtils.isEmpty(areaName) ? "未知区" : areaName);
    smartRefresh.setEnableLoadMore(false);
    adapter = new InitShedRLAdapter(context, shedList);
    recyclerview.setAdapter(adapter);
    recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    // Two cells per row; the divider decoration draws only horizontal lines between rows.
    recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
    EmptyListViewUtil.setEmptyViewState(shedList, publicEmptyLayout, "");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for request code 305 triggers a reload; any other result is ignored.
    if (resultCode == RESULT_OK && requestCode == 305) {
      if (smartRefresh != null)
        smartRefresh.autoRefresh();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  private void loadData() {
    HttpMethods.getInstance().requestInitLiveStock(new ProgressSubscriber<InitLiveStockResult>(new SubscriberOnNextListener<InitLiveStockResult>() {
      @Override
      public void onNext(InitLiveStockResult initLiveStockResult) {
        if (smartRefresh != null)
          smartRefresh.finishRefresh();
        // The list and the count are reset before the null check, so a null result or one with no
        // sheds shows an empty grid and 0只.
        shedList.clear();
        totalCount = 0;
        if (initLiveStockResult != null && initLiveStockResult.getRestockSheep() != null) {
          List<RestockSheep> restockSheep = initLiveStockResult.getRestockSheep();
          for (RestockSheep rs : restockSheep) {
            InitLiveStockUiResult liveStock = new InitLiveStockUiResult();
            // fillShedInfo must run for every shed before the label is set, because it adds the
            // shed's count to totalCount.
            fillShedInfo(rs, liveStock);
            fillOperationBeans(rs, liveStock);
            shedList.add(liveStock);
          }
        }
        // The adapter and the total label are updated after every successful load.
        adapter.notifyDataSetChanged();
        EmptyListViewUtil.setEmptyViewState(shedList, publicEmptyLayout, "");
        nowLivestock.setText(totalCount + "只");
      }

      @Override
      public void onError(ApiException e) {
        if (smartRefresh != null)
          smartRefresh.finishRefresh();
        showToast(e.message);
        // On failure the old list is kept and the total label is not changed.
        EmptyListViewUtil.setEmptyViewState(shedList, publicEmptyLayout, "");
      }

    }, context));

  }

  /**
   * Builds 25 category rows for the detail screen, in the order they are added to the list, not
   * the order of the ob variable numbers. For example, 保育公 (ob4) comes before 保育母 (ob3).
   */
  private void fillOperationBeans(RestockSheep rs, InitLiveStockUiResult liveStock) {
    List<OperationBean> operationBeans = new ArrayList<>();
    OperationBean ob1 = new OperationBean();
    ob1.setSheepTypeName("公羊羔");
    ob1.setTodayNum(rs.getRamLambNumber());
    OperationBean ob2 = new OperationBean();
    ob2.setSheepTypeName("母羊羔");
    ob2.setTodayNum(rs.getEweLambNumber());
    OperationBean ob4 = new OperationBean();
    ob4.setSheepTypeName("保育公");
    ob4.setTodayNum(rs.getRamHoggChildCareNumber());
    OperationBean ob3 = new OperationBean();
    ob3.setSheepTypeName("保育母");
    ob3.setTodayNum(rs.getEweHoggChildCareNumber());
    OperationBean ob6 = new OperationBean();
    ob6.setSheepTypeName("育成公羊(前期)");
    ob6.setTodayNum(rs.getRamHoggAgoNumber());
    OperationBean ob10 = new OperationBean();
    ob10.setSheepTypeName("育成公羊(中期)");
    ob10.setTodayNum(rs.getRamHoggMiddleNumber());
    OperationBean ob5 = new OperationBean();
    ob5.setSheepTypeName("育成公羊(后期)");
    ob5.setTodayNum(rs.getRamHoggLaterNumber());
    OperationBean ob8 = new OperationBean();
    ob8.setSheepTypeName("育成母羊(前期)");
    ob8.setTodayNum(rs.getEweHoggAgoNumber());
    OperationBean ob11 = new OperationBean();
    ob11.setSheepTypeName("育成母羊(中期)");
    ob11.setTodayNum(rs.getEweHoggMiddleNumber());
    OperationBean ob7 = new OperationBean();
    ob7.setSheepTypeName("育成母羊(后期)");
    ob7.setTodayNum(rs.getEweHoggLaterNumber());
    OperationBean ob16 = new OperationBean();
    ob16.setSheepTypeName("后备母羊(未配)");
    ob16.setTodayNum(rs.getReserveEweNoNumber());
    OperationBean ob19 = new OperationBean();
    ob19.setSheepTypeName("后备母羊(已配)");
    ob19.setTodayNum(rs.getReserveEweBreedNumber());
    OperationBean ob27 = new OperationBean();
    ob27.setSheepTypeName("后备母羊(检后)");
    ob27.setTodayNum(rs.getReserveEweCheckedNumber());
    OperationBean ob17 = new OperationBean();
    ob17.setSheepTypeName("后备公羊(前期)");
    ob17.setTodayNum(rs.getReserveRamAgoNumber());
    OperationBean ob9 = new OperationBean();
    ob9.setSheepTypeName("后备公羊(中期)");
    ob9.setTodayNum(rs.getReserveRamMiddleNumber());
    OperationBean ob14 = new OperationBean();
    ob14.setSheepTypeName("后备公羊(后期)");
    ob14.setTodayNum(rs.getReserveRamLaterNumber());
    OperationBean ob18 = new OperationBean();
    ob18.setSheepTypeName("空怀母羊");
    ob18.setTodayNum(rs.getBreedingEweNonpregnantNumber());
    OperationBean ob12 = new OperationBean();
    ob12.setSheepTypeName("未检母羊");
    ob12.setTodayNum(rs.getBreedingEweBreedNumber());
    OperationBean ob20 = new OperationBean();
    ob20.setSheepTypeName("已检妊娠前期");
    ob20.setTodayNum(rs.getBreedingEweOneNumber());
    OperationBean ob21 = new OperationBean();
    ob21.setSheepTypeName("妊娠后期");
    ob21.setTodayNum(rs.getBreedingEweTwoNumber());
    OperationBean ob22 = new OperationBean();
    ob22.setSheepTypeName("哺乳母羊");
    ob22.setTodayNum(rs.getBreedingEweLactationNumber());
    OperationBean ob23 = new OperationBean();
    ob23.setSheepTypeName("种公羊");
    ob23.setTodayNum(rs.getBreedingRamNumber());
    OperationBean ob24 = new OperationBean();
    ob24.setSheepTypeName("试情公羊");
    ob24.setTodayNum(rs.getMarkerRamNumber());
    OperationBean ob25 = new OperationBean();
    ob25.setSheepTypeName("配种公羊");
    ob25.setTodayNum(rs.getCanBreedingRamNumber());
    OperationBean ob26 = new OperationBean();
    ob26.setSheepTypeName("待淘汰羊");
    ob26.setTodayNum(rs.getEliminateNumber());
    operationBeans.add(ob1);
    operationBeans.add(ob2);
    operationBeans.add(ob4);
    operationBeans.add(ob3);
    operationBeans.add(ob6);
    operationBeans.add(ob10);
    operationBeans.add(ob5);
    operationBeans.add(ob8);
    operationBeans.add(ob11);
    operationBeans.add(ob7);

    operationBeans.add(ob16);
    operationBeans.add(ob19);
    operationBeans.add(ob27);
    operationBeans.add(ob17);
    operationBeans.add(ob9);
    operationBeans.add(ob14);
    operationBeans.add(ob18);
    operationBeans.add(ob12);
    operationBeans.add(ob20);
    operationBeans.add(ob21);

    operationBeans.add(ob22);
    operationBeans.add(ob23);
    operationBeans.add(ob24);
    operationBeans.add(ob25);
    operationBeans.add(ob26);
    // Each row's count is added to the total, and each row gets the status id that
    // ReportSheepType.getCodeByName returns for its display name.
    int total = 0;
    for (OperationBean ob : operationBeans) {
      total += ob.getTodayNum();
      ob.setSheepStatusId(ReportSheepType.getCodeByName(ob.getSheepTypeName()));
    }
    // The 合计 row is appended after the loop, so it gets no status id and its own value is not
    // counted again. For example, rows of 3, 5 and 0 give a total of 8.
    OperationBean ob = new OperationBean();
    ob.setSheepTypeName("合计");
    ob.setTodayNum(total);
    operationBeans.add(ob);
    liveStock.setOperationBeans(operationBeans);
  }



  private void fillShedInfo(RestockSheep restockSheep, InitLiveStockUiResult liveStock) {
    // Adds 26 getters, including getEweHoggNumber, which has no row in fillOperationBeans; the
    // shed count equals the 合计 row only when that value is 0.
    int shedCount = restockSheep.getRamLambNumber() + restockSheep.getEweLambNumber() + restockSheep.getEweHoggNumber() +
        restockSheep.getRamHoggAgoNumber() + restockSheep.getRamHoggLaterNumber() + restockSheep.getReserveEweNoNumber() +
        restockSheep.getReserveEweBreedNumber() + restockSheep.getReserveRamAgoNumber() + restockSheep.getReserveRamLaterNumber() +
        restockSheep.getReserveEweCheckedNumber() + restockSheep.getBreedingEweNonpregnantNumber() + restockSheep.getBreedingEweOneNumber() +
        restockSheep.getBreedingEweTwoNumber() + restockSheep.getBreedingEweLactationNumber() + restockSheep.getBreedingRamNumber() +
        restockSheep.getBreedingEweBreedNumber() + restockSheep.getEliminateNumber() + restockSheep.getEweHoggChildCareNumber() +
        restockSheep.getRamHoggChildCareNumber() + restockSheep.getEweHoggAgoNumber() + restockSheep.getEweHoggLaterNumber() +
        restockSheep.getCanBreedingRamNumber() + restockSheep.getReserveRamMiddleNumber() + restockSheep.getEweHoggMiddleNumber()
        + restockSheep.getRamHoggMiddleNumber() + restockSheep.getMarkerRamNumber();
    // Adds this shed's count to the screen total, which loadData shows once every shed has been
    // processed.
    totalCount += shedCount;
    liveStock.setShedCount(shedCount);
    liveStock.setShedName(restockSheep.getShedName());
    liveStock.setShedId(restockSheep.getShedId());
    liveStock.setReportRestockId(restockSheep.getReportRestockId());
  }
}
