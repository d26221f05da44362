/*
 * Finds the pedigree label and count text views in the row by id and writes them into the holder.
 * Unbind nulls both fields and the stored holder, so a second unbind throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PedigreeRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PedigreeRecyclerviewAdapter.ViewHolder target;

    public PedigreeRecyclerviewAdapter$ViewHolder_ViewBinding(
            PedigreeRecyclerviewAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the layout lacks the id or the view is not a TextView.
        target.pedigreeTv = Utils.findRequiredViewAsType(source, R.id.pedigree_tv, "field 'pedigreeTv'", TextView.class);
        target.pedigreeNum = Utils.findRequiredViewAsType(source, R.id.pedigree_num, "field 'pedigreeNum'", TextView.class);
    }

    @Override
    public void unbind() {
        PedigreeRecyclerviewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pedigreeTv = null;
        target.pedigreeNum = null;
    }
}
