/*
 * Looks up the ear tag view and the pedigree text view of a PedigreeTowRamNumAdapter row by id and
 * stores them in its ViewHolder. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class PedigreeTowRamNumAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PedigreeTowRamNumAdapter.ViewHolder target;

    public PedigreeTowRamNumAdapter$ViewHolder_ViewBinding(PedigreeTowRamNumAdapter.ViewHolder target, View source) {
        this.target = target;

        // This throws if either id is absent from the row layout or the view has an unexpected
        // type.
        target.sheepCode = Utils.findRequiredViewAsType(source, R.id.sheep_code, "field 'sheepCode'", EarTagView.class);
        target.pedigreeTv = Utils.findRequiredViewAsType(source, R.id.pedigree_tv, "field 'pedigreeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PedigreeTowRamNumAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sheepCode = null;
        target.pedigreeTv = null;
    }
}
