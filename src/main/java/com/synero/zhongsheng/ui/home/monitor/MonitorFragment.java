/*
 * Supplies monitor_fragment as the layout for BaseFragment and declares five bound views; its
 * click handler and its three init hooks do nothing.
 */
package com.synero.zhongsheng.ui.home.monitor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.junmu.zy.R;

public class MonitorFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.btn_status)
    Button btnStatus;
    @BindView(R.id.btn_shed)
    Button btnShed;
    @BindView(R.id.btn_sheep_info)
    Button btnSheepInfo;
    @BindView(R.id.btn_fold_info)
    Button btnFoldInfo;
    @BindView(R.id.monitor_fragment_recyclerview)
    RecyclerView monitorFragmentRecyclerview;

    /**
     * Empty body, so any view that uses this fragment as its click listener gets no response.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public int getContentViewId() {
        return R.layout.monitor_fragment;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void initData() {
    }
}
