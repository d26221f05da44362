/*
 * Finds the item_single_text TextView in a row, stores it in SingleTextAdapter.ViewHolder and
 * clears it on unbind; the holder's constructor reaches this class through ButterKnife.bind.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SingleTextAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SingleTextAdapter.ViewHolder target;

    public SingleTextAdapter$ViewHolder_ViewBinding(SingleTextAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
    }

    @Override
    public void unbind() {
        SingleTextAdapter.ViewHolder target = this.target;
        // Throws on a second unbind, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSingleText = null;
    }
}
