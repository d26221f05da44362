/*
 * Declares one Button field for a row's monitor status view, filled by id through its matching
 * view binding class.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;

import com.junmu.zy.R;

class MonitorFragmentRecyclerviewAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.monitor_status)
    Button monitorStatus;

    protected MonitorFragmentRecyclerviewAdapter$ViewHolder() {
        super(null);
    }
}
