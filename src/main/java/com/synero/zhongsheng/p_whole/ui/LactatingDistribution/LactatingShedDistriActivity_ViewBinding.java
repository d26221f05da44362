/*
 * Assigns LactatingShedDistriActivity's recycler view and refresh layout from the layout by ID,
 * and clears both on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.LactatingDistribution;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LactatingShedDistriActivity_ViewBinding implements Unbinder {
    private LactatingShedDistriActivity target;

    public LactatingShedDistriActivity_ViewBinding(LactatingShedDistriActivity target, View source) {
        this.target = target;

        // Throws, with the field name in the message, if either view is missing or has another
        // type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.growth_status_shed_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LactatingShedDistriActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls target before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefresh = null;
    }
}
