/*
 * Finds the single text view of a small-category row by id and stores it on
 * NewOutSmallClassicMaterialRlAdapter.ViewHolder. unbind clears it again.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class NewOutSmallClassicMaterialRlAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewOutSmallClassicMaterialRlAdapter.ViewHolder target;

    public NewOutSmallClassicMaterialRlAdapter$ViewHolder_ViewBinding(NewOutSmallClassicMaterialRlAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        NewOutSmallClassicMaterialRlAdapter.ViewHolder target = this.target;
        // target is nulled on the first unbind, so calling it a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;
    }
}
