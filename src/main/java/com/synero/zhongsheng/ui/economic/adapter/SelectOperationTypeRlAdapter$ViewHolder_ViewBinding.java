/*
 * Binds the single TextView of a SelectOperationTypeRlAdapter.ViewHolder from its row view, and
 * clears it on unbind. The constructor throws if item_single_text is missing or is not a TextView.
 * A second unbind throws IllegalStateException, because target is already null.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectOperationTypeRlAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state marks the binding as released.
     */
    private SelectOperationTypeRlAdapter.ViewHolder target;

    public SelectOperationTypeRlAdapter$ViewHolder_ViewBinding(SelectOperationTypeRlAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemSingleText = Utils.findRequiredViewAsType(source, R
                .id.item_single_text, "field 'itemSingleText'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectOperationTypeRlAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSingleText = null;
    }
}
