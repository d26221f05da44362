/*
 * Binds and unbinds the holder's single text view. The constructor finds item_single_text in the
 * row view and casts it to TextView. unbind nulls that field and the target, after which another
 * unbind throws IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.weaning;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WarmRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WarmRecyclerviewAdapter$ViewHolder target;

    public WarmRecyclerviewAdapter$ViewHolder_ViewBinding(WarmRecyclerviewAdapter$ViewHolder target, View source) {
        this.target = target;

        target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
    }

    @Override
    public void unbind() {
        WarmRecyclerviewAdapter$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemSingleText = null;
    }
}
