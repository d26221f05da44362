/*
 * Holds the row views for a weaning parent list: a time-tag text, a fold count text and a
 * CustomExpandableListView, which is stored in the field named itemMyrecycler.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.view.CustomExpandableListView;
import com.junmu.zy.R;

class WeaningParentRecyclerViewAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_mating_plan_time_tag)
    TextView itemMatingPlanTimeTag;
    @BindView(R.id.fold_distribution_num)
    TextView foldDistributionNum;
    @BindView(R.id.child_ecpandablelist)
    CustomExpandableListView itemMyrecycler;

    protected WeaningParentRecyclerViewAdapter$ViewHolder() {
        super(null);
    }
}
