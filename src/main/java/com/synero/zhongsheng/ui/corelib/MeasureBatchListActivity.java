/*
 * Shows a list of measurement batches and opens a MeasureBatchDetailActivity when a row is tapped.
 * initUI fills items and attaches the adapter, and initComponent registers the row callback on
 * that adapter, so initUI must run first. An OK result for request code 305 from the detail screen
 * triggers a refresh on smartRefresh.
 */
package com.synero.zhongsheng.ui.corelib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.corelib.adapter.MeasureBatchRLAdapter;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MeasureBatchListActivity extends BaseActivity {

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
    private MeasureBatchRLAdapter adapter;
    private List<EnumKeyValue> items  =new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_list_empty_view_layout;
    }

    @Override
    public void initComponent() {
        // Needs the adapter from initUI to be set already; this adapter's listener has a single
        // callback, unlike the detail screen's.
        adapter.setOnItemClickListener(new MeasureBatchRLAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                // position is not used: every row opens the detail screen with the same fixed
                // title, passed under the "title" key that the detail screen reads.
                Intent intent = new Intent(context, MeasureBatchDetailActivity.class);
                intent.putExtra("title", "新希望育肥料监测");
                startActivityForResult(intent,305);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

        // Seven default EnumKeyValue entries are added, so the list always shows seven rows.
        for (int a = 0; a < 7; a++) {
            EnumKeyValue enumKeyValue = new EnumKeyValue();

            items.add(enumKeyValue);
        }
        adapter  = new MeasureBatchRLAdapter(items ,context);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 305 refreshes the list; any other request or result
        // is ignored.
        if(resultCode == RESULT_OK && requestCode ==305){
            smartRefresh.autoRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MeasureBatchListActivity_ViewBinding after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }
}
