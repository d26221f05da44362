/*
 * Links the three text views of the sheep type list's ViewHolder to views found by id in an item
 * layout, and clears them again on unbind; a second unbind throws.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class EliminSheepTypeRlAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EliminSheepTypeRlAdapter.ViewHolder target;

    /**
     * findRequiredViewAsType throws if any of the three ids is missing from source or names a view
     * that is not a TextView.
     */
    public EliminSheepTypeRlAdapter$ViewHolder_ViewBinding(EliminSheepTypeRlAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemOneText = Utils.findRequiredViewAsType(source, R.id.item_one_text, "field 'itemOneText'", TextView.class);
        target.itemTowText = Utils.findRequiredViewAsType(source, R.id.item_tow_text, "field 'itemTowText'", TextView.class);
        target.itemThreeText = Utils.findRequiredViewAsType(source, R.id.item_three_text, "field 'itemThreeText'", TextView.class);
    }

    @Override
    public void unbind() {
        EliminSheepTypeRlAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemOneText = null;
        target.itemTowText = null;
        target.itemThreeText = null;
    }
}
