/*
 * Links a CollectionRamExeceptionAdapter.ViewHolder to its row: the constructor finds the ear tag,
 * the variety, state and reason text views and the nested record list by id and stores them in the
 * holder. unbind sets all five fields back to null, and after that the binding cannot be used
 * again.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class CollectionRamExeceptionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CollectionRamExeceptionAdapter.ViewHolder target;

    public CollectionRamExeceptionAdapter$ViewHolder_ViewBinding(CollectionRamExeceptionAdapter.ViewHolder target, View source) {
        this.target = target;

        target.sheepEartag = Utils.findRequiredViewAsType(source, R.id.sheep_eartag, "field 'sheepEartag'", EarTagView.class);
        target.varietyTv = Utils.findRequiredViewAsType(source, R.id.variety_tv, "field 'varietyTv'", TextView.class);
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
        target.execptionReason = Utils.findRequiredViewAsType(source, R.id.execption_reason, "field 'execptionReason'", TextView.class);
        // exceptionRecord is looked up as MyRecyclerview, so the layout must use that class at
        // this id or the lookup throws.
        target.exceptionRecord = Utils.findRequiredViewAsType(source, R.id.exception_record, "field 'exceptionRecord'", MyRecyclerview.class);
    }

    @Override
    public void unbind() {
        CollectionRamExeceptionAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sheepEartag = null;
        target.varietyTv = null;
        target.stateTv = null;
        target.execptionReason = null;
        target.exceptionRecord = null;
    }
}
