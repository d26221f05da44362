/*
 * Declares a row holder with name and time text views and an action button;
 * VaccinationSortListFragmentStateAdapter$ViewHolder_ViewBinding fills these fields by id and
 * later clears them.
 */
package com.synero.zhongsheng.ui.antiepidemic.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.junmu.zy.R;

class VaccinationSortListFragmentStateAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.start_action)
    Button startAction;

    protected VaccinationSortListFragmentStateAdapter$ViewHolder() {
        super(null);
    }
}
