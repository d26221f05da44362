/*
 * Looks up the holder's single text view in the inflated row by id and stores it in the holder. On
 * unbind it clears that reference, and a binding can be unbound only once.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ItemSingleTextRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ItemSingleTextRecyclerviewAdapter.ViewHolder target;

    public ItemSingleTextRecyclerviewAdapter$ViewHolder_ViewBinding(
            ItemSingleTextRecyclerviewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'",
                TextView.class);
    }

    @Override
    public void unbind() {
        ItemSingleTextRecyclerviewAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so any later call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSingleText = null;
    }
}
