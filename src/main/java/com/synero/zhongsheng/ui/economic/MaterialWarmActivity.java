/*
 * Shows material warning entries in a pull-to-refresh list. initUI hands warningList to the
 * adapter, sets a vertical layout manager and turns off load-more. initData then starts an
 * automatic refresh, which runs the listener set in initComponent and through it reloadData.
 */
package com.synero.zhongsheng.ui.economic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.model.sell.MaterialEarlyWarning;
import com.synero.zhongsheng.ui.economic.adapter.MaterialWarmRLAdapter;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MaterialWarmActivity extends BaseActivity {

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

    private MaterialWarmRLAdapter adapter;
    /**
     * Handed to the adapter in initUI.
     */
    private List<MaterialEarlyWarning>  warningList =new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.material_warm_list;
    }

    @Override
    public void initComponent() {
        // Each pull-down, and the automatic refresh from initData, goes through reloadData.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadData();
            }
        });
    }

    private void reloadData() {

    }

    @Override
    public void initData() {
        // autoRefresh calls the refresh listener, so the first load also goes through reloadData.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        adapter = new MaterialWarmRLAdapter(context, warningList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
        // Only pull-to-refresh is active; pull-up loading is turned off.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
