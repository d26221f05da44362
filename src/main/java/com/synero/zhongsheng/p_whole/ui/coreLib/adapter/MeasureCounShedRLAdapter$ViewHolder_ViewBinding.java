/*
 * Fills the four text fields of a MeasureCounShedRLAdapter row holder from its item view, and
 * clears them again in unbind. The constructor looks up each field by id and fails at once if a
 * view is missing or is not a TextView; unbind may run only once.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MeasureCounShedRLAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MeasureCounShedRLAdapter.ViewHolder holder;

    public MeasureCounShedRLAdapter$ViewHolder_ViewBinding(MeasureCounShedRLAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        holder.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
        holder.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
        holder.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
        holder.fourTv = Utils.findRequiredViewAsType(source, R.id.four_tv, "field 'fourTv'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MeasureCounShedRLAdapter.ViewHolder holder = this.holder;
        // A null holder means unbind already ran, so a repeat call throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.oneTv = null;
        holder.threeTv = null;
        holder.towTv = null;
        holder.fourTv = null;
    }
}
