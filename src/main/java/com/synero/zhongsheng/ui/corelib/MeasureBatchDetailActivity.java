/*
 * Shows a list of measurement batch entries in a RecyclerView, where the user can open a batch
 * setup screen or a measurement screen for an entry, or toggle an entry's flag. initUI fills
 * items, sets the title and attaches the adapter; initComponent then registers the click callbacks
 * on that adapter, so it needs the adapter to exist. Both child screens are started with request
 * code 305, and an OK result for that code triggers a refresh on smartRefresh.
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
import com.synero.zhongsheng.p_whole.ui.coreLib.CoreSheepMeasurePActivity;
import com.synero.zhongsheng.ui.corelib.adapter.MeasureBatchDetailRLAdapter;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MeasureBatchDetailActivity extends BaseActivity {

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
    private MeasureBatchDetailRLAdapter adapter;
    /**
     * The adapter is handed this same list, so changes to an entry show up once the adapter is
     * notified.
     */
    private List<EnumKeyValue> items  =new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_list_empty_view_layout;
    }

    @Override
    public void initComponent() {
        // adapter is assigned in initUI, so this call needs initUI to have run first or it throws
        // NullPointerException.
        adapter.setOnItemClickListener(new MeasureBatchDetailRLAdapter.OnItemClickListner() {
            @Override
            public void onSetClick(int position) {
                Intent intent = new Intent(context, MeasureBatchSetupActivity.class);
                intent.putExtra("nextSetUp", true);
                // 305 is the request code onActivityResult checks, so a RESULT_OK from the setup
                // screen refreshes the list.
                startActivityForResult(intent,305);
            }

            @Override
            public void onMeasureClick(int position) {
                Intent intent = new Intent(context, CoreSheepMeasurePActivity.class);
                intent.putExtra("modelId", true);
                intent.putExtra("modelId", true);
                startActivityForResult(intent,305);

            }

            @Override
            public void onItemClick(int position) {
                // Flips the entry's boolean flag, for example false becomes true, and
                // notifyItemChanged then redraws only that row instead of the whole list.
                if(items.get(position).isaBoolean()){
                    items.get(position).setaBoolean(false);
                }else {
                items.get(position).setaBoolean(true);

                }
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

        // Seven default EnumKeyValue entries are added, so the list shows seven rows whatever the
        // intent carries.
        for (int a = 0; a < 7; a++) {
            EnumKeyValue enumKeyValue = new EnumKeyValue();

            items.add(enumKeyValue);
        }
        // The fallback title applies only when there is no intent; an intent without a "title"
        // extra makes getStringExtra return null.
        String aTitle = getIntent() != null ? getIntent().getStringExtra("title") : "监测批次列表";
        setTitle(aTitle);

        adapter  = new MeasureBatchDetailRLAdapter(items ,context);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold: a cancelled child screen or a different request code leaves
        // the list untouched.
        if(resultCode == RESULT_OK && requestCode ==305){
            smartRefresh.autoRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MeasureBatchDetailActivity_ViewBinding once the
        // content view exists.
        ButterKnife.bind(this);
    }
}
