/*
 * Links a CollectionRamExeceptionRecordAdapter.ViewHolder to its row: the constructor finds three
 * text views by id and stores them in the holder, and unbind sets them back to null.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CollectionRamExeceptionRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CollectionRamExeceptionRecordAdapter.ViewHolder target;

    public CollectionRamExeceptionRecordAdapter$ViewHolder_ViewBinding(CollectionRamExeceptionRecordAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
        target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
        target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CollectionRamExeceptionRecordAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already null and throws IllegalStateException instead
        // of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oneTv = null;
        target.towTv = null;
        target.threeTv = null;
    }
}
