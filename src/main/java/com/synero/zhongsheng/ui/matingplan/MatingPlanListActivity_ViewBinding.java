/*
 * Binds six views of a MatingPlanListActivity layout into the activity's fields and later clears
 * them. The constructor looks up each view by resource id in the given root view and casts it to
 * its field's type. unbind nulls the same six fields and drops the activity reference, so each
 * binding can be released only once.
 */
package com.synero.zhongsheng.ui.matingplan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatingPlanListActivity_ViewBinding implements Unbinder {
    private MatingPlanListActivity target;

    public MatingPlanListActivity_ViewBinding(MatingPlanListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field if the id is absent
        // from source or the view has another type, so a layout change surfaces here at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.fragmentListRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_list_recyclerview, "field 'fragmentListRecyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MatingPlanListActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from keeping references to views of a layout it
        // no longer uses.
        target.tvTitle = null;
        target.fragmentListRecyclerview = null;
        target.refreshLayout = null;
        target.publicListEmptyIv = null;
        target.publicListEmptyTv = null;
        target.publicEmptyLayout = null;
    }
}
