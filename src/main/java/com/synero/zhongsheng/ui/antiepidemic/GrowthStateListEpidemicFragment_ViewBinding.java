/*
 * Connects a GrowthStateListEpidemicFragment to the views inside its root view and later
 * disconnects them. The constructor looks up six views by resource id and stores each one in the
 * matching fragment field. unbind nulls those same fields and forgets the fragment. The
 * constructor must run before unbind, and unbind may run only once per instance.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GrowthStateListEpidemicFragment_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind; the guard in unbind tests for that null.
     */
    private GrowthStateListEpidemicFragment target;

    public GrowthStateListEpidemicFragment_ViewBinding(GrowthStateListEpidemicFragment target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class. The quoted field name only identifies the field in that failure message.
        target.listEmptyReycler = Utils.findRequiredViewAsType(source, R.id.list_empty_reycler, "field 'listEmptyReycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.needEpidemicCountTv = Utils.findRequiredViewAsType(source, R.id.need_epidemic_count, "field 'needEpidemicCountTv'", TextView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind()
    {
        GrowthStateListEpidemicFragment target = this.target;
        // target is cleared before the fields are nulled, so a second unbind call hits this check
        // and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listEmptyReycler = null;
        target.refreshLayout = null;
        target.publicListEmptyIv = null;
        target.needEpidemicCountTv = null;
        target.publicListEmptyTv = null;
        target.publicEmptyLayout = null;
    }
}
