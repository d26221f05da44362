/*
 * Binds the single text view of a WarmDeathListDialogAdapter row into its holder by id, and clears
 * it on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WarmDeathListDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WarmDeathListDialogAdapter.ViewHolder target;

    public WarmDeathListDialogAdapter$ViewHolder_ViewBinding(
            WarmDeathListDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails if the row layout has no TextView with this id.
        target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
    }

    @Override
    public void unbind() {
        WarmDeathListDialogAdapter.ViewHolder target = this.target;
        // A target already cleared by an earlier unbind makes this call throw
        // IllegalStateException rather than pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSingleText = null;
    }
}
