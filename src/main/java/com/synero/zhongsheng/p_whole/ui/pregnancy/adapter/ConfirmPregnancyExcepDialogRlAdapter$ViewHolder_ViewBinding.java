/*
 * Assigns and clears the row views of ConfirmPregnancyExcepDialogRlAdapter's holder for
 * ButterKnife. The constructor resolves the five row views by id inside the source view and stores
 * them in the holder. unbind sets them to null and drops the target so the views can be released.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ConfirmPregnancyExcepDialogRlAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConfirmPregnancyExcepDialogRlAdapter$ViewHolder target;

    public ConfirmPregnancyExcepDialogRlAdapter$ViewHolder_ViewBinding(ConfirmPregnancyExcepDialogRlAdapter$ViewHolder target, View source) {
        this.target = target;

        // Lookups run in field order, and the first view that is missing or of the wrong type
        // throws, leaving the later fields unassigned.
        target.itemEarTag = Utils.findRequiredViewAsType(source, R.id.item_ear_tag, "field 'itemEarTag'", EarTagView.class);
        target.itemSex = Utils.findRequiredViewAsType(source, R.id.item_sex, "field 'itemSex'", ImageView.class);
        target.itemGrowthStatus = Utils.findRequiredViewAsType(source, R.id.item_growth_status, "field 'itemGrowthStatus'", TextView.class);
        target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
        target.itemTowTv = Utils.findRequiredViewAsType(source, R.id.item_tow_tv, "field 'itemTowTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmPregnancyExcepDialogRlAdapter$ViewHolder target = this.target;
        // Guards against a second unbind: the target is set to null on the first call, so calling
        // again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemEarTag = null;
        target.itemSex = null;
        target.itemGrowthStatus = null;
        target.itemDelete = null;
        target.itemTowTv = null;
    }
}
