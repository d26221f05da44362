/*
 * Assigns the ear tag view and the three text views of a RamCollectionSpermRLAdapter row from
 * their ids in the source view. unbind clears all four fields and refuses to run twice.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class RamCollectionSpermRLAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RamCollectionSpermRLAdapter.ViewHolder target;

    public RamCollectionSpermRLAdapter$ViewHolder_ViewBinding(RamCollectionSpermRLAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the inflated row or the view is of another
        // class.
        target.ramEartag = Utils.findRequiredViewAsType(source, R.id.ram_eartag, "field 'ramEartag'", EarTagView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.spermWeightTv = Utils.findRequiredViewAsType(source, R.id.sperm_weight_tv, "field 'spermWeightTv'", TextView.class);
        target.collectionPepoleTv = Utils.findRequiredViewAsType(source, R.id.collection_pepole_tv, "field 'collectionPepoleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        RamCollectionSpermRLAdapter.ViewHolder target = this.target;
        // Unbinding twice fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ramEartag = null;
        target.timeTv = null;
        target.spermWeightTv = null;
        target.collectionPepoleTv = null;
    }
}
