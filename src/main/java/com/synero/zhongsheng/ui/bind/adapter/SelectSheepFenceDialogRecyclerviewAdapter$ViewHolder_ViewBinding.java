/*
 * Fills the holder's shed name text view and check box from the row by id. On unbind it nulls them
 * along with the stored holder, and any unbind after the first throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectSheepFenceDialogRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectSheepFenceDialogRecyclerviewAdapter.ViewHolder target;

    public SelectSheepFenceDialogRecyclerviewAdapter$ViewHolder_ViewBinding(
            SelectSheepFenceDialogRecyclerviewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemDialogBindingCompayTv = Utils.findRequiredViewAsType(source, R.id.item_dialog_binding_compay_tv, "field 'itemDialogBindingCompayTv'", TextView.class);
        // Fails if the row has no CheckBox with this id.
        target.itemDialogBidingCheck = Utils.findRequiredViewAsType(source, R.id.item_dialog_biding_check, "field 'itemDialogBidingCheck'", CheckBox.class);
    }

    @Override
    public void unbind() {
        SelectSheepFenceDialogRecyclerviewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here is what makes the check above reject repeated calls.
        this.target = null;

        target.itemDialogBindingCompayTv = null;
        target.itemDialogBidingCheck = null;
    }
}
