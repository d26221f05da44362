/*
 * Connects the six views of a StayingMatingListAdapter row holder: the constructor finds each one
 * by id in the row view and stores it on the holder, and unbind sets all six back to null.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class StayingMatingListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StayingMatingListAdapter.ViewHolder target;

    public StayingMatingListAdapter$ViewHolder_ViewBinding(StayingMatingListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the inflated row lacks that id, so
        // the row layout must contain all six ids.
        target.shedFoldTv = Utils.findRequiredViewAsType(source, R.id.shed_fold_tv, "field 'shedFoldTv'", TextView.class);
        target.sheepNumTv = Utils.findRequiredViewAsType(source, R.id.sheep_num_tv, "field 'sheepNumTv'", TextView.class);
        target.sheepVarietiesTv = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_tv, "field 'sheepVarietiesTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    }

    @Override
    public void unbind() {
        StayingMatingListAdapter.ViewHolder target = this.target;
        // A second unbind is rejected because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shedFoldTv = null;
        target.sheepNumTv = null;
        target.sheepVarietiesTv = null;
        target.timeTv = null;
        target.contentLayout = null;
        target.tagTv = null;
    }
}
