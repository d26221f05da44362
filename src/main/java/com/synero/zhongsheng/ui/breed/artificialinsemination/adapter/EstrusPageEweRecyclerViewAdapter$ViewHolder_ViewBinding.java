/*
 * Binds the five views of an estrus ewe row to the fields of
 * EstrusPageEweRecyclerViewAdapter.ViewHolder and clears them again. The constructor looks up each
 * view by id inside the row's source view and stores it in the holder. unbind nulls the same five
 * fields so the holder stops referencing them, and it may succeed only once per binding.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class EstrusPageEweRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EstrusPageEweRecyclerViewAdapter.ViewHolder target;

    public EstrusPageEweRecyclerViewAdapter$ViewHolder_ViewBinding(EstrusPageEweRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the inflated layout or the view
        // has another type, and the quoted field name appears in that error message.
        target.itemEstrusPageEweEarTag = Utils.findRequiredViewAsType(source, R.id.item_estrus_page_ewe_ear_tag, "field 'itemEstrusPageEweEarTag'", EarTagView.class);
        target.itemEstrusPageTag = Utils.findRequiredViewAsType(source, R.id.item_estrus_page_tag, "field 'itemEstrusPageTag'", TextView.class);
        target.itemEstrusPageTime = Utils.findRequiredViewAsType(source, R.id.item_estrus_page_time, "field 'itemEstrusPageTime'", TextView.class);
        target.itemEstrusPageShedFold = Utils.findRequiredViewAsType(source, R.id.item_estrus_page_shed_fold, "field 'itemEstrusPageShedFold'", TextView.class);
        target.itemEstrusPageCheckMatching = Utils.findRequiredViewAsType(source, R.id.item_estrus_page_check_matching, "field 'itemEstrusPageCheckMatching'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        EstrusPageEweRecyclerViewAdapter.ViewHolder target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemEstrusPageEweEarTag = null;
        target.itemEstrusPageTag = null;
        target.itemEstrusPageTime = null;
        target.itemEstrusPageShedFold = null;
        target.itemEstrusPageCheckMatching = null;
    }
}
