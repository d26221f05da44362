/*
 * Sets up a list screen on the shared refresh layout. After ButterKnife binds the views, initUI
 * gives the RecyclerView a vertical LinearLayoutManager. initComponent and initData have empty
 * bodies, so this class sets no adapter and loads no rows.
 */
package com.synero.zhongsheng.ui.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 年计划；
 */
public class YearWorkPlanActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @Override
    public int getContentViewId() {
        return R.layout.list_refresh_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(context));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
