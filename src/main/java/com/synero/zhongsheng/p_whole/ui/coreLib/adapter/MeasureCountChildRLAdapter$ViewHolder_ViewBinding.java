/*
 * Binds the two text fields of a MeasureCountChildRLAdapter row holder to views found by id in the
 * row, throwing if either is missing or not a TextView; unbind clears them and may run only once.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MeasureCountChildRLAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MeasureCountChildRLAdapter.ViewHolder holder;

    public MeasureCountChildRLAdapter$ViewHolder_ViewBinding(MeasureCountChildRLAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        holder.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
        holder.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MeasureCountChildRLAdapter.ViewHolder holder = this.holder;
        // A repeat unbind finds the holder already cleared and throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.oneTv = null;
        holder.towTv = null;
    }
}
