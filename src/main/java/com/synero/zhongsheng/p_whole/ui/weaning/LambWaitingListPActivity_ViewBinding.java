/*
 * Binds the activity's recyclerView field to the breeding_recycler_view view and clears that field
 * on unbind. The constructor fails if the required view is missing.
 */
package com.synero.zhongsheng.p_whole.ui.weaning;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class LambWaitingListPActivity_ViewBinding implements Unbinder {
    private LambWaitingListPActivity target;

    public LambWaitingListPActivity_ViewBinding(LambWaitingListPActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.breeding_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LambWaitingListPActivity target = this.target;
        // Unbinding twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
