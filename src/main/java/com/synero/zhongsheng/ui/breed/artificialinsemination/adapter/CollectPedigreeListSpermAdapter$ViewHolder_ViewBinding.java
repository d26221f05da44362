/*
 * Links a CollectPedigreeListSpermAdapter.ViewHolder to its row: the constructor finds the ear tag
 * view and two text views by id and stores them in the holder, and unbind sets those fields back
 * to null.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class CollectPedigreeListSpermAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CollectPedigreeListSpermAdapter.ViewHolder target;

    public CollectPedigreeListSpermAdapter$ViewHolder_ViewBinding(CollectPedigreeListSpermAdapter.ViewHolder target, View source) {
        this.target = target;

        target.earTag = Utils.findRequiredViewAsType(source, R.id.ear_tag, "field 'earTag'", EarTagView.class);
        target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
        target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CollectPedigreeListSpermAdapter.ViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind finds null and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.earTag = null;
        target.oneTv = null;
        target.towTv = null;
    }
}
