/*
 * Binds and releases the three TextViews of a WarningFoldAdapter.ViewHodler by id. The constructor
 * looks each one up with Utils.findRequiredViewAsType, which fails if a view is missing or of
 * another type. Unbind nulls them once and throws IllegalStateException if called again.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WarningFoldAdapter$ViewHodler_ViewBinding implements Unbinder {
    private WarningFoldAdapter.ViewHodler holder;

    public WarningFoldAdapter$ViewHodler_ViewBinding(WarningFoldAdapter.ViewHodler holder, View source) {
        this.holder = holder;
        holder.warningFoldTv = Utils.findRequiredViewAsType(source, R.id.warning_fold_tv, "field 'warningFoldTv'", TextView.class);
        holder.warningDayTv = Utils.findRequiredViewAsType(source, R.id.warning_day_tv, "field 'warningDayTv'", TextView.class);
        holder.warningSheepNumTv = Utils.findRequiredViewAsType(source, R.id.warning_sheep_num_tv, "field 'warningSheepNumTv'", TextView.class);
    }

    @Override
    public void unbind() {
        WarningFoldAdapter.ViewHodler holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored holder before the views is what makes a repeated unbind call throw.
        this.holder = null;
        holder.warningFoldTv = null;
        holder.warningDayTv = null;
        holder.warningSheepNumTv = null;
    }
}
