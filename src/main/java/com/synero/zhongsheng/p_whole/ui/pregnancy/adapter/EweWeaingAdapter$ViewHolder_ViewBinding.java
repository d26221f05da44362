/*
 * Fills and releases the row views of EweWeaingAdapter's holder for ButterKnife. The constructor
 * finds the ear tag view, the shed, variety and state text views, and the delete icon by id inside
 * the source view. unbind sets the same five fields and its own target to null, so it may run only
 * once per binding.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class EweWeaingAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EweWeaingAdapter.ViewHolder target;

    public EweWeaingAdapter$ViewHolder_ViewBinding(EweWeaingAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each quoted field name appears in the exception thrown when the layout lacks that id or
        // holds a different view type there.
        target.itemNaturalBreedingStartEarTag = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_ear_tag, "field 'itemNaturalBreedingStartEarTag'", EarTagView.class);
        target.itemNoPregnancyShed = Utils.findRequiredViewAsType(source, R.id.item_no_pregnancy_shed, "field 'itemNoPregnancyShed'", TextView.class);
        target.itemNaturalBreedingStartVariety = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_variety, "field 'itemNaturalBreedingStartVariety'", TextView.class);
        target.itemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
        target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        EweWeaingAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target here is what makes a repeated unbind fail the check above.
        this.target = null;

        target.itemNaturalBreedingStartEarTag = null;
        target.itemNoPregnancyShed = null;
        target.itemNaturalBreedingStartVariety = null;
        target.itemState = null;
        target.itemDelete = null;
    }
}
