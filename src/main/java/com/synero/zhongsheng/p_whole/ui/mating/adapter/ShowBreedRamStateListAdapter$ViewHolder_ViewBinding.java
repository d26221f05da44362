/*
 * Attaches and detaches the one text view of a ShowBreedRamStateListAdapter row holder: the
 * constructor finds one_tv in the row view and stores it on the holder, and unbind clears it
 * again.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ShowBreedRamStateListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ShowBreedRamStateListAdapter.ViewHolder target;

    public ShowBreedRamStateListAdapter$ViewHolder_ViewBinding(ShowBreedRamStateListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ShowBreedRamStateListAdapter.ViewHolder target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oneTv = null;
    }
}
