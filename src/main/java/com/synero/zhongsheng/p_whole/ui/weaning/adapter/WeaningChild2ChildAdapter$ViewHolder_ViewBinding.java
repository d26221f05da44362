/*
 * Binds the item_single_text TextView into a WeaningChild2ChildAdapter$ViewHolder by id, and nulls
 * it again on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WeaningChild2ChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WeaningChild2ChildAdapter$ViewHolder target;

    public WeaningChild2ChildAdapter$ViewHolder_ViewBinding(
            WeaningChild2ChildAdapter$ViewHolder target, View source) {
        this.target = target;

        // The lookup fails if the view is missing or is not a TextView.
        target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
    }

    @Override
    public void unbind() {
        WeaningChild2ChildAdapter$ViewHolder target = this.target;
        // A second unbind throws, since the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSingleText = null;
    }
}
