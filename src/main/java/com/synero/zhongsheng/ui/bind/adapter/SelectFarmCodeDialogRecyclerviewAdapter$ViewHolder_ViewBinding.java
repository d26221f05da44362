/*
 * Finds a row's single text view by id and stores it in the holder. On unbind it clears that field
 * and the stored holder, so only the first unbind succeeds.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectFarmCodeDialogRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectFarmCodeDialogRecyclerviewAdapter.ViewHolder target;

    public SelectFarmCodeDialogRecyclerviewAdapter$ViewHolder_ViewBinding(
            SelectFarmCodeDialogRecyclerviewAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails when the holder is built if the row layout has no TextView with this id.
        target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'",
                TextView.class);
    }

    @Override
    public void unbind() {
        SelectFarmCodeDialogRecyclerviewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSingleText = null;
    }
}
