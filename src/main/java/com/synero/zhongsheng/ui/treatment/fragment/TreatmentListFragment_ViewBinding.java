/*
 * ButterKnife binding for TreatmentListFragment: the constructor finds the five views by id in the
 * given view and assigns them to the fragment's fields, and it throws if any id is missing or has
 * another type. unbind sets the same five fields back to null, and because target is cleared on
 * the first call, a second unbind throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.treatment.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TreatmentListFragment_ViewBinding implements Unbinder {
    private TreatmentListFragment target;

    public TreatmentListFragment_ViewBinding(TreatmentListFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.fragmentListRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_list_recyclerview, "field 'fragmentListRecyclerview'", RecyclerView.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TreatmentListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later call fail the check above.
        this.target = null;

        target.tvTitle = null;
        target.fragmentListRecyclerview = null;
        target.publicListEmptyIv = null;
        target.publicListEmptyTv = null;
        target.publicEmptyLayout = null;
    }
}
