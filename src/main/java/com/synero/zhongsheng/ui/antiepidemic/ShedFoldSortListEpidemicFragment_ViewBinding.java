/*
 * Connects the five view fields of a ShedFoldSortListEpidemicFragment to views found under a root
 * view, then releases them again. The constructor fills the fields by id and type. unbind checks
 * that it has not already run, drops the fragment reference and nulls the same five fields.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShedFoldSortListEpidemicFragment_ViewBinding implements Unbinder
{
    private ShedFoldSortListEpidemicFragment target;

    public ShedFoldSortListEpidemicFragment_ViewBinding(ShedFoldSortListEpidemicFragment target, View source)
    {
        this.target = target;

        // Requires list_empty_explist to be an ExpandableListView; a missing view or a different
        // class throws, and the message names 'expList'.
        target.expList = Utils.findRequiredViewAsType(source, R.id.list_empty_explist, "field 'expList'", ExpandableListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind()
    {
        ShedFoldSortListEpidemicFragment target = this.target;
        // target is null only after an earlier unbind, so a repeated call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expList = null;
        target.refreshLayout = null;
        target.publicListEmptyIv = null;
        target.publicListEmptyTv = null;
        target.publicEmptyLayout = null;
    }
}
