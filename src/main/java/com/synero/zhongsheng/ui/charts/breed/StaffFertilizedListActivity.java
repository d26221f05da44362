/*
 * Activity that lists breeding staff, with start and end time fields and a refresh layout.
 * onCreate binds the annotated fields with ButterKnife. initUI then fills the RecyclerView with an
 * adapter over a list of strings, a vertical linear layout and divider lines. initComponent and
 * initData have no body, so no data is loaded here.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.ui.charts.breed.adapter.StaffFertilizedRecyclerviewAdapter;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 配种人员受胎列表
 */

public class StaffFertilizedListActivity extends BaseActivity {

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.list_staff)
    RecyclerView listStaff;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the matching _ViewBinding class. They stay null until
        // this call, so listStaff must not be used before it.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fertilized_staff_list_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initUI() {
        // Three empty strings, so the adapter gets a list of size three.
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        StaffFertilizedRecyclerviewAdapter adapter = new StaffFertilizedRecyclerviewAdapter(list, context);
        listStaff.setAdapter(adapter);
        listStaff.setLayoutManager(new LinearLayoutManager(context));
        // VERTICAL draws a line between rows stacked top to bottom, which matches the default
        // orientation of LinearLayoutManager.
        listStaff.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

    }

    @Override
    public void initData() {

    }
}
