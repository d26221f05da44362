/*
 * Shows a vertical list with dividers, backed by a list of strings that holds only five empty
 * entries. initComponent builds the adapter over that list and sets up the RecyclerView, and
 * initData fills the list.
 */
package com.synero.zhongsheng.ui.breedingperiod;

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
import com.synero.zhongsheng.ui.breedingperiod.adapter.BreedingPeriodRyclerAdapter;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BreedingPeriodListActivity extends BaseActivity {
    @BindView(R.id.breeding_period_ryrcl)
    RecyclerView breedingPeriodRyrcl;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    private List<String> items = new ArrayList<>();
    private BreedingPeriodRyclerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the five annotated view fields by looking up their ids in the activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        // This is the layout resource for this screen, and it must contain every id bound above.
        return R.layout.breeding_period_list_layout;
    }

    @Override
    public void initComponent() {
        // The adapter gets the same items list that initData later adds to.
        adapter = new BreedingPeriodRyclerAdapter(context, items);
        breedingPeriodRyrcl.setAdapter(adapter);
        breedingPeriodRyrcl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        breedingPeriodRyrcl.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void initData() {
        // Five empty placeholder rows
        items.add("");
        // These are five identical empty entries, so the list has five items whatever the real
        // data is.
        items.add("");
        items.add("");
        items.add("");
        items.add("");
    }

    @Override
    public void initUI() {
    }
}
