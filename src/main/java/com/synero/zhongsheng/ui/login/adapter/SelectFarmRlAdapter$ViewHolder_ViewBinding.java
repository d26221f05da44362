/*
 * Binds a SelectFarmRlAdapter.ViewHolder to its row view by finding item_single_text as a TextView
 * and storing it in the holder. unbind clears that reference and drops the holder.
 */
package com.synero.zhongsheng.ui.login.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectFarmRlAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectFarmRlAdapter.ViewHolder target;

    public SelectFarmRlAdapter$ViewHolder_ViewBinding(SelectFarmRlAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectFarmRlAdapter.ViewHolder target = this.target;
        // Because target is nulled below, a second unbind call always ends in this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSingleText = null;
    }
}
