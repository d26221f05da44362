/*
 * Screen for ewe breeding efficiency built from a spinner, filter and sort rows, and a
 * RecyclerView inside a SmartRefreshLayout. onCreate binds the annotated views. initUI gives the
 * list an adapter over four fixed strings, a vertical linear layout manager and divider lines.
 * initData registers pull-to-refresh and load-more listeners whose bodies do nothing.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.ui.charts.breed.adapter.EweBreedingRateRecyclerViewAdapter;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EweBreedingEfficiencyActivity extends BaseActivity {
  @BindView(R.id.breeding_type_sp)
  AppCompatSpinner breedingTypeSp;
  @BindView(R.id.sheep_varieties_content)
  TextView sheepVarietiesContent;
  @BindView(R.id.select_varieties_layout)
  LinearLayout selectVarietiesLayout;
  @BindView(R.id.location_varieties_layout)
  LinearLayout locationVarietiesLayout;
  @BindView(R.id.asc_des_tv)
  TextView ascDesTv;
  @BindView(R.id.order_layout)
  LinearLayout orderLayout;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  private EweBreedingRateRecyclerViewAdapter adapter;
  @Override
  public int getContentViewId() {
    return R.layout.ewe_breeding_efficiency_layout;
  }

  @Override
  public void initComponent() {

  }

  @Override
  public void initData() {
      //下拉刷新
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {

      }
    });
    //上拉加载更多
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {

      }
    });
  }

  @Override
  public void initUI() {
    // The adapter receives a local list of four identical entries; adding rows later means
    // changing this list or replacing the adapter.
    List<String> stringList = new ArrayList<>();
    stringList.add("dsds");
    stringList.add("dsds");
    stringList.add("dsds");
    stringList.add("dsds");
    adapter = new EweBreedingRateRecyclerViewAdapter(context,stringList);
    recyclerview.setAdapter(adapter);
    recyclerview.setLayoutManager(new LinearLayoutManager(context));
    // Divider decoration is added once here; each further call would add another divider.
    recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding runs after super.onCreate, so the views are only bound once the base class's
    // onCreate has returned.
    ButterKnife.bind(this);
  }
}
