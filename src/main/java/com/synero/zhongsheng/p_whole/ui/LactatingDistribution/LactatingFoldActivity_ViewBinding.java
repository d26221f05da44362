/*
 * Assigns LactatingFoldActivity's recycler view and refresh layout from the inflated layout, and
 * nulls both on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.LactatingDistribution;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LactatingFoldActivity_ViewBinding implements Unbinder {
    private LactatingFoldActivity target;

    public LactatingFoldActivity_ViewBinding(LactatingFoldActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the ID is missing or the view has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.growth_status_fold_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LactatingFoldActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefresh = null;
    }
}
