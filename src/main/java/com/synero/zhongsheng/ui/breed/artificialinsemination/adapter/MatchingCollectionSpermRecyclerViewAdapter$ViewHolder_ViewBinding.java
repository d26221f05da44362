/*
 * Connects the five views of a matched-ewe row to
 * MatchingCollectionSpermRecyclerViewAdapter.ViewHolder. The constructor looks up each id inside
 * the row's source view and assigns the typed view to the holder field. unbind sets all five
 * fields back to null and drops the reference to the holder.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class MatchingCollectionSpermRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MatchingCollectionSpermRecyclerViewAdapter.ViewHolder target;

    public MatchingCollectionSpermRecyclerViewAdapter$ViewHolder_ViewBinding(MatchingCollectionSpermRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view belongs to another class, and the
        // message names the quoted field.
        target.itemMatchingCspermEweEarTag = Utils.findRequiredViewAsType(source, R.id.item_matching_csperm_ewe_ear_tag, "field 'itemMatchingCspermEweEarTag'", EarTagView.class);
        target.itemMatchingCspermTag = Utils.findRequiredViewAsType(source, R.id.item_matching_csperm_tag, "field 'itemMatchingCspermTag'", TextView.class);
        target.itemMatchingCspermCoefficient = Utils.findRequiredViewAsType(source, R.id.item_matching_csperm_coefficient, "field 'itemMatchingCspermCoefficient'", TextView.class);
        target.itemMatchingCspermShedFold = Utils.findRequiredViewAsType(source, R.id.item_matching_csperm_shed_fold, "field 'itemMatchingCspermShedFold'", TextView.class);
        target.itemMatchingCspermDeleteMatching = Utils.findRequiredViewAsType(source, R.id.item_matching_csperm_delete_matching, "field 'itemMatchingCspermDeleteMatching'", ImageView.class);
    }

    @Override
    public void unbind() {
        MatchingCollectionSpermRecyclerViewAdapter.ViewHolder target = this.target;
        // This guards against a second call. target is nulled below, so only the first unbind gets
        // past this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemMatchingCspermEweEarTag = null;
        target.itemMatchingCspermTag = null;
        target.itemMatchingCspermCoefficient = null;
        target.itemMatchingCspermShedFold = null;
        target.itemMatchingCspermDeleteMatching = null;
    }
}
