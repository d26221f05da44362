/*
 * Binds the two row views of a DeathLambEweListAdapter holder by id into its fields, and clears
 * them again on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class DeathLambEweListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DeathLambEweListAdapter.ViewHolder target;

    public DeathLambEweListAdapter$ViewHolder_ViewBinding(DeathLambEweListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each lookup fails if the row layout lacks the id or holds a view of another type.
        target.weakLambEar = Utils.findRequiredViewAsType(source, R.id.weak_lamb_ear, "field 'weakLambEar'", EarTagView.class);
        target.foldTv = Utils.findRequiredViewAsType(source, R.id.shed_fold_tv, "field 'foldTv'", TextView.class);
    }

    @Override
    public void unbind() {
        DeathLambEweListAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weakLambEar = null;
        target.foldTv = null;
    }
}
