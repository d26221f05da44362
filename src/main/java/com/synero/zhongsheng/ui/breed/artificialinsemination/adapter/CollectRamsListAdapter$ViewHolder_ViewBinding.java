/*
 * Links a CollectRamsListAdapter.ViewHolder to its row: the constructor finds the pedigree label,
 * the count label and the nested MyRecyclerview by id and stores them in the holder, and unbind
 * sets those fields back to null.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class CollectRamsListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CollectRamsListAdapter.ViewHolder target;

    public CollectRamsListAdapter$ViewHolder_ViewBinding(CollectRamsListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view has another type,
        // naming the field in the message.
        target.pedigreeTag = Utils.findRequiredViewAsType(source, R.id.pedigree_tag, "field 'pedigreeTag'", TextView.class);
        target.pedigreeNum = Utils.findRequiredViewAsType(source, R.id.pedigree_num, "field 'pedigreeNum'", TextView.class);
        target.pedigreeList = Utils.findRequiredViewAsType(source, R.id.pedigree_list, "field 'pedigreeList'", MyRecyclerview.class);
    }

    @Override
    public void unbind() {
        CollectRamsListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pedigreeTag = null;
        target.pedigreeNum = null;
        target.pedigreeList = null;
    }
}
