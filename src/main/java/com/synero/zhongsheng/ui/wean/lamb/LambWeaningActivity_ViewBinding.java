/*
 * Connects the recycler view field of LambWeaningActivity to its layout view when bound, and
 * clears the field again on unbind.
 */
package com.synero.zhongsheng.ui.wean.lamb;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class LambWeaningActivity_ViewBinding implements Unbinder {
    private LambWeaningActivity target;

    public LambWeaningActivity_ViewBinding(LambWeaningActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lamb_weaning_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LambWeaningActivity target = this.target;
        // Unbinding works once: the target is nulled first, so a second call throws instead of
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
