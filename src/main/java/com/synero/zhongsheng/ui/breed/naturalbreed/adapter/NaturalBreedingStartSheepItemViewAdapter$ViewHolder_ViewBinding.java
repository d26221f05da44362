/*
 * Connects a recycled row holder of the natural-breeding sheep list to the views in its inflated
 * row layout. The constructor looks up six views by resource id, checks each against the expected
 * widget type and stores it in the holder's field, and unbind reverses that by nulling the same
 * fields.
 */
package com.synero.zhongsheng.ui.breed.naturalbreed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class NaturalBreedingStartSheepItemViewAdapter$ViewHolder_ViewBinding implements Unbinder {

    private NaturalBreedingStartSheepItemViewAdapter.ViewHolder target;

    /**
     * Each lookup throws an exception naming the field if the id is absent from the source view or
     * holds a different widget type, so the row layout must contain all six.
     */
    public NaturalBreedingStartSheepItemViewAdapter$ViewHolder_ViewBinding(NaturalBreedingStartSheepItemViewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.earTag = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_ear_tag, "field 'earTag'", EarTagView.class);
        target.gender = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_gender, "field 'gender'", TextView.class);
        target.growthStatus = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_growth_status, "field 'growthStatus'", TextView.class);
        target.variety = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_variety, "field 'variety'", TextView.class);
        target.inbreedingNum = Utils.findRequiredViewAsType(source, R.id.item_inbreeding_num, "field 'inbreedingNum'", TextView.class);
        target.deleteTv = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'deleteTv'", ImageView.class);
    }

    @Override
    public void unbind() {
        NaturalBreedingStartSheepItemViewAdapter.ViewHolder target = this.target;
        // Because target is cleared just below, calling unbind a second time lands here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.earTag = null;
        target.gender = null;
        target.growthStatus = null;
        target.variety = null;
        target.inbreedingNum = null;
        target.deleteTv = null;
    }
}
