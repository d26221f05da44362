/*
 * Binds the five views of a WarningShedAdapter.ViewHodler: three TextViews, the nested
 * MyRecyclerview for the shed's child items, and the LinearLayout that takes shed taps. Each view
 * is found by id under source and cast to its class, failing if absent. Unbind clears them once
 * and throws on a second call.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class WarningShedAdapter$ViewHodler_ViewBinding implements Unbinder {
    private WarningShedAdapter.ViewHodler holder;

    public WarningShedAdapter$ViewHodler_ViewBinding(WarningShedAdapter.ViewHodler holder, View source) {
        this.holder = holder;
        holder.warningShedTv = Utils.findRequiredViewAsType(source, R.id.warning_shed_tv, "field 'warningShedTv'", TextView.class);
        holder.warningDayTv = Utils.findRequiredViewAsType(source, R.id.warning_day_tv, "field 'warningDayTv'", TextView.class);
        holder.warningSheepNumTv = Utils.findRequiredViewAsType(source, R.id.warning_sheep_num_tv, "field 'warningSheepNumTv'", TextView.class);
        // The fold_rl view must be a MyRecyclerview, because WarningShedAdapter sets its layout
        // manager, adapter and decoration through this field.
        holder.foldRl = Utils.findRequiredViewAsType(source, R.id.fold_rl, "field 'foldRl'", MyRecyclerview.class);
        holder.shedTagLayout = Utils.findRequiredViewAsType(source, R.id.shed_tag_layout, "field 'shedTagLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WarningShedAdapter.ViewHodler holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.warningShedTv = null;
        holder.warningDayTv = null;
        holder.warningSheepNumTv = null;
        holder.foldRl = null;
        holder.shedTagLayout = null;
    }
}
