/*
 * Binds and unbinds the row views of ConfirmErrorsListDialogRecyclerviewAdapter's holder for
 * ButterKnife. The constructor looks up each of the five row views by id inside the source view
 * and assigns it to the holder's package-visible fields. unbind clears those fields and the stored
 * target, so the holder no longer references the views.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ConfirmErrorsListDialogRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConfirmErrorsListDialogRecyclerviewAdapter.ViewHolder target;

    public ConfirmErrorsListDialogRecyclerviewAdapter$ViewHolder_ViewBinding(ConfirmErrorsListDialogRecyclerviewAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup requires a view of the named type to exist under that id. The quoted string
        // names the field in the error ButterKnife raises when it does not.
        target.itemEarTag = Utils.findRequiredViewAsType(source, R.id.item_ear_tag, "field 'itemEarTag'", EarTagView.class);
        target.itemSex = Utils.findRequiredViewAsType(source, R.id.item_sex, "field 'itemSex'", ImageView.class);
        target.itemGrowthStatus = Utils.findRequiredViewAsType(source, R.id.item_growth_status, "field 'itemGrowthStatus'", TextView.class);
        target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
        target.itemTowTv = Utils.findRequiredViewAsType(source, R.id.item_tow_tv, "field 'itemTowTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmErrorsListDialogRecyclerviewAdapter.ViewHolder target = this.target;
        // The target is cleared on the first call, so a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemEarTag = null;
        target.itemSex = null;
        target.itemGrowthStatus = null;
        target.itemDelete = null;
        target.itemTowTv = null;
    }
}
