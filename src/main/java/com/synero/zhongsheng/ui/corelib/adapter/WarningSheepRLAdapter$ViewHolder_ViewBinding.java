/*
 * Assigns the six views of a WarningSheepRLAdapter$ViewHolder by id when constructed, and clears
 * them in unbind. Each lookup goes through Utils.findRequiredViewAsType. A missing id, or a view
 * of another class such as an ear_tag that is not an EarTagView, fails at binding time instead of
 * leaving a null field.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class WarningSheepRLAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WarningSheepRLAdapter$ViewHolder holder;

    public WarningSheepRLAdapter$ViewHolder_ViewBinding(WarningSheepRLAdapter$ViewHolder holder, View source) {
        this.holder = holder;
        holder.earTag = Utils.findRequiredViewAsType(source, R.id.ear_tag, "field 'earTag'", EarTagView.class);
        holder.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
        holder.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
        holder.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
        holder.deleteIcon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
        holder.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The holder is taken into a local and the field nulled before the views are cleared, so
        // calling unbind a second time throws IllegalStateException.
        WarningSheepRLAdapter$ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.earTag = null;
        holder.oneTv = null;
        holder.towTv = null;
        holder.threeTv = null;
        holder.deleteIcon = null;
        holder.parentLayout = null;
    }
}
